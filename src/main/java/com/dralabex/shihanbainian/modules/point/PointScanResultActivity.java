/*
 * Shows the result of redeeming a scanned coin QR code and loads a web page in an embedded
 * WebView. onCreate reads "code" from the bundle in init, sets up the WebView, then asks the
 * presenter for the draw result with that code. showData or loadFail then restyles the header, the
 * point text, the description and the action button for success or one of several failures. The
 * action button's click branches on the text that this styling left on it, so the two methods are
 * linked through the button label.
 */
package com.dralabex.shihanbainian.modules.point;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebSettings;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dralabex.shihanbainian.BaseActivity;
import com.dralabex.shihanbainian.Config;
import com.dralabex.shihanbainian.MainActivity;
import com.dralabex.shihanbainian.R;
import com.dralabex.shihanbainian.modules.login.LoginActivity;
import com.dralabex.shihanbainian.modules.point.contract.PointDrawContract;
import com.dralabex.shihanbainian.modules.point.contract.PointDrawContractPresenter;
import com.dralabex.shihanbainian.modules.point.model.PointDrawData;
import com.dralabex.baselib.utils.status.StatusBarUtil;
import com.dralabex.baselibrary.utils.Utils;
import com.dralabex.managerlibrary.sobot.SobotManager;
import com.dralabex.shihanbainian.widget.TitlebarView;
import com.sobot.chat.SobotApi;
import com.sobot.chat.api.enumtype.SobotChatTitleDisplayMode;
import com.sobot.chat.api.model.Information;

import wendu.dsbridge.DWebView;

