/*
 * Shows one announcement. The id read from the intent is sent to the presenter, which keeps the
 * answer in its data field and calls showData. showData fills the title and loads the body into a
 * web view, and a retry from the error view sends the same id again.
 */
package com.dralabex.shihanbainian.businessmodule.noticemodule.detail;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.dralabex.baselib.widget.navgation.GZGNavigationBar;
import com.dralabex.shihanbainian.R;
import com.dralabex.shihanbainian.base.GZGBusinessActivity;
import com.dralabex.shihanbainian.businessmodule.noticemodule.detail.presenter.INoticeDetailView;
import com.dralabex.shihanbainian.businessmodule.noticemodule.detail.presenter.NoticeDetailPresenter;

import wendu.dsbridge.DWebView;

/**
 * One announcement, opened by its "a_id": the title above and the HTML body in a web view.
 */
@Route(path = "/notice/detail")
public class NoticeDetailActivity extends GZGBusinessActivity<NoticeDetailPresenter> implements INoticeDetailView {

    @BindView(R.id.notice_detail_title)
    TextView detailTitleTv;
    @BindView(R.id.notice_detail_webview)
    DWebView webView;
    private String aId;

    @Override
    public void onClickPageStateErrorView() {
        super.onClickPageStateErrorView();
        mPresenter.requestDetail(aId);
    }

    @Override
    protected void requireSetCustomNavigationBar(GZGNavigationBar navigationBar) {
        navigationBar.setTitle("公告详情").setLineHidden(true);
    }

    @Override
    protected int requireGetLayoutId() {
        return R.layout.activity_notice_detail;
    }

    @Override
    protected void requireInitUIAndData(Bundle savedInstanceState) {
        aId = getIntent().getStringExtra("a_id");
        mPresenter.requestDetail(aId);
    }

    @Override
    public void showData() {
        // Nothing is drawn while the presenter holds no data.
        if (mPresenter.data == null) return;
        detailTitleTv.setText(mPresenter.data.getMain_title());
        // A null or empty body becomes an empty page.
        String content = TextUtils.isEmpty(mPresenter.data.getContent()) ? "" : mPresenter.data.getContent();
        // Wraps the body in a page whose viewport matches the device width and whose images are
        // capped at full width with kept proportions, so wide pictures don't overflow the screen.
        webView.loadDataWithBaseURL(null, "<html><head><meta name=\"viewport\" content=\"width=device-width, initial-scale=1.0\" /><style>img{max-width:100% !important;height:auto !important;}</style></head><body>"
                + content + "</body></html>", "text/html", "utf-8", null);
    }
}
