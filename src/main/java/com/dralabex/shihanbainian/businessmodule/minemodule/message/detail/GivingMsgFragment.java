/*
 * Shows one page of giving notices in a RecyclerView with pull-to-refresh, and opens a tapped
 * notice's skip URL in BridgeActivity. requireInitUIAndData builds the empty-state view, adapter
 * and listeners, then asks the presenter for the list; a refresh repeats the same request.
 * showZsqListData replaces the presenter's lists field and hands that same list to the adapter.
 * The click handler depends on this, since it indexes mPresenter.lists by adapter position. There
 * is no paging: each load replaces the whole list.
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
import com.dralabex.shihanbainian.businessmodule.membermodule.adapter.GivingMsgAdapter;
import com.dralabex.shihanbainian.businessmodule.minemodule.contract.ActivityListContract;
import com.dralabex.shihanbainian.businessmodule.minemodule.contract.ActivityListPresenter;
import com.dralabex.shihanbainian.modules.bridge.BridgeActivity;

import io.dcloud.H51C58F39.R;

/**
 * 赠送消息列表
 */

public class GivingMsgFragment extends GZGBaseFragment<ActivityListPresenter> implements ActivityListContract.View {
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(com.dralabex.shihanbainian.R.id.swipeLayout)
    SwipeRefreshLayout swipeLayout;

    private GivingMsgAdapter givingMsgAdapter;
    private boolean isMore;
    /**
     * Inflated once and given to the adapter as its empty view; only showZsqListData switches its
     * visibility.
     */
    private View emptyView;

    @Override
    protected int requireGetLayoutId() {
        return com.dralabex.shihanbainian.R.layout.fragment_notice_list;
    }

    @Override
    protected void requireSetCustomNavigationBar(GZGNavigationBar customizeNavigationBar) {
        // The base fragment's navigation bar is hidden, so this list shows without its own title
        // bar.
        customizeNavigationBar.setVisibility(View.GONE);
    }

    @Override
    protected void requireInitUIAndData(Bundle savedInstanceState) {
        isMore = false;
        emptyView = View.inflate(getContext(), com.dralabex.shihanbainian.R.layout.null_order, null);
        // Starts hidden so the empty hint does not show before the first response arrives.
        emptyView.setVisibility(View.GONE);
        ((TextView) emptyView.findViewById(com.dralabex.shihanbainian.R.id.tv_tip)).setText("暂时没有活动推荐哦");
        givingMsgAdapter = new GivingMsgAdapter();
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.setAdapter(givingMsgAdapter);
        givingMsgAdapter.bindToRecyclerView(recyclerView);
        givingMsgAdapter.setEmptyView(emptyView);
        // The first request is made only after the adapter and empty view exist, because
        // showZsqListData writes to both.
        mPresenter.getZsqNoticeList();
        givingMsgAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The position indexes mPresenter.lists, the same list last passed to setNewData,
                // so each row matches its bean.
                GivingListBean.GivingItemBean bean = mPresenter.lists.get(position);
                // The skip URL is passed as a single "url" key/value pair.
                startActivitryWithBundle(BridgeActivity.class, new String[][]{{"url", bean.getSkip_url()}});
            }
        });
        swipeLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // A refresh reloads the entire list; no page counter is kept here.
                mPresenter.getZsqNoticeList();
            }
        });
    }

    @Override
    public void showData(VipMsgBean data) {
    }

    @Override
    public void showFailed() {
    }

    @Override
    public void showZsqListData(GivingListBean zsqListData) {
        // Stops the spinner for both a pull-to-refresh and the initial load.
        if (swipeLayout.isRefreshing())
            swipeLayout.setRefreshing(false);
        // Clearing before the check means an empty response leaves no stale rows. For example, 5
        // shown items followed by an empty response gives an empty list, a visible empty view and
        // no rows.
        mPresenter.lists.clear();
        if (zsqListData.getData() != null && zsqListData.getData().getList() != null && zsqListData.getData().getList().size() > 0) {
            emptyView.setVisibility(View.GONE);
            // The presenter's reference is replaced, not filled, so the adapter and the click
            // handler share this list.
            mPresenter.lists = zsqListData.getData().getList();
        } else {
            emptyView.setVisibility(View.VISIBLE);
        }

        givingMsgAdapter.setNewData(mPresenter.lists);
        givingMsgAdapter.notifyDataSetChanged();
    }

    @Override
    public void showZsqFailed() {
        // On failure only the spinner stops; the current rows and the empty view keep their state.
        if (swipeLayout.isRefreshing()) {
            swipeLayout.setRefreshing(false);
        }
    }
}
