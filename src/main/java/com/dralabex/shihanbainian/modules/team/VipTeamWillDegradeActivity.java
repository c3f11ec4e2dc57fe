/*
 * Lists team members who are about to be downgraded, paged with pull-to-refresh and load-more,
 * plus a tip banner and a help dialog. Tapping a row opens the details route with that row's
 * fans_id. Tapping a child view asks the presenter for a reminder, and the presenter's
 * remindSuccess callback passes a phone number to the phone app. Paging works through the shared
 * mPresenter.page: refresh and the navigation right click reset it to 1, showData advances it when
 * has_more is true, and failureData leaves it unchanged. popTips is written by showData and read
 * by the help dialog, so the dialog's text depends on the last first-page response.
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

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.dralabex.baselib.widget.navgation.GZGNavigationBar;
import com.dralabex.baselibrary.utils.IntentUtil;
import com.dralabex.shihanbainian.R;
import com.dralabex.shihanbainian.base.ConfirmDialog;
import com.dralabex.shihanbainian.base.GZGBusinessActivity;
import com.dralabex.shihanbainian.modules.team.adapter.WillDegradeAdapter;
import com.dralabex.shihanbainian.modules.team.bean.VipTeamWillDegradeData;
import com.dralabex.shihanbainian.modules.team.contract.VipTeamWillDegradePresenter;
import com.dralabex.shihanbainian.modules.team.contract.VipTeamWillDegradeView;

/**
 * 功能: 即将降级创客
 */

@Route(path = "/vip_team/VipTeamWillDegradeActivity")
public class VipTeamWillDegradeActivity extends GZGBusinessActivity<VipTeamWillDegradePresenter> implements VipTeamWillDegradeView {
    @BindView(R.id.vip_team_will_degrade_layout)
    View willDegradeLayout;
    @BindView(R.id.vip_team_will_degrade_desc)
    TextView willDegradeDesc;
    @BindView(R.id.vip_team_will_degrade_help)
    View willDegradeHelp;
    @BindView(R.id.vip_team_will_degrade_refresh)
    SwipeRefreshLayout willDegradeRefresh;
    @BindView(R.id.vip_team_will_degrade_recycler)
    RecyclerView willDegradeRecycler;
    private WillDegradeAdapter degradeAdapter;
    private View emptyView;
    /**
     * Only set when page 1 arrives with non-empty tips; before that it is null, and an empty-tips
     * response leaves the previous value in place.
     */
    private String popTips;

    @Override
    protected void requireSetCustomNavigationBar(GZGNavigationBar navigationBar) {
        navigationBar.setTitle("即将降级创客").setLineHidden(true);
    }

    @Override
    protected int requireGetLayoutId() {
        return R.layout.activity_vip_team_will_degrade;
    }

    @Override
    protected void requireInitUIAndData(Bundle bundle) {
        willDegradeRecycler.setLayoutManager(new LinearLayoutManager(this));
        degradeAdapter = new WillDegradeAdapter();
        degradeAdapter.bindToRecyclerView(willDegradeRecycler);
        emptyView = View.inflate(mContext, R.layout.empty_income_commission, null);
        emptyView.setVisibility(View.GONE);
        TextView tv_tip = emptyView.findViewById(R.id.tv_tip);
        tv_tip.setText("暂无数据");
        degradeAdapter.setEmptyView(emptyView);
        // The position i indexes getData, which holds the rows of every loaded page, not only the
        // last one.
        degradeAdapter.setOnItemClickListener((baseQuickAdapter, view, i) -> {
            ARouter.getInstance()
                    .build("/vip_team/VipTeamDetailsActivity")
                    .withString("id", degradeAdapter.getData().get(i).getFans_id())
                    .navigation();
        });
        // Fires for the child views the adapter registers for clicks; the remind request uses the
        // same fans_id that a row tap would open.
        degradeAdapter.setOnItemChildClickListener((baseQuickAdapter, view, i) -> {
            mPresenter.requestRemind(degradeAdapter.getData().get(i).getFans_id());
        });
        willDegradeRefresh.setOnRefreshListener(() -> {
            mPresenter.page = 1;
            mPresenter.requestListData();
        });
        // Like the refresh path, but it keeps the current page number so the next page is fetched.
        degradeAdapter.setOnLoadMoreListener(() -> mPresenter.requestListData());
        // A new dialog is built on every click, so it shows whatever popTips holds at that moment.
        willDegradeHelp.setOnClickListener(v -> {
            ConfirmDialog confirm = new ConfirmDialog(mContext,
                    "",
                    popTips, null,
                    "",
                    "好的", 1, "#141922");
            // Cancel does nothing here; only confirm dismisses the dialog.
            confirm.setOnChooseListerner(new ConfirmDialog.OnChooseListerner() {
                @Override
                public void cancel() {

                }

                @Override
                public void confirm() {
                    confirm.dismiss();
                }
            });
            confirm.show();
        });
        // Initial load; page is whatever the presenter starts with, and showData treats the
        // response as the first page only if page is 1.
        mPresenter.requestListData();
    }

    @Override
    public void showData(VipTeamWillDegradeData data) {
        if (willDegradeRefresh.isRefreshing())
            willDegradeRefresh.setRefreshing(false);
        degradeAdapter.loadMoreComplete();
        // The first page replaces the list and refreshes the banner, popTips and the empty view;
        // later pages are only appended.
        if (mPresenter.page == 1) {
            if (!TextUtils.isEmpty(data.getTips())) {
                willDegradeDesc.setText(data.getTips());
                // pop_tips is taken only together with a non-empty tips value; if tips is empty
                // the banner hides and popTips keeps its old value.
                popTips = data.getPop_tips();
                willDegradeLayout.setVisibility(View.VISIBLE);
            } else {
                willDegradeLayout.setVisibility(View.GONE);
            }
            degradeAdapter.setNewData(data.getList());
            if (data.getList() != null && data.getList().size() > 0) {
                emptyView.setVisibility(View.GONE);
            } else {
                emptyView.setVisibility(View.VISIBLE);
            }
        } else {
            degradeAdapter.addData(data.getList());
        }
        // Example: after page 1 with has_more true, page becomes 2 and the next load-more asks for
        // page 2; has_more false calls loadMoreEnd instead.
        if (data.isHas_more()) {
            mPresenter.page++;
        } else {
            degradeAdapter.loadMoreEnd();
        }
    }

    @Override
    public void failureData() {
        if (willDegradeRefresh.isRefreshing())
            willDegradeRefresh.setRefreshing(false);
        // The page is not advanced, so retrying load-more requests the same page again.
        degradeAdapter.loadMoreFail();
    }

    @Override
    public void remindSuccess(String mobile) {
        // The number returned by the remind request is handed to the phone app to place the call.
        IntentUtil.toPhoneApp(this, mobile);
    }

    @Override
    protected void onNavigationRightClick() {
        super.onNavigationRightClick();
        // The right navigation button reloads from the first page, the same as a pull-to-refresh.
        mPresenter.page = 1;
        mPresenter.requestListData();
    }
}
