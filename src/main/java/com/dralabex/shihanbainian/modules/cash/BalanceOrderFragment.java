/*
 * Shows the user's balance spending orders as a paged list with pull-to-refresh and load-more.
 * initOnlyOnce sets up the adapter and the empty view, then asks the presenter for page 1 with 20
 * rows per page. Each response arrives in showBalanceOrder, which appends the rows to the shared
 * list field and records the server's total; loadFailed stops the spinner and marks the load-more
 * as failed. Refresh drops pending requests and empties the list before asking for page 1 again,
 * and load-more works out the next page number from how many rows are already held.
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
import com.dralabex.shihanbainian.modules.cash.adapter.BalanceOrderAdapter;
import com.dralabex.shihanbainian.modules.cash.bean.BalanceCashBean;
import com.dralabex.shihanbainian.modules.cash.bean.BalanceGainBean;
import com.dralabex.shihanbainian.modules.cash.bean.BalanceOrderBean;
import com.dralabex.shihanbainian.modules.cash.contract.CashContract;
import com.dralabex.shihanbainian.modules.cash.contract.CashPresenter;

import io.dcloud.H51C58F39.R;

import java.util.ArrayList;
import java.util.List;

public class BalanceOrderFragment extends BaseFragment<CashPresenter> implements CashContract.View {
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.swipeLayout)
    SwipeRefreshLayout swipeLayout;
    BalanceOrderAdapter balanceOrderAdapter;
    View emptyView;
    /**
     * Null until the first response arrives. Pages are appended to it in arrival order, and the
     * adapter, item clicks and the load-more page number all use this same instance.
     */
    private List<BalanceOrderBean.DataBean.ShItemsBean> list;



    @Override
    protected View getRootView(LayoutInflater inflater) {
        return inflater.inflate(com.dralabex.shihanbainian.R.layout.fragment_red_packed, null);
    }

    /**
     * Total row count reported by the latest response; load-more only requests another page while
     * the list is smaller than this.
     */
    private int total;

    @Override
    protected void initOnlyOnce() {
        super.initOnlyOnce();
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        balanceOrderAdapter = new BalanceOrderAdapter();
        recyclerView.setAdapter(balanceOrderAdapter);
        // Binds the adapter to this RecyclerView, which the library's load-more and empty-view
        // handling work against.
        balanceOrderAdapter.bindToRecyclerView(recyclerView);

        emptyView = View.inflate(mContext, com.dralabex.shihanbainian.R.layout.empty_cash, null);
        // Kept hidden until the first response or failure, so the "no spending" message does not
        // appear while page 1 is still loading.
        emptyView.setVisibility(View.GONE);
        ((TextView) emptyView.findViewById(R.id.tv_tip)).setText("您还没有购物支出~");
        ((TextView) emptyView.findViewById(R.id.tv_desc)).setText("幸福的秘诀在于，爱自己、爱生活~");
        balanceOrderAdapter.setEmptyView(emptyView);//设置空页面
        // Page numbers start at 1 and the page size is always 20.
        mPresenter.getBalanceOrder("1", "20");
        swipeLayout.setOnRefreshListener(() -> {
            // A later page still on its way would be appended after page 1, so it is dropped.
            mPresenter.mRxManager.clear();
            // The list is null if nothing has loaded yet. Clearing this instance also empties the
            // adapter's data, because the adapter was given this same list.
            if (list != null) {
                list.clear();
                balanceOrderAdapter.notifyDataSetChanged();
            }
            emptyView.setVisibility(View.GONE);
            mPresenter.getBalanceOrder("1", "20");
        });
        balanceOrderAdapter.setOnLoadMoreListener(() -> {
            // The next page comes from integer division: with 40 rows held, 40 / 20 + 1 requests
            // page 3.
            if (list.size() < total) {
                mPresenter.getBalanceOrder(String.valueOf(list.size() / Integer.valueOf("20") + 1), "20");
            }
        }, recyclerView);
        balanceOrderAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Position indexes the list that backs the adapter, so the clicked row's id is
                // passed on together with type "2".
                startActivitryWithBundle(GainInfoActivity.class, new String[][]{{"id",list.get(position).getSh_id()},{"type","2"}});
            }
        });
    }

    @Override
    public void showBalanceOrder(BalanceOrderBean.DataBean data) {
        // The swipe layout may already be unbound when a late response arrives, hence the null
        // check.
        if (swipeLayout != null && swipeLayout.isRefreshing()) {
            swipeLayout.setRefreshing(false);
        }
        // The total arrives as a string; a non-numeric value throws NumberFormatException here.
        total = Integer.valueOf(data.getSh_total_rows());
        if (list == null) {
            list = new ArrayList<>();
        }
        // The adapter only shows the empty view while it has no items, so making it visible here
        // has an effect only when the list stays empty.
        emptyView.setVisibility(View.VISIBLE);
        list.addAll(data.getSh_items());
        balanceOrderAdapter.setNewData(list);
        // For example, with a total of 45, pages 1 to 3 bring the list to 45 rows and load-more is
        // switched off.
        if (list.size() >= total) {
            balanceOrderAdapter.setEnableLoadMore(false);
        }
    }

    @Override
    public void showBalanceCash(BalanceCashBean.DataBean data) {

    }

    @Override
    public void showBalanceGain(BalanceGainBean.DataBean data) {

    }

    @Override
    public void loadFailed() {
        if (swipeLayout != null && swipeLayout.isRefreshing()) {
            swipeLayout.setRefreshing(false);
        }
        // A failure on the first load leaves the list empty, so the empty message is shown instead
        // of a blank screen.
        emptyView.setVisibility(View.VISIBLE);
        balanceOrderAdapter.loadMoreFail();
    }
}
