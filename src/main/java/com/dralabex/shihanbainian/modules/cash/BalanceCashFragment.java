/*
 * Shows the user's cash-out records in a paged list backed by CashPresenter, 20 rows per request.
 * Responses arrive in showBalanceCash, which appends rows to list, records the server total and
 * turns off load-more once every row is held. Pull-to-refresh and refreshList empty the list and
 * ask for page 1 again. Tapping a row opens CashPayInfoActivity with that row's id.
 */
package com.dralabex.shihanbainian.modules.cash;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dralabex.shihanbainian.BaseFragment;
import com.dralabex.shihanbainian.modules.cash.adapter.BalanceCashAdapter;
import com.dralabex.shihanbainian.modules.cash.bean.BalanceCashBean;
import com.dralabex.shihanbainian.modules.cash.bean.BalanceGainBean;
import com.dralabex.shihanbainian.modules.cash.bean.BalanceOrderBean;
import com.dralabex.shihanbainian.modules.cash.contract.CashContract;
import com.dralabex.shihanbainian.modules.cash.contract.CashPresenter;

import io.dcloud.H51C58F39.R;

import java.util.ArrayList;
import java.util.List;

public class BalanceCashFragment extends BaseFragment<CashPresenter> implements CashContract.View {

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.swipeLayout)
    SwipeRefreshLayout swipeLayout;
    BalanceCashAdapter balanceCashAdapter;
    View emptyView;
    /**
     * Null until the first response, then created once and reused across pages.
     */
    private List<BalanceCashBean.DataBean.ShItemsBean> list;
    /**
     * Row total reported by the server, used to stop paging.
     */
    private int total;

    @Override
    protected View getRootView(LayoutInflater inflater) {
        return inflater.inflate(R.layout.fragment_red_packed, null);
    }

    @Override
    protected void initOnlyOnce() {
        super.initOnlyOnce();
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        balanceCashAdapter=new BalanceCashAdapter();
        recyclerView.setAdapter(balanceCashAdapter);
        // The first page is requested as soon as the list is set up.
        mPresenter.getBalanceCash("1","20");
        balanceCashAdapter.bindToRecyclerView(recyclerView);

        emptyView=View.inflate(mContext,R.layout.empty_cash,null);
        ((TextView)emptyView.findViewById(R.id.tv_tip)).setText("您还没有提现记录~");
        ((TextView)emptyView.findViewById(R.id.tv_desc)).setText("即使现在囊空如洗，我也能看到未来的富有~");
        // The adapter shows this view when it has no rows.
        balanceCashAdapter .setEmptyView(emptyView);

        swipeLayout.setOnRefreshListener(() -> {
            // A later page still on its way would be appended after page 1, so it is dropped.
            mPresenter.mRxManager.clear();
            // list is null before any response, so there is nothing to clear yet.
            if (list != null) {
                list.clear();
                balanceCashAdapter.notifyDataSetChanged();
            }
            emptyView.setVisibility(View.GONE);
            mPresenter.getBalanceCash("1","20");
        });
        balanceCashAdapter.setOnLoadMoreListener(() -> {
            // The next page follows from the rows held: 40 rows give 40 / 20 + 1 = 3. Nothing is
            // requested once all total rows are loaded.
            if(list.size()<total)
            {
                mPresenter.getBalanceCash(String.valueOf( list.size()/Integer.valueOf("20")+1),"20");
            }
        }, recyclerView);
        balanceCashAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int i) {
                // Position i indexes list, which is the same list handed to setNewData.
                startActivitryWithBundle(CashPayInfoActivity.class,new String[][]{{"id",""+list.get(i).getSh_id()}});
            }
        });

    }

    /**
     * Same reset as pull-to-refresh, but pending requests are not cleared. No request is made when
     * no presenter is set.
     */
    public void refreshList() {
        if (list != null) {
            list.clear();
            balanceCashAdapter.notifyDataSetChanged();
        }
        if (mPresenter != null) {
            mPresenter.getBalanceCash("1","20");
        }
    }

    @Override
    public void showBalanceGain(BalanceGainBean.DataBean gain) {

    }

    @Override
    public void showBalanceCash(BalanceCashBean.DataBean cash) {
        // Stops the pull-to-refresh spinner if this response answers a refresh.
        if (swipeLayout != null && swipeLayout.isRefreshing())
            swipeLayout.setRefreshing(false);
        total= Integer.valueOf(cash.getSh_total_rows());
        if(list==null)
        {
            list=new ArrayList<>();
        }
        emptyView .setVisibility(View.VISIBLE);
        list.addAll(cash.getSh_items());
        // setNewData gets the same list each time, so the adapter shows every page gathered so
        // far.
        balanceCashAdapter.setNewData(list);
        // For example, with 20 rows held out of a total of 20, load-more is switched off.
        if(list.size()>=total)
        {
            balanceCashAdapter.setEnableLoadMore(false);
        }


    }

    @Override
    public void showBalanceOrder(BalanceOrderBean.DataBean order) {

    }

    @Override
    public void loadFailed() {
        // The spinner is stopped on failure too, so a refresh is not left running.
        if (swipeLayout != null && swipeLayout.isRefreshing())
            swipeLayout.setRefreshing(false);
        emptyView .setVisibility(View.VISIBLE);
        // Switches the adapter's load-more footer to its failed state.
        balanceCashAdapter.loadMoreFail();
    }
}
