/*
 * Shows the coin spending records with the same paged pull-to-refresh list as the income fragment.
 * Here the rows are kept in the presenter's payList and arrive through redPackedpayFor. Setup
 * requests page 1 of 20 rows, and each response is appended to payList, which is also the
 * adapter's data. Load-more stops once the list reaches the reported total. Refresh empties
 * payList and restarts at page 1, and tapping a row opens RedPackedDetailActivity.
 */
package com.dralabex.shihanbainian.businessmodule.minemodule.redpack.fragment;

import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dralabex.baselib.fragment.GZGBaseFragment;
import com.dralabex.baselib.widget.navgation.GZGNavigationBar;
import com.dralabex.shihanbainian.businessmodule.minemodule.coupon.beans.RedPackedListBean;
import com.dralabex.shihanbainian.businessmodule.minemodule.redpack.adapter.RedPackedPayForAdapter;
import com.dralabex.shihanbainian.businessmodule.minemodule.redpack.contract.RedPackedContract;
import com.dralabex.shihanbainian.businessmodule.minemodule.redpack.contract.RedPackedPresenter;
import com.dralabex.shihanbainian.businessmodule.minemodule.redpack.detail.RedPackedDetailActivity;

import io.dcloud.H51C58F39.R;

import java.util.ArrayList;

public class RedPackedPayforFragment extends GZGBaseFragment<RedPackedPresenter> implements RedPackedContract.View{

    private RedPackedPayForAdapter adapter;
    /**
     * Empty-state view, hidden until the first response so it does not appear while loading.
     */
    View empty;
    private TextView tvTip;
    /**
     * Row count from the last response's sh_total_rows, compared against payList.size() to decide
     * whether more pages exist.
     */
    private int total;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.swipeLayout)
    SwipeRefreshLayout swipeLayout;

    public static RedPackedPayforFragment getInstance() {
        return new RedPackedPayforFragment();
    }

    @Override
    protected void requireSetCustomNavigationBar(GZGNavigationBar navigationBar) {
        navigationBar.setVisibility(View.GONE);
    }

    @Override
    protected int requireGetLayoutId() {
        return R.layout.fragment_gzg_coin;
    }

    @Override
    protected void requireInitUIAndData(Bundle savedInstanceState) {
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        empty = View.inflate(getContext(), R.layout.empty_hb, null);
        empty.setVisibility(View.GONE);
        tvTip = empty.findViewById(R.id.tv_tip);
        tvTip.setText("您还没有公主币支出记录");
        ((TextView)empty.findViewById(R.id.tv_desc)).setText("即使现在囊空如洗，我也能看到未来的富有~");

        adapter = new RedPackedPayForAdapter();
        recyclerView.setAdapter(adapter);

        // The 20 here must match the 20 used in the load-more page arithmetic below.
        mPresenter.getRedPackedPayFor("1","20");

        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Every row opens the same detail screen with its sh_id; title_type is "1" here,
                // while the income list passes "0".
                startActivitryWithBundle(RedPackedDetailActivity.class,new String[]{"id",mPresenter.payList.get(position).getSh_id()},
                        new String[]{"title_type","1"});
            }
        });


        adapter.bindToRecyclerView(recyclerView);
        adapter.setEmptyView(empty);

        swipeLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Old items are cleared first, because redPackedpayFor appends to payList. A page
                // still loading is dropped, so it is not appended to the cleared list.
                mPresenter.mRxManager.clear();
                if (mPresenter.payList != null) {
                    mPresenter.payList.clear();
                    adapter.notifyDataSetChanged();
                }
                empty.setVisibility(View.GONE);
                adapter.setEnableLoadMore(true);
                mPresenter.getRedPackedPayFor("1", "20");
            }
        });

        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                if (mPresenter.payList.size() < total) {
                    // Next page = size / 20 + 1; for example, 60 of 75 rows loaded asks for page
                    // 4.
                    mPresenter.getRedPackedPayFor(String.valueOf((mPresenter.payList.size() / Integer.valueOf("20") + 1)), "20");
                }
            }
        },recyclerView);

    }

    /**
     * Only the pay callback is used in this fragment.
     */
    @Override
    public void redPackedFrom(RedPackedListBean.DataBean data) {

    }

    /**
     * Appends one page to payList and passes that same list to the adapter; unlike the income
     * fragment, no listener is notified.
     */
    @Override
    public void redPackedpayFor(RedPackedListBean.DataBean data) {
        if (swipeLayout.isRefreshing()) {
            swipeLayout.setRefreshing(false);
        }
        // Shown after any response. A zero-row result (total 0) therefore shows the empty message,
        // and load-more is turned off below because 0 >= 0.
        empty.setVisibility(View.VISIBLE);

        total = Integer.parseInt(data.getSh_total_rows());

        if (mPresenter.payList == null) {
            mPresenter.payList = new ArrayList<>();
        }
        mPresenter.payList.addAll(data.getSh_items());
        adapter.setNewData(mPresenter.payList);
        if (mPresenter.payList.size() >= total) {
            adapter.setEnableLoadMore(false);
        }
        adapter.notifyDataSetChanged();
    }

    @Override
    public void loadFailed() {
        if (swipeLayout.isRefreshing()) {
            swipeLayout.setRefreshing(false);
        }
        // loadMoreFail runs only once payList exists, which means at least one page has arrived.
        if (mPresenter.payList != null) {
            adapter.loadMoreFail();
        }
    }
}
