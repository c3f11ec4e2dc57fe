/*
 * Lists commission orders of one type, chosen by the "type" argument, in pages of 20 rows fetched
 * through the presenter. Incoming pages are appended to list, and total from each response decides
 * whether load-more stays enabled. Pull-to-refresh clears the list and starts again from page 1.
 * An empty view with wording for the type appears when no rows exist.
 */
package com.dralabex.shihanbainian.modules.partner;

import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.dralabex.shihanbainian.BaseFragment;
import com.dralabex.shihanbainian.modules.partner.adapter.CommissionListAdapter;
import com.dralabex.shihanbainian.modules.partner.bean.AllOrderBean;
import com.dralabex.shihanbainian.modules.partner.contract.CommissionContract;
import com.dralabex.shihanbainian.modules.partner.contract.CommissionPresenter;

import io.dcloud.H51C58F39.R;

import java.util.ArrayList;
import java.util.List;

public class CommissionListFragment extends BaseFragment<CommissionPresenter> implements CommissionContract.View {
    /**
     * These values are both sent to the presenter and matched literally in the switch below, so
     * changing one means changing both.
     */
    public static String AFTERSELL = "refund_order_list";
    public static String ALL_ORDER = "order_list";
    public static String UNARRIVED_ORDER = "pay_order_list";
    public static String ARRIVED = "complete_order_list";

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.swipeLayout)
    SwipeRefreshLayout swipeLayout;
    View emptyView;
    /**
     * Stays null until the first response arrives, and is then reused for every later page.
     */
    List<AllOrderBean.DataBean.ShOrderBean> list;
    private String type;


    /**
     * Row count reported by the latest response, compared with list.size() to decide whether more
     * pages exist.
     */
    int total;
    CommissionListAdapter adapter;

    public static CommissionListFragment getInstance(String type) {
        CommissionListFragment fragment = new CommissionListFragment();
        Bundle bundle = new Bundle();
        bundle.putString("type", type);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected View getRootView(LayoutInflater inflater) {
        return inflater.inflate(com.dralabex.shihanbainian.R.layout.fragment_order_list, null);
    }

    @Override
    protected void initOnlyOnce() {
        // The type comes from the bundle set in getInstance, so instances should be created
        // through that method.
        type = (String) getArguments().get("type");
        emptyView = View.inflate(mContext, com.dralabex.shihanbainian.R.layout.empty_yongjin, null);

        TextView tvTip = emptyView.findViewById(R.id.tv_tip);
        TextView tvDesc = emptyView.findViewById(R.id.tv_desc);
        // An unrecognised type falls to default and keeps the empty view's layout text.
        switch (type) {
            case "order_list":
                tvTip.setText("您还没有佣金~");
                tvDesc.setText("点滴积累，终成飞跃~");
                break;
            case "complete_order_list":
                tvTip.setText("您还没有已到账佣金~");
                tvDesc.setText("人生获取财富的能力，不在能知，乃在能行~");
                break;
            case "refund_order_list":
                tvTip.setText("您还没有相关售后~");
                tvDesc.setText("每天告诉自己一次，我真的很不错~");
                break;
            case "pay_order_list":
                tvTip.setText("您还没有未到账佣金~");
                tvDesc.setText("所谓真正的财富，也就是超出必须的盈余~");
                break;
            default:

        }

        adapter = new CommissionListAdapter();
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerView.setAdapter(adapter);
        adapter.bindToRecyclerView(recyclerView);
        adapter.setEmptyView(emptyView);
        mPresenter.getCommOrderList(type, "1", "20");
        //下拉刷新监听
        swipeLayout.setOnRefreshListener(() -> {
            // Clearing the list first means the reloaded page 1 replaces the rows instead of being
            // appended after them.
            if (list != null) {
                list.clear();
                adapter.notifyDataSetChanged();
            }
            mPresenter.getCommOrderList(type, "1", "20");
        });
        adapter.setOnLoadMoreListener(() -> {
            if (list.size() < total) {
                // Page number is rows held divided by 20, plus one. For example, 40 rows gives
                // 40/20+1 = 3.
                mPresenter.getCommOrderList(type, String.valueOf(list.size() / Integer.valueOf("20") + 1), "20");
            }

        }, recyclerView);

        super.initOnlyOnce();
    }


    @Override
    public void showList(AllOrderBean.DataBean data) {
        if (swipeLayout.isRefreshing())
            swipeLayout.setRefreshing(false);
        // sh_total_rows arrives as text, and a non-numeric value makes parseInt throw.
        total = Integer.parseInt(data.getSh_total_rows());
        if (list == null)
            list = new ArrayList<>();
        list.addAll(data.getSh_order());
        adapter.setNewData(list);
        // For example, with total 45, the third page brings the list to 45 rows, and load-more is
        // switched off.
        if (list.size() >= total) {
            adapter.setEnableLoadMore(false);
        } else {
            adapter.setEnableLoadMore(true);
        }
        adapter.notifyDataSetChanged();
    }

    @Override
    public void showFailed(String msg) {
        if (swipeLayout.isRefreshing())
            swipeLayout.setRefreshing(false);
        // Resets the refresh spinner and marks the load-more footer as failed.
        adapter.loadMoreFail();
    }


}
