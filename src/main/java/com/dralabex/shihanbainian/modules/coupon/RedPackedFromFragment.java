/*
 * Shows a paged list of red-packet records fetched through the presenter's getRedPackedFrom call,
 * 20 rows per page. Swipe refresh and every resume clear the accumulated list and ask for page 1.
 * Scrolling to the end asks for the next page until the list holds the total the server reports.
 * Each response arrives in redPackedFrom, which appends rows, hands the list to the adapter and
 * turns load-more off once the list is complete; loadFailed ends the spinner and marks the load as
 * failed. An optional listener receives the response's sh_bupiao pair when that value is present.
 */
package com.dralabex.shihanbainian.modules.coupon;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dralabex.shihanbainian.BaseFragment;
import com.dralabex.shihanbainian.modules.coupon.adapter.RedPackedFromAdapter;
import com.dralabex.shihanbainian.modules.coupon.beans.RedPackedListBean;
import com.dralabex.shihanbainian.modules.coupon.contract.RedPackedContract;
import com.dralabex.shihanbainian.modules.coupon.contract.RedPackedPresenter;

import io.dcloud.H51C58F39.R;

import java.util.ArrayList;
import java.util.List;

public class RedPackedFromFragment extends BaseFragment<RedPackedPresenter> implements RedPackedContract.View {

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.swipeLayout)
    SwipeRefreshLayout swipeLayout;
    private RedPackedFromAdapter adapter;
    /**
     * Row count reported by the last response, compared with the list size to decide whether more
     * pages exist.
     */
    private int total;
    private OnDataListerner onDataListerner;


    public static RedPackedFromFragment getInstance() {
        return new RedPackedFromFragment();
    }

    @Override
    protected View getRootView(LayoutInflater inflater) {
        return inflater.inflate(com.dralabex.shihanbainian.R.layout.fragment_red_packed, null);
    }

    @Override
    protected void initOnlyOnce() {
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));

        adapter = new RedPackedFromAdapter();
        recyclerView.setAdapter(adapter);
        adapter.bindToRecyclerView(recyclerView);
        // The empty view starts hidden so it does not appear before the first response; both
        // callbacks show it once a result or a failure arrives.
        emptyView=View.inflate(mContext, com.dralabex.shihanbainian.R.layout.empty_hb,null);
        emptyView.setVisibility(View.GONE);
        TextView tvTip = emptyView.findViewById(R.id.tv_tip);
        tvTip.setText("您还没有获取记录哦~");
        TextView tvDesc = emptyView.findViewById(R.id.tv_desc);
        tvDesc.setText("即使现在囊空如洗，我也能看到未来的富有~");
        adapter.setEmptyView(emptyView);
        //刷新
        swipeLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                if(list!=null){
                    list.clear();
                    adapter.notifyDataSetChanged();
                }
                emptyView.setVisibility(View.GONE);
                adapter.setEnableLoadMore(true);
                // Pages start at 1. Load-more is re-enabled above because a complete earlier load
                // turned it off.
                mPresenter.getRedPackedFrom("1", "20");
            }
        });
        //加载更多
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                if (list.size() < total) {
                    // The next page is the number of full pages already held plus one; for
                    // example, 40 items give 40 / 20 + 1 = 3.
                    mPresenter.getRedPackedFrom(String.valueOf((list.size() / Integer.valueOf("20") + 1)), "20");
                }
            }
        }, recyclerView);

        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Opens the info screen with the row's sh_id and type "1". The position indexes
                // list, which is the list last handed to the adapter.
                startActivitryWithBundle(RedPackInfoActivity.class,new String[][]{{"id",list.get(position).getSh_id()},{"type","1"}});
            }
        });


        super.initOnlyOnce();
    }

    @Override
    public void onResume() {
        // Reloads from page 1 on every resume and relies on the adapter and emptyView created in
        // initOnlyOnce. list stays null until the first response, hence the check.
        if(list!=null){
            list.clear();
            adapter.notifyDataSetChanged();
        }
        emptyView.setVisibility(View.GONE);
        mPresenter.getRedPackedFrom("1", "20");
        super.onResume();
    }

    @Override
    public void redPackedpayFor(RedPackedListBean.DataBean dataBean) {

    }

    View emptyView;
    List<RedPackedListBean.DataBean.ShItemsBean> list;


    @Override
    public void redPackedFrom(RedPackedListBean.DataBean dataBean) {
        if (swipeLayout.isRefreshing()) {
            swipeLayout.setRefreshing(false);
        }
        // parseInt throws NumberFormatException if sh_total_rows is not a whole number.
        total = Integer.parseInt(dataBean.getSh_total_rows());
        if (list == null) {
            list = new ArrayList<>();
        }
        list.addAll(dataBean.getSh_items());
        adapter.setNewData(list);
        // Once all rows are held, load-more is switched off until the swipe refresh handler turns
        // it back on.
        if (list.size() >= total) {
            adapter.setEnableLoadMore(false);
        }
        emptyView.setVisibility(View.VISIBLE);
        // The listener is told only when sh_bupiao is non-empty, and the introduction text is
        // passed along with it.
        if(onDataListerner!=null&& !TextUtils.isEmpty(dataBean.getSh_bupiao()))
        onDataListerner.getData(dataBean.getSh_bupiao(),dataBean.getSh_bupiao_introduce());
        adapter.notifyDataSetChanged();
    }

    @Override
    public void loadFailed() {
        if (swipeLayout.isRefreshing()) {
            swipeLayout.setRefreshing(false);
        }
        emptyView.setVisibility(View.VISIBLE);
        // Puts the adapter's load-more footer into its failed state.
        adapter.loadMoreFail();
    }

    public interface OnDataListerner {
        void getData(String sh_bupiao, String sh_bupiao_introduce);
    }
    public void setOnDataListerner(OnDataListerner onDataListerner) {
        this.onDataListerner = onDataListerner;
    }
}
