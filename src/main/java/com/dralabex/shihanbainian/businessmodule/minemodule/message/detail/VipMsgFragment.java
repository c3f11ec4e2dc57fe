/*
 * Shows paged activity messages with pull-to-refresh and load-more. Each request passes the "type"
 * argument, the current page as a string and a third flag. showData replaces the presenter's
 * vLists on page 1 and appends on later pages. It advances page only when a response has items,
 * and shows a footer once a response brings none. The adapter and the click handler both read
 * vLists by position. The fragment needs an arguments Bundle holding "type": with no Bundle,
 * getArguments() returns null and the request throws.
 */
package com.dralabex.shihanbainian.businessmodule.minemodule.message.detail;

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
import com.dralabex.baselibrary.bean.vip.GivingListBean;
import com.dralabex.baselibrary.bean.vip.VipMsgBean;
import com.dralabex.shihanbainian.businessmodule.membermodule.adapter.VipMsgAdapter;
import com.dralabex.shihanbainian.businessmodule.minemodule.contract.ActivityListContract;
import com.dralabex.shihanbainian.businessmodule.minemodule.contract.ActivityListPresenter;
import com.dralabex.shihanbainian.utils.CommonUtil;

import io.dcloud.H51C58F39.R;

import java.util.ArrayList;

/**
 * 会员消息通知
 */

public class VipMsgFragment extends GZGBaseFragment<ActivityListPresenter> implements ActivityListContract.View {
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(com.dralabex.shihanbainian.R.id.swipeLayout)
    SwipeRefreshLayout swipeLayout;

    /**
     * This is the next page to request. While it is 1, showData treats a response as a fresh list
     * rather than an addition.
     */
    private int page = 1;
    private VipMsgAdapter vipMsgAdapter;
    private boolean isMore;
    private View emptyView;
    /**
     * Footer shown once a response returns no items after some items are already shown.
     */
    private View footView;

    @Override
    protected int requireGetLayoutId() {
        return com.dralabex.shihanbainian.R.layout.fragment_order_list;
    }

    @Override
    protected void requireSetCustomNavigationBar(GZGNavigationBar customizeNavigationBar) {
        customizeNavigationBar.setVisibility(View.GONE);
    }

    @Override
    protected void requireInitUIAndData(Bundle savedInstanceState) {
        isMore = false;
        emptyView = View.inflate(getContext(), com.dralabex.shihanbainian.R.layout.null_order, null);
        emptyView.setVisibility(View.GONE);
        ((TextView) emptyView.findViewById(com.dralabex.shihanbainian.R.id.tv_tip)).setText("暂时没有活动推荐哦");
        footView = View.inflate(getContext(), com.dralabex.shihanbainian.R.layout.view_foot_text, null);
        footView.setVisibility(View.GONE);
        vipMsgAdapter = new VipMsgAdapter();
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        // The footer is attached before the adapter is set, hidden until showData decides to show
        // it.
        vipMsgAdapter.setFooterView(footView);
        recyclerView.setAdapter(vipMsgAdapter);
        vipMsgAdapter.bindToRecyclerView(recyclerView);
        vipMsgAdapter.setEmptyView(emptyView);
        // The first load sends an empty third argument and page "1"; refresh and load-more send
        // "0".
        mPresenter.getActivityMessage(getArguments().getString("type"), page + "", "");
        vipMsgAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Only "0" counts as ended. Any other value, including null, navigates, since
                // "0".equals(null) is false.
                if (!"0".equals(mPresenter.vLists.get(position).getSh_click())) {
                    // The item's target and target id are passed, with the remaining three
                    // arguments empty.
                    CommonUtil.goAnyWhere(getActivity(), mPresenter.vLists.get(position)
                            .getSh_target(), mPresenter.vLists.get(position).getSh_target_id(), "", "", "");
                } else {
                    showToast("活动已结束");
                }

            }
        });
        swipeLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Resetting to 1 makes showData replace the list instead of appending to it.
                page = 1;
                mPresenter.getActivityMessage(getArguments().getString("type"), page + "", "0");
            }
        });
        // Load-more asks for the current page, which showData has already moved past the last one
        // received. After page 1 returns items, page is 2, so "2" is requested.
        vipMsgAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                mPresenter.getActivityMessage(getArguments().getString("type"), page + "", "0");
            }
        }, recyclerView);
    }

    @Override
    public void showData(VipMsgBean data) {
        if (swipeLayout.isRefreshing()) {
            swipeLayout.setRefreshing(false);
        }
        // A null response marks load-more as failed and leaves page and the list unchanged.
        if (data == null) {
            vipMsgAdapter.loadMoreFail();
            return;
        }
        isMore = data.isSh_has_more();
        if (page == 1) {
            if (data.getSh_infos() != null && data.getSh_infos().size() > 0) {
                emptyView.setVisibility(View.GONE);
                mPresenter.vLists = data.getSh_infos();
            } else {
                // A fresh empty list, so later appends and the click handler never see the
                // previous rows.
                mPresenter.vLists = new ArrayList<>();
                emptyView.setVisibility(View.VISIBLE);
            }
        } else if (data.getSh_infos() != null) {
            mPresenter.vLists.addAll(data.getSh_infos());
        }
        // page advances only on a non-empty response. If page 3 comes back empty, page stays 3 and
        // the same page would be asked for again.
        if (data.getSh_infos() != null && data.getSh_infos().size() > 0)
            page++;
        vipMsgAdapter.setNewData(mPresenter.vLists);
        // no more items on a later page: stop loading and show the footer
        if (mPresenter.vLists.size() > 0 && (data.getSh_infos() == null || data.getSh_infos().size() <= 0)) {
            vipMsgAdapter.setEnableLoadMore(false);
            footView.setVisibility(View.VISIBLE);
        } else {
            footView.setVisibility(View.GONE);
        }
    }

    @Override
    public void showFailed() {
        if (swipeLayout.isRefreshing())
            swipeLayout.setRefreshing(false);
        // page is left unchanged, so a retried load-more requests the same page.
        vipMsgAdapter.loadMoreFail();
    }

    @Override
    public void showZsqListData(GivingListBean zsqListData) {

    }

    @Override
    public void showZsqFailed() {

    }
}
