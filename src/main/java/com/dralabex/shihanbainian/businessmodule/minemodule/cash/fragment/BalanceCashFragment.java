/*
 * Lists the user's withdrawal records in pages of 20. CashPresenter fetches a page and calls back
 * showBalanceCash, which appends the items to the presenter's cashList and hands that list to the
 * adapter. Pull-to-refresh, refreshList and load-more all go through getBalanceCash. Because pages
 * are appended, the list must be emptied before page 1 is requested again. Tapping a row opens
 * CashPayInfoActivity with that record's id.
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
import com.dralabex.shihanbainian.businessmodule.minemodule.cash.adapter.BalanceCashAdapter;
import com.dralabex.shihanbainian.businessmodule.minemodule.cash.bean.BalanceCashBean;
import com.dralabex.shihanbainian.businessmodule.minemodule.cash.bean.BalanceGainBean;
import com.dralabex.shihanbainian.businessmodule.minemodule.cash.bean.BalanceOrderBean;
import com.dralabex.shihanbainian.businessmodule.minemodule.cash.contract.CashContract;
import com.dralabex.shihanbainian.businessmodule.minemodule.cash.contract.CashPresenter;
import com.dralabex.shihanbainian.businessmodule.minemodule.cash.detail.CashPayInfoActivity;

import io.dcloud.H51C58F39.R;

import java.util.ArrayList;

public class BalanceCashFragment extends GZGBaseFragment<CashPresenter> implements CashContract.View{


    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    private BalanceCashAdapter balanceCashAdapter;
    /**
     * Total row count reported by the latest response. Load-more stops once cashList reaches it.
     */
    private int total;

    @Override
    protected void requireSetCustomNavigationBar(GZGNavigationBar gzgNavigationBar) {
        gzgNavigationBar.setVisibility(View.GONE);
    }

    @Override
    protected int requireGetLayoutId() {
        return com.dralabex.shihanbainian.R.layout.fragment_cash;
    }

    @Override
    protected void requireInitUIAndData(Bundle savedInstanceState) {
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        balanceCashAdapter = new BalanceCashAdapter();
        recyclerView.setAdapter(balanceCashAdapter);
        // The third argument is true only for pull-to-refresh. The first load, refreshList and
        // load-more all pass false.
        mPresenter.getBalanceCash("1","20",false);
        balanceCashAdapter.bindToRecyclerView(recyclerView);

        baseRefreshLayout().setOnRefreshListener(() -> {
            // A later page still on its way would be appended after page 1, so it is dropped.
            mPresenter.mRxManager.clear();
            // The list is cleared and the adapter notified before page 1 is requested, so the page
            // is not appended after old rows.
            if (mPresenter.cashList != null) {
                mPresenter.cashList.clear();
                balanceCashAdapter.notifyDataSetChanged();
            }
            mPresenter.getBalanceCash("1", "20", true);
        });
        balanceCashAdapter.setOnLoadMoreListener(() -> {
            // The next page number comes from the rows already held. For example, 40 rows give 40
            // / 20 + 1 = 3, so page 3 is requested. The check against total prevents requests past
            // the last row.
            if(mPresenter.cashList.size() < total) {
                mPresenter.getBalanceCash(String.valueOf(mPresenter.cashList.size() / Integer.valueOf("20") + 1), "20", false);
            }
        }, recyclerView);
        balanceCashAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The record id is turned into text with + "" because bundle values are passed as
                // strings.
                startActivitryWithBundle(CashPayInfoActivity.class, new String[]{"id", mPresenter.cashList.get(position).getSh_id()+""});
            }
        });
    }

    /**
     * Reloads from page 1 without the refresh spinner. It clears the presenter's list first for
     * the same reason as pull-to-refresh.
     */
    public void refreshList() {
        if (mPresenter.cashList != null) {
            mPresenter.cashList.clear();
            balanceCashAdapter.notifyDataSetChanged();
        }
        if(mPresenter != null) {
            mPresenter.getBalanceCash("1", "20", false);
        }
    }

    @Override
    protected boolean useRefreshLayout(){
        return true;
    }

    @Override
    public void showBalanceCash(BalanceCashBean.DataBean data) {
        if (baseRefreshLayout() != null && baseRefreshLayout().isRefreshing()) {
            baseRefreshLayout().setRefreshing(false);
        }
        // total is parsed from a string, so a non-numeric value throws NumberFormatException.
        total = Integer.valueOf(data.getSh_total_rows());
        if(mPresenter.cashList == null) {
            mPresenter.cashList = new ArrayList<>();
        }
        mPresenter.cashList.addAll(data.getSh_items());
        // The adapter is given the presenter's list itself. That is why clearing cashList and
        // calling notifyDataSetChanged elsewhere empties the visible rows.
        balanceCashAdapter.setNewData(mPresenter.cashList);
        // Once every row is held, load-more is switched off.
        if(mPresenter.cashList.size() >= total)  {
            balanceCashAdapter.setEnableLoadMore(false);
        }
    }

    @Override
    public void loadFailed() {
        if (baseRefreshLayout() != null && baseRefreshLayout().isRefreshing()) {
            baseRefreshLayout().setRefreshing(false);
        }
        // The page formula gives a value above 1 only when at least 20 rows are held: 20 rows give
        // 20 / 20 + 1 = 2, but 19 give 1. A failure with a full first page is therefore reported
        // to the adapter as a load-more failure; with fewer rows only the spinner stops.
        if (mPresenter.cashList != null && mPresenter.cashList.size()/Integer.valueOf("20") + 1 > 1) {
            balanceCashAdapter.loadMoreFail();
        }
    }

    @Override
    public void showBalanceOrder(BalanceOrderBean.DataBean data) {

    }

    @Override
    public void showBalanceGain(BalanceGainBean.DataBean data) {

    }
}
