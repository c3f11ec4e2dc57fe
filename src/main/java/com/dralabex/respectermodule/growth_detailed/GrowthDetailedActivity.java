/*
 * Shows the growth-value history screen: a header with the level summary and a paged list of
 * change records from GrowthDetailPresenter. requireInitUIAndData binds the adapter, wires the
 * listeners and asks for the first page, and the presenter answers through showData or
 * showFailure. The page field is shared state. Every request sends its current value, and showData
 * reads it to choose between replacing and appending, then advances it when more data remains.
 */
package com.dralabex.respectermodule.growth_detailed;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dralabex.baselib.widget.navgation.GZGNavigationBar;
import com.dralabex.respectermodule.R;
import com.dralabex.respectermodule.base.RespecterBaseActivity;
import com.dralabex.respectermodule.growth_detailed.adapter.GrowthDetailedAdapter;
import com.dralabex.respectermodule.growth_detailed.bean.GrowthDetailedData;
import com.dralabex.respectermodule.growth_detailed.contract.GrowthDetailContract;
import com.dralabex.respectermodule.growth_detailed.contract.GrowthDetailPresenter;
import com.dralabex.respectermodule.growth_detailed.head.GrowthDetailedHeadView;
import com.gyf.immersionbar.ImmersionBar;

/**
 * 成长值明细
 */
@Route(path = "/respecter/growth_detailed")
public class GrowthDetailedActivity extends RespecterBaseActivity<GrowthDetailPresenter> implements GrowthDetailContract.View {
    View viewBack;
    TextView tvHelp;
    GrowthDetailedHeadView headView;
    RecyclerView recyclerView;
    GrowthDetailedAdapter detailedAdapter;
    View footerView;
    View emptyView;

    @Override
    public void onClickPageStateErrorView() {
        super.onClickPageStateErrorView();
        // Retries with the current page and the loading flag on, so a failed first load, with page
        // still 1, is requested again as the first page.
        mPresenter.getData(true, page);
    }

    @Override
    protected int requireGetLayoutId() {
        return R.layout.activity_growth_detailed;
    }

    @Override
    protected void requireSetCustomNavigationBar(GZGNavigationBar gzgNavigationBar) {
        /*****去除导航栏*****/
        gzgNavigationBar.setVisibility(View.GONE);

        ImmersionBar.with(this).statusBarColor("#141922").fitsSystemWindows(true).init();
    }

    @Override
    protected void requireInitUIAndData(Bundle savedInstanceState) {
        viewBack = findViewById(R.id.growth_detailed_back);
        tvHelp = findViewById(R.id.growth_detailed_help_text);
        headView = findViewById(R.id.growth_detailed_head);
        recyclerView = findViewById(R.id.growth_detailed_recycler);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        detailedAdapter = new GrowthDetailedAdapter();
        emptyView = View.inflate(this, R.layout.respecter_empty_recycler, null);
        footerView = View.inflate(this, R.layout.view_footer, null);
        footerView.setVisibility(View.GONE);
        detailedAdapter.setEmptyView(emptyView);
        detailedAdapter.setFooterView(footerView);
        // The empty and footer views are attached before binding, so the adapter holds them from
        // the first layout. showData also sets the empty view's visibility by hand.
        detailedAdapter.bindToRecyclerView(recyclerView);
        initListener();
        mPresenter.getData(true, page);
    }

    private void initListener() {
        viewBack.setOnClickListener(view -> finish());
        detailedAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // Load-more sends page without the loading flag, so the presenter neither shows
                // the full-page loader nor switches to the error page on failure.
                mPresenter.getData(false, page);
            }
        }, recyclerView);
        tvHelp.setOnClickListener(view -> {
            // Taps do nothing until a first-page response has supplied a non-empty rule URL.
            if (TextUtils.isEmpty(urlRule))
                return;
            ARouter.getInstance().build("/web/BridgeActivity")
                    .withString("routeUrl", urlRule)
                    .navigation();
        });
    }

    /**
     * Number of the next page to request. It starts at 1 and is incremented only when a response
     * reports has_more, so after pages 1 and 2 both say true it is 3.
     */
    private int page = 1;
    String urlRule;

    @Override
    public void showData(GrowthDetailedData data) {
        // The first page replaces the list and is the only page that fills the header and the rule
        // URL. Later pages are appended.
        if (page == 1) {
            urlRule = data.getRespecter_system_url();
            headView.setData(data.getHead_respecter(), data.getTop_growth_value());
            detailedAdapter.setNewData(data.getBottom_respecter());
            if (data.getBottom_respecter() == null || data.getBottom_respecter().size() <= 0) {
                emptyView.setVisibility(View.VISIBLE);
            } else {
                emptyView.setVisibility(View.GONE);
            }
        } else {
            detailedAdapter.addData(data.getBottom_respecter());
        }
        // With more data, page advances and the load-more spinner is reset. Otherwise load-more is
        // switched off and the footer marks the end.
        if (data.isHas_more()) {
            page++;
            detailedAdapter.loadMoreComplete();
            footerView.setVisibility(View.GONE);
        } else {
            detailedAdapter.setEnableLoadMore(false);
            footerView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void showFailure(boolean b) {
        detailedAdapter.loadMoreFail();
    }
}