public class PointScanResultActivity extends BaseActivity<PointDrawContractPresenter> implements PointDrawContract.View {
    @BindView(R.id.title_view)
    TitlebarView title_view;
    @BindView(R.id.success_layout)
    View success_layout;
    @BindView(R.id.point)
    TextView point;
    @BindView(R.id.result_desc)
    TextView result_desc;
    @BindView(R.id.query)
    TextView query;
    @BindView(R.id.result_icon)
    ImageView result_icon;
    @BindView(R.id.dwebview)
    DWebView dwebView;
    /**
     * Scanned code taken from the bundle in init; getData sends it to the presenter, so init must
     * run first or a null code is sent.
     */
    String code;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.point_scan_result);
        ButterKnife.bind(this);
        StatusBarUtil.setStatusBarColor(getActivity(), Color.parseColor("#FFFFFF"));
        init();
        addListener();
        getData();

    }

    private void getData() {
        mPresenter.getPointDrawData(code);
    }

    private void init() {
          code=getBundleString("code");
        // JavaScript is enabled for the bridge page, and the cache is bypassed so each open loads
        // fresh content.
        WebSettings webSetting = dwebView.getSettings();
        webSetting.setJavaScriptEnabled(true);
        webSetting.setUseWideViewPort(true);
        webSetting.setLoadWithOverviewMode(true); // 缩放至屏幕的大小
        webSetting.setSupportZoom(false);
        // Built-in zoom controls are enabled but hidden, while setSupportZoom(false) is also set.
        webSetting.setBuiltInZoomControls(true); //设置内置的缩放控件。若为false，则该WebView不可缩放
        webSetting.setDisplayZoomControls(false);
        webSetting.setCacheMode(WebSettings.LOAD_NO_CACHE);
        webSetting.setAllowFileAccess(true); //设置可以访问文件
        webSetting.setJavaScriptCanOpenWindowsAutomatically(true); //支持通过JS打开新窗口
        webSetting.setLoadsImagesAutomatically(true); //支持自动加载图片
        webSetting.setDefaultTextEncodingName("utf-8");//设置编码格式
        String userAgent = webSetting.getUserAgentString();
        // A marker is appended to the default user agent so the loaded page can see it is running
        // inside the app.
        webSetting.setUserAgentString(userAgent + " app:gzg");
        dwebView.loadUrl(Config.sh_integral_exchange);
    }

    private void addListener() {
        // The title bar's left button closes the screen, and its right button does nothing.
        title_view.setOnViewClick(new TitlebarView.onViewClick() {
            @Override
            public void leftClick() {
                finish();
            }

            @Override
            public void rightClick() {

            }
        });

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

    }


    @OnClick(R.id.query)
    void onClick(View view) {
        switch (view.getId()) {
            case R.id.service:
                // The service entry opens the Sobot chat with a fixed title for a logged-in user,
                // or sends the user to login otherwise.
                if (isLogin()) {
                    Information information = SobotManager.getBaseInfo();
                    SobotApi.setChatTitleDisplayMode(mContext, SobotChatTitleDisplayMode.ShowFixedText, "金币服务");
                    SobotApi.startSobotChat(PointScanResultActivity.this,information);
                } else {
                    startActivity(new Intent(mContext, LoginActivity.class));
                }
                break;
            case R.id.query:
                // The branch depends on the label set in showData: only the success state (status
                // "1") writes this text, so success opens the points screen. Every other state
                // goes home and closes this screen.
                if ("查看金币".equals(query.getText().toString().trim())) {  //领取成功
                    startActivity(new Intent(mContext, PointActivity.class));
                } else {//领取失败
                    startActivitry(MainActivity.class, new String[][]{});
                    finish();
                }
                break;
        }
    }

    @Override
    public void showData(PointDrawData data) {
        // An empty or null code is always shown as a failure, whatever status came back, but the
        // returned point value is still shown in grey.
        if (TextUtils.isEmpty(code)) {//领取失败
            point.setText(data.getSh_point());
            point.setTextColor(Color.parseColor("#C2C5CC"));
            result_desc.setText("很抱歉，请扫描正确的金币二维码信息！");
            result_desc.setTextColor(Color.parseColor("#E62E2E"));
            query.setText("返回首页");
            query.setBackgroundResource(R.drawable.point_scan_result_home_bkg);
            query.setTextColor(Color.parseColor("#141922"));
            success_layout.setBackgroundResource(R.mipmap.point_scan_result_fail_head_img_bkg);
            result_icon.setImageResource(R.mipmap.point_scan_result_fail_icon);
            return;
        }
        // Status values are compared as strings with the constant first, so a null status matches
        // no branch and the layout keeps its XML defaults.
        if ("1".equals(data.getSh_status())) {  //领取成功

            point.setText(data.getSh_point());
            point.setTextColor(Color.parseColor("#FFFFFF"));
            result_desc.setText("金币领取成功");
            result_desc.setTextColor(Color.parseColor("#FFFFFF"));
            query.setText("查看金币");
            query.setBackgroundResource(R.drawable.point_scan_result_query_bkg);
            query.setTextColor(Color.parseColor("#FFFFFF"));
            success_layout.setBackgroundResource(R.mipmap.point_scan_result_success_head_img_bkg);
            result_icon.setImageResource(R.mipmap.point_scan_result_success_icon);
        } else if ("2".equals(data.getSh_status())) { //金币已被领取 领取失败

            point.setText(data.getSh_point());
            point.setTextColor(Color.parseColor("#C2C5CC"));
            result_desc.setText("金币领取失败，因为金币已被领取过");
            result_desc.setTextColor(Color.parseColor("#E62E2E"));
            query.setText("返回首页");
            query.setBackgroundResource(R.drawable.point_scan_result_home_bkg);
            query.setTextColor(Color.parseColor("#141922"));
            success_layout.setBackgroundResource(R.mipmap.point_scan_result_fail_head_img_bkg);
            result_icon.setImageResource(R.mipmap.point_scan_result_fail_icon);
        } else if ("4".equals(data.getSh_status())) { //错误二维码 请重新扫描

            // For statuses "4" and "3", the point text is replaced by a larger red failure label
            // with an icon on its left, and the result icon is hidden.
            point.setText("领取失败");
            point.setTextColor(Color.parseColor("#E62E2E"));
            point.setTextSize(19);
            point.setCompoundDrawablesWithIntrinsicBounds(mContext.getResources().getDrawable(R.mipmap.point_scan_result_fail_icon1), null, null, null);
            result_desc.setText("很抱歉，请扫描正确的金币二维码信息！");
            result_desc.setTextColor(Color.parseColor("#E62E2E"));
            query.setText("返回首页");
            query.setBackgroundResource(R.drawable.point_scan_result_home_bkg);
            query.setTextColor(Color.parseColor("#141922"));
            success_layout.setBackgroundResource(R.mipmap.point_scan_result_fail_head_img_bkg);
            result_icon.setVisibility(View.GONE);
        } else if ("3".equals(data.getSh_status())) { //该金币暂不支持领取

            point.setText("领取失败");
            point.setTextColor(Color.parseColor("#E62E2E"));
            point.setTextSize(19);
            point.setCompoundDrawablesWithIntrinsicBounds(mContext.getResources().getDrawable(R.mipmap.point_scan_result_fail_icon1), null, null, null);
            result_desc.setText("当前金币暂不支持领取！");
            result_desc.setTextColor(Color.parseColor("#E62E2E"));
            query.setText("返回首页");
            query.setBackgroundResource(R.drawable.point_scan_result_home_bkg);
            query.setTextColor(Color.parseColor("#141922"));
            success_layout.setBackgroundResource(R.mipmap.point_scan_result_fail_head_img_bkg);
            result_icon.setVisibility(View.GONE);
        }
    }

    /**
     * An error response leaves the screen unchanged.
     */
    @Override
    public void loadError(String result) {

    }

    /**
     * A failed request uses the same layout as status "4", so the user sees the invalid-QR message
     * and a button that returns home.
     */
    @Override
    public void loadFail(String result) {
        point.setText("领取失败");
        point.setTextColor(Color.parseColor("#E62E2E"));
        point.setTextSize(19);
        point.setCompoundDrawablesWithIntrinsicBounds(mContext.getResources().getDrawable(R.mipmap.point_scan_result_fail_icon1), null, null, null);
        result_desc.setText("很抱歉，请扫描正确的金币二维码信息！");
        result_desc.setTextColor(Color.parseColor("#E62E2E"));
        query.setText("返回首页");
        query.setBackgroundResource(R.drawable.point_scan_result_home_bkg);
        query.setTextColor(Color.parseColor("#141922"));
        success_layout.setBackgroundResource(R.mipmap.point_scan_result_fail_head_img_bkg);
        result_icon.setVisibility(View.GONE);
    }


}
