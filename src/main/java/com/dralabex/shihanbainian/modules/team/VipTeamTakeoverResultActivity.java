/*
 * Shows a paged list of takeover results for the id and take_num received through the intent, with
 * pull-to-refresh, load-more and an optional tip banner above the list. Each fetch goes through
 * mPresenter.requestListData, and the presenter answers with showData on success or failureData on
 * failure. The page number lives in mPresenter.page and is shared by all paths: refresh and the
 * navigation right click reset it to 1, load-more leaves it alone, and showData advances it only
 * when the server reports more data. requireInitUIAndData must run before any response arrives,
 * because showData and failureData use the adapter and empty view it creates.
 */
package com.dralabex.shihanbainian.modules.team;

import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.dralabex.baselib.widget.navgation.GZGNavigationBar;
import com.dralabex.shihanbainian.R;
import com.dralabex.shihanbainian.base.GZGBusinessActivity;
import com.dralabex.shihanbainian.modules.team.adapter.TakeoverResultAdapter;
import com.dralabex.shihanbainian.modules.team.bean.VipTeamTakeoverResultData;
import com.dralabex.shihanbainian.modules.team.contract.VipTeamTakeoverResultPresenter;
import com.dralabex.shihanbainian.modules.team.contract.VipTeamTakeoverResultView;

/**
 * 功能:接管结果列表
 */

@Route(path = "/vip_team/VipTeamTakeoverResultActivity")
public class VipTeamTakeoverResultActivity extends GZGBusinessActivity<VipTeamTakeoverResultPresenter> implements VipTeamTakeoverResultView {
    @BindView(R.id.vip_team_takeover_layout)
    View takeoverLayout;
    @BindView(R.id.vip_team_takeover_desc)
    TextView takeoverDesc;
    @BindView(R.id.vip_team_takeover_refresh)
    SwipeRefreshLayout takeoverRefresh;
    @BindView(R.id.vip_team_takeover_recycler)
    RecyclerView takeoverRecycler;
    private TakeoverResultAdapter resultAdapter;
    private View emptyView;

    /**
     * Read from the "id" and "take_num" intent extras and passed unchanged on every list request.
     */
    @Autowired(name = "id")
    String id;
    @Autowired(name = "take_num")
    String take_num;

    @Override
    protected void requireSetCustomNavigationBar(GZGNavigationBar navigationBar) {
        navigationBar.setTitle("接管结果").setLineHidden(true);
    }

    @Override
    protected int requireGetLayoutId() {
        return R.layout.activity_vip_team_takeover_result;
    }

    @Override
    protected void requireInitUIAndData(Bundle bundle) {
        takeoverRecycler.setLayoutManager(new LinearLayoutManager(this));
        takeoverRecycler.setLayoutManager(new LinearLayoutManager(this));
        resultAdapter = new TakeoverResultAdapter();
        resultAdapter.bindToRecyclerView(takeoverRecycler);
        // The empty view starts hidden so it does not show before the first response; showData
        // makes it visible only when page 1 comes back with no items.
        emptyView = View.inflate(mContext, R.layout.empty_income_commission, null);
        emptyView.setVisibility(View.GONE);
        TextView tv_tip = emptyView.findViewById(R.id.tv_tip);
        tv_tip.setText("暂无数据");
        resultAdapter.setEmptyView(emptyView);
        takeoverRefresh.setOnRefreshListener(() -> {
            // Resetting the page to 1 makes showData replace the list and re-evaluate the banner
            // and empty view instead of appending.
            mPresenter.page = 1;
            mPresenter.requestListData(id, take_num);
        });
        // Load-more does not change the page; it requests whatever page showData last advanced to.
        resultAdapter.setOnLoadMoreListener(() -> {
            mPresenter.requestListData(id, take_num);
        });
        mPresenter.requestListData(id, take_num);
    }

    @Override
    public void showData(VipTeamTakeoverResultData data) {
        // Both refresh and load-more end up here, so the spinner and the load-more state are
        // cleared whichever one started the request.
        if (takeoverRefresh.isRefreshing())
            takeoverRefresh.setRefreshing(false);
        resultAdapter.loadMoreComplete();
        // Only the first page sets the banner, replaces the adapter data and decides the empty
        // state; later pages are only appended.
        if (mPresenter.page == 1) {
            if (!TextUtils.isEmpty(data.getReceipt_tips())) {
                takeoverDesc.setText(data.getReceipt_tips());
                takeoverLayout.setVisibility(View.VISIBLE);
            } else {
                takeoverLayout.setVisibility(View.GONE);
            }
            resultAdapter.setNewData(data.getList());
            if (data.getList() != null && data.getList().size() > 0) {
                emptyView.setVisibility(View.GONE);
            } else {
                emptyView.setVisibility(View.VISIBLE);
            }
        } else {
            resultAdapter.addData(data.getList());
        }
        // Example: page 1 returns has_more true, so page becomes 2 and the next load-more fetches
        // page 2; once has_more is false, loadMoreEnd stops further load-more callbacks.
        if (data.isHas_more()) {
            mPresenter.page++;
        } else {
            resultAdapter.loadMoreEnd();
        }
    }

    @Override
    public void failureData() {
        if (takeoverRefresh.isRefreshing())
            takeoverRefresh.setRefreshing(false);
        // The page is not advanced on failure, so a retry asks for the same page again.
        resultAdapter.loadMoreFail();
    }

    @Override
    protected void onNavigationRightClick() {
        super.onNavigationRightClick();
        // The right navigation button reloads from the first page, like a pull-to-refresh.
        mPresenter.page = 1;
        mPresenter.requestListData(id, take_num);
    }

}
