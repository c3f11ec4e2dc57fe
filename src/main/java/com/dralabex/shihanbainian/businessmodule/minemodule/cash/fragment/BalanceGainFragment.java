/*
 * Lists balance gain records in pages of 20, using the same paging flow as the withdrawal list but
 * over the presenter's gainList. showBalanceGain appends each page, updates the adapter and total,
 * then passes the response's balance info and intro text to an optional DataListerner. A listener
 * registered through setDataListerner therefore receives data on every page, refreshes included.
 * Tapping a row opens GainInfoActivity with the record id and a type of "1".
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
import com.dralabex.shihanbainian.businessmodule.minemodule.cash.adapter.BalanceGainAdapter;
import com.dralabex.shihanbainian.businessmodule.minemodule.cash.bean.BalanceCashBean;
import com.dralabex.shihanbainian.businessmodule.minemodule.cash.bean.BalanceGainBean;
import com.dralabex.shihanbainian.businessmodule.minemodule.cash.bean.BalanceOrderBean;
import com.dralabex.shihanbainian.businessmodule.minemodule.cash.contract.CashContract;
import com.dralabex.shihanbainian.businessmodule.minemodule.cash.contract.CashPresenter;
import com.dralabex.shihanbainian.businessmodule.minemodule.cash.detail.GainInfoActivity;

import io.dcloud.H51C58F39.R;

import java.util.ArrayList;

public class BalanceGainFragment extends GZGBaseFragment<CashPresenter> implements CashContract.View{

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    private BalanceGainAdapter balanceGainAdapter;
    private int total;
    /**
     * Optional receiver of balance data. While it is null, page results only fill the list.
     */
    private BalanceGainFragment.DataListerner dataListerner;

    @Override
    protected void requireSetCustomNavigationBar(GZGNavigationBar gzgNavigationBar) {
        gzgNavigationBar.setVisibility(View.GONE);
    }

    @Override
    protected boolean useRefreshLayout(){
        return true;
    }

    @Override
    protected int requireGetLayoutId() {
        return com.dralabex.shihanbainian.R.layout.fragment_cash;
    }

    @Override
    protected void requireInitUIAndData(Bundle savedInstanceState) {
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        balanceGainAdapter = new BalanceGainAdapter();
        recyclerView.setAdapter(balanceGainAdapter);
        // First page of 20. The last argument is true only when the call comes from
        // pull-to-refresh.
        mPresenter.getBalanceGain("1","20",false);
        balanceGainAdapter.bindToRecyclerView(recyclerView);

        baseRefreshLayout().setOnRefreshListener(() -> {
            // A later page still on its way would be appended after page 1, so it is dropped.
            mPresenter.mRxManager.clear();
            // The list is cleared and the adapter notified before page 1 is requested, so the
            // fresh page does not land after old rows.
            if (mPresenter.gainList != null) {
                mPresenter.gainList.clear();
                balanceGainAdapter.notifyDataSetChanged();
            }
            mPresenter.getBalanceGain("1", "20",true);
        });
        balanceGainAdapter.setOnLoadMoreListener(() -> {
            // The next page number is derived from the rows held: with 20 rows, 20 / 20 + 1 = 2
            // requests page 2. No request is made once gainList reaches total.
            if(mPresenter.gainList.size() < total) {
                mPresenter.getBalanceGain(String.valueOf(mPresenter.gainList.size() / Integer.valueOf("20") + 1), "20", false);
            }
        }, recyclerView);
        balanceGainAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Two extras are passed: the record id and "type" set to "1". getSh_id() is used
                // directly, so it must already return a String.
                startActivitryWithBundle(GainInfoActivity.class, new String[]{"id", mPresenter.gainList.get(position).getSh_id()},new String[]{"type", "1"});
            }
        });
    }

    /**
     * Reloads from page 1 without the refresh spinner, clearing the shared gainList first so old
     * rows are not kept ahead of the new page.
     */
    public void refreshList() {
        if (mPresenter.gainList != null) {
            mPresenter.gainList.clear();
            balanceGainAdapter.notifyDataSetChanged();
        }
        if(mPresenter != null) {
            mPresenter.getBalanceGain("1","20", false);
        }
    }

    @Override
    public void showBalanceCash(BalanceCashBean.DataBean data) {

    }

    @Override
    public void showBalanceOrder(BalanceOrderBean.DataBean data) {

    }

    @Override
    public void showBalanceGain(BalanceGainBean.DataBean data) {
        if (baseRefreshLayout() != null && baseRefreshLayout().isRefreshing()) {
            baseRefreshLayout().setRefreshing(false);
        }
        // total is parsed from a string; a non-numeric value throws NumberFormatException.
        total = Integer.valueOf(data.getSh_total_rows());
        if(mPresenter.gainList == null) {
            mPresenter.gainList = new ArrayList<>();
        }
        mPresenter.gainList.addAll(data.getSh_items());
        // The adapter holds the presenter's own list, so clearing gainList in this fragment also
        // empties the adapter's data.
        balanceGainAdapter.setNewData(mPresenter.gainList);
        if(mPresenter.gainList.size() >= total)  {
            balanceGainAdapter.setEnableLoadMore(false);
        }
        // The listener is called after the list is updated, on every page including later ones.
        // The bind-mobile value is turned into text with + "" before it is passed.
        if(dataListerner != null){
            dataListerner.setData(data,data.getSh_balance_info());
            dataListerner.setIntro(data.getSh_balance_introduce(),data.getSh_is_bind_mobile() + "");
        }
    }

    @Override
    public void loadFailed() {
        if (baseRefreshLayout() != null && baseRefreshLayout().isRefreshing()) {
            baseRefreshLayout().setRefreshing(false);
        }
        // A full first page (20 rows gives 20 / 20 + 1 = 2) makes a failure count as a load-more
        // failure. With fewer rows only the refresh spinner is stopped.
        if (mPresenter.gainList != null && mPresenter.gainList.size()/Integer.valueOf("20") + 1 > 1) {
            balanceGainAdapter.loadMoreFail();
        }
    }

    /**
     * Callbacks for the hosting screen. setData receives the whole response along with its balance
     * info. setIntro receives the intro text and the bind-mobile flag as a string.
     */
    public interface DataListerner{
        void setData(BalanceGainBean.DataBean data, BalanceGainBean.DataBean.ShBalanceInfoBean shBalanceInfoBean);
        void setIntro(String intro,String isBindMobile);
    }
    /**
     * Replaces any earlier listener. Responses that arrived before registration are not replayed,
     * so the listener sees only later pages.
     */
    public void setDataListerner(BalanceGainFragment.DataListerner dataListerner) {
        this.dataListerner = dataListerner;
    }
}
