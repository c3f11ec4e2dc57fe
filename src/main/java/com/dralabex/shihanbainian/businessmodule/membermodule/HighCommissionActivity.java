/*
 * Shows a paged, pull-to-refresh list of high-commission products. requireInitUIAndData sets up
 * the adapter with empty and footer views and asks the presenter for page 1. It also wires item
 * taps to the product detail screen, child taps to a share dialog, reaching the list's end to the
 * next page and a pull-down to a fresh page 1. The presenter answers through showData, which
 * replaces or extends the shared list, or through loadFailed, which rolls the page counter back.
 * The page number, the more-pages flag and the list are the state these callbacks share.
 */
package com.dralabex.shihanbainian.businessmodule.membermodule;

import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dralabex.baselib.widget.navgation.GZGNavigationBar;
import com.dralabex.baselibrary.bean.vip.HighCommissionBean;
import com.dralabex.shihanbainian.base.GZGBusinessActivity;
import com.dralabex.shihanbainian.businessmodule.membermodule.adapter.HighCommissionAdapter;
import com.dralabex.shihanbainian.businessmodule.membermodule.contract.HighCommissionContract;
import com.dralabex.shihanbainian.businessmodule.membermodule.contract.HighCommissionPresenter;
import com.dralabex.shihanbainian.modules.goods.activity.CommodityDetailActivity;
import com.dralabex.shihanbainian.modules.goods.beans.ShareProductBean;
import com.dralabex.shihanbainian.widget.ShareCommonDialog;

import io.dcloud.H51C58F39.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 高佣专区
 */
public class HighCommissionActivity extends GZGBusinessActivity<HighCommissionPresenter> implements HighCommissionContract.View {
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    private HighCommissionAdapter commissionAdapter;
    /**
     * 1-based number of the page last requested; showData uses page == 1 to choose between
     * replacing and appending.
     */
    private int page;
    /**
     * Taken from the last response and false until one arrives, so load-more does nothing before
     * the first page loads.
     */
    private boolean isMore;
    /**
     * Handed to the adapter by setNewData, so positions from the click callbacks index straight
     * into it.
     */
    private List<HighCommissionBean.ShInfosBean> lists;
    private View emptyView;
    private View footView;

    @Override
    protected void requireSetCustomNavigationBar(GZGNavigationBar navigationBar) {
        navigationBar.setTitle("高佣专区");
    }

    @Override
    protected void requireInitUIAndData(Bundle savedInstanceState) {
        commissionAdapter = new HighCommissionAdapter();
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(commissionAdapter);
        commissionAdapter.bindToRecyclerView(recyclerView);
        // The empty and footer views start hidden and are only shown from showData or loadFailed.
        emptyView = View.inflate(this, com.dralabex.shihanbainian.R.layout.empty_time_limited, null);
        emptyView.setVisibility(View.GONE);
        footView = View.inflate(this, com.dralabex.shihanbainian.R.layout.view_foot_text, null);
        footView.setVisibility(View.GONE);
        commissionAdapter.setEmptyView(emptyView);
        commissionAdapter.setFooterView(footView);
        lists = new ArrayList<>();
        page = 1;
        mPresenter.listData(page, false);
        commissionAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Opens the detail screen with the product id and a fixed source label for this
                // section.
                startActivitry(CommodityDetailActivity.class, new String[][]{{"id", lists.get(position).getSh_id()}, {"source_page", "高佣专区"}});
            }
        });
        commissionAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // The dialog is shown before its data is set; the share text, reward amount and
                // price all come from the tapped row.
                ShareCommonDialog dialog = new ShareCommonDialog(HighCommissionActivity.this);
                dialog.show();
                dialog.setShareData(lists.get(position).getSh_name(),lists.get(position).getSh_url(),lists.get(position).getSh_subname(),lists.get(position).getSh_default_image());
                dialog.setSData("商品", "", lists.get(position).getSh_id(), lists.get(position).getSh_name(), "", lists.get(position).getSh_url());
                dialog.setProduct_type(1);
                dialog.setCommission(lists.get(position).getSh_reward_price(), "");
                dialog.shareGoodsDetail(new ShareProductBean(lists.get(position).getSh_price(), "", "", "", "", "", "", "1"));
            }
        });

        commissionAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // Advances only when the last response reported more pages and a presenter exists.
                if (isMore && mPresenter != null) {
                    page++;
                    mPresenter.listData(page,false);
                }
            }
        });

        baseRefreshLayout().setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Pull-down restarts at page 1 and is the only caller that passes true.
                page =1;
                mPresenter.listData(page,true);
            }
        });
    }
    @Override
    public void showData(HighCommissionBean highCommissionBean) {
        // Stops the refresh spinner whichever request this response answers.
        if(baseRefreshLayout().isRefreshing()){
            baseRefreshLayout().setRefreshing(false);
        }
        if (highCommissionBean != null) {
            isMore = highCommissionBean.isSh_has_more();
        }
        if (page == 1) {
            // On page 1 a non-empty result replaces the list with the response's own list object,
            // while an empty or null result clears the list and shows the empty view.
            if(highCommissionBean!=null&&highCommissionBean.getSh_infos().size()>0){
                lists=highCommissionBean.getSh_infos();
            }else{
                lists.clear();
                emptyView.setVisibility(View.VISIBLE);
            }

        } else {
            // Later pages are appended to what is already shown.
            lists.addAll(highCommissionBean.getSh_infos());
        }
        commissionAdapter.setNewData(lists);
        // When rows exist and the response reports no more pages, load-more is switched off and
        // the end footer appears; e.g. a two-page result shows the footer once page 2 arrives.
        if(lists.size()>0&&!highCommissionBean.isSh_has_more()){
            commissionAdapter.setEnableLoadMore(false);
            footView.setVisibility(View.VISIBLE);
        }else{
            footView.setVisibility(View.GONE);
        }
    }

    @Override
    public void loadFailed() {
        if(baseRefreshLayout().isRefreshing()){
            baseRefreshLayout().setRefreshing(false);
        }
        // Undoing the increment makes the next load-more ask for the same page again; e.g. a
        // failed page 3 resets the counter to 2, so the retry requests 3.
        if (page > 1) {
            page--;
            commissionAdapter.loadMoreFail();
        }
        // The empty view is shown only when no rows are loaded, so rows already on screen stay
        // visible after a failure.
        if (lists== null || lists.size() <= 0) {
            emptyView.setVisibility(View.VISIBLE);
        }
    }
    @Override
    public void onClickPageStateErrorView() {
        super.onClickPageStateErrorView();
        // A retry from the error page restarts at page 1 as a normal, non-refresh load.
        page=1;
        mPresenter.listData(page,false);
    }
    @Override
    protected int requireGetLayoutId() {
        return com.dralabex.shihanbainian.R.layout.high_recycler_refresh;
    }

    @Override
    protected boolean useRefreshLayout() {
        return true;
    }
}
