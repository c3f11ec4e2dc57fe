/*
 * Shows the user's balance orders as a paged list, 20 rows per page, whose rows live in the
 * presenter's orderList. Setup requests page 1. Pull-to-refresh drops pending requests, empties
 * the list and asks for page 1 again. Load-more derives the next page number from how many rows
 * are already held. The presenter answers through showBalanceOrder, which appends rows and stops
 * load-more at the server total, or through loadFailed. Tapping a row opens GainInfoActivity with
 * that row's id and type "2".
 */
package com.dralabex.shihanbainian.businessmodule.minemodule.cash.fragment;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dralabex.baselib.fragment.GZGBaseFragment;
import com.dralabex.baselib.widget.navgation.GZGNavigationBar;
import com.dralabex.shihanbainian.businessmodule.minemodule.cash.adapter.BalanceOrderAdapter;
import com.dralabex.shihanbainian.businessmodule.minemodule.cash.bean.BalanceCashBean;
import com.dralabex.shihanbainian.businessmodule.minemodule.cash.bean.BalanceGainBean;
import com.dralabex.shihanbainian.businessmodule.minemodule.cash.bean.BalanceOrderBean;
import com.dralabex.shihanbainian.businessmodule.minemodule.cash.contract.CashContract;
import com.dralabex.shihanbainian.businessmodule.minemodule.cash.contract.CashPresenter;
import com.dralabex.shihanbainian.businessmodule.minemodule.cash.detail.GainInfoActivity;

import io.dcloud.H51C58F39.R;

import java.util.ArrayList;

/**
 * 余额订单
 */
public class BalanceOrderFragment extends GZGBaseFragment<CashPresenter> implements CashContract.View {
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    private BalanceOrderAdapter balanceOrderAdapter;
    private int total;

    @Override
    protected int requireGetLayoutId() {
        return com.dralabex.shihanbainian.R.layout.fragment_cash;
    }

    @Override
    protected void requireSetCustomNavigationBar(GZGNavigationBar gzgNavigationBar) {
        gzgNavigationBar.setVisibility(View.GONE);
    }

    @Override
    protected void requireInitUIAndData(Bundle savedInstanceState) {
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        balanceOrderAdapter = new BalanceOrderAdapter();
        recyclerView.setAdapter(balanceOrderAdapter);
        balanceOrderAdapter.bindToRecyclerView(recyclerView);
        mPresenter.getBalanceOrder("1", "20", false);
        baseRefreshLayout().setOnRefreshListener(() -> {
            // A later page still on its way would be appended after page 1, so it is dropped.
            mPresenter.mRxManager.clear();
            // orderList stays null until the first response creates it, so it is only cleared when
            // it exists.
            if (mPresenter.orderList != null) {
                mPresenter.orderList.clear();
                balanceOrderAdapter.notifyDataSetChanged();
            }
            mPresenter.getBalanceOrder("1", "20", true);
        });
        balanceOrderAdapter.setOnLoadMoreListener(() -> {
            // total is 0 until a response arrives, so no further page is requested before the
            // first page lands.
            if (mPresenter.orderList.size() < total) {
                // The next page comes from integer division of rows held by the page size, for
                // example 40 rows gives 40 / 20 + 1 = 3.
                mPresenter.getBalanceOrder((mPresenter.orderList.size() / Integer.valueOf("20") + 1) + "", "20", false);
            }
        }, recyclerView);
        balanceOrderAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // position indexes orderList directly, which works because showBalanceOrder hands
                // that same list to the adapter.
                startActivitryWithBundle(GainInfoActivity.class, new String[]{"id", mPresenter.orderList.get(position).getSh_id()},
                        new String[]{"type", "2"});
            }
        });

    }

    @Override
    protected boolean useRefreshLayout() {
        return true;
    }

    @Override
    public void showBalanceCash(BalanceCashBean.DataBean dataBean) {

    }

    @Override
    public void showBalanceGain(BalanceGainBean.DataBean dataBean) {

    }

    @Override
    public void showBalanceOrder(BalanceOrderBean.DataBean dataBean) {
        if (baseRefreshLayout() != null && baseRefreshLayout().isRefreshing()) {
            baseRefreshLayout().setRefreshing(false);
        }
        //上拉加载
        total = Integer.valueOf(dataBean.getSh_total_rows());
        if (mPresenter.orderList == null) {
            mPresenter.orderList = new ArrayList<>();
        }
        mPresenter.orderList.addAll(dataBean.getSh_items());
        // The whole accumulated list is passed each time, so the adapter redraws from row 0 rather
        // than inserting only the new page.
        balanceOrderAdapter.setNewData(mPresenter.orderList);
        // Once the rows held reach the reported total, no further load-more callbacks fire.
        if (mPresenter.orderList.size() >= total) {
            balanceOrderAdapter.setEnableLoadMore(false);
        }
    }

    @Override
    public void loadFailed() {
        if (baseRefreshLayout() != null && baseRefreshLayout().isRefreshing()) {
            baseRefreshLayout().setRefreshing(false);
        }
        if (mPresenter.orderList != null) {
            // page1 is above 1 only when at least 20 rows are held, meaning the failed call was a
            // load-more, so the adapter shows its load-more failure; a failed first page only
            // stops the refresh spinner.
            int page1 = (mPresenter.orderList.size() / Integer.valueOf("20") + 1);
            if (page1 > 1) {
                balanceOrderAdapter.loadMoreFail();
            }
        }
    }

}
