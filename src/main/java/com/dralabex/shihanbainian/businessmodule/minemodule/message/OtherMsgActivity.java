/*
 * Shows a paged list of messages in a RecyclerView with pull-to-refresh and load-more. Requests go
 * through OtherMsgPresenter.getMsgList, which calls back showData or showFailure. The page field
 * is the shared cursor: it is set before each request and advanced only after a successful
 * response that reports more data. Pull-to-refresh and the error view restart at page 1, while
 * load-more reuses the current page value. Tapping an item passes its target and target_id to
 * CommonUtil.goAnyWhere.
 */
package com.dralabex.shihanbainian.businessmodule.minemodule.message;

import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dralabex.baselib.utils.toast.ToastUtil;
import com.dralabex.baselib.widget.navgation.GZGNavigationBar;
import com.dralabex.baselibrary.bean.personal.OtherMsgBean;
import com.dralabex.baselibrary.bean.personal.OtherMsgItemBean;
import com.dralabex.baselibrary.utils.ScreenUtils;
import com.dralabex.shihanbainian.R;
import com.dralabex.shihanbainian.base.GZGBusinessActivity;
import com.dralabex.shihanbainian.businessmodule.minemodule.message.adapter.OtherMsgAdapter;
import com.dralabex.shihanbainian.businessmodule.minemodule.message.contract.OtherMsgContract;
import com.dralabex.shihanbainian.businessmodule.minemodule.message.contract.OtherMsgPresenter;
import com.dralabex.shihanbainian.utils.CommonUtil;

/**
 * @Description: 其他消息
 */

public class OtherMsgActivity extends GZGBusinessActivity<OtherMsgPresenter> implements OtherMsgContract.View {

    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;

    private OtherMsgAdapter otherMsgAdapter;

    private View emptyView;
    private int page;

    @Override
    protected int requireGetLayoutId() {
        return R.layout.activity_other_msg;
    }

    @Override
    protected boolean useRefreshLayout() {
        return true;
    }

    @Override
    protected void requireSetCustomNavigationBar(GZGNavigationBar navigationBar) {
        navigationBar.setTitle("其他消息");
    }

    @Override
    protected void requireInitUIAndData(Bundle savedInstanceState) {
        // Bottom padding of 16dp leaves space below the last card.
        recyclerView.setPadding(0, 0, 0, ScreenUtils.dp2px(16));

        // Inflated without a parent because the adapter hosts it as its empty view.
        emptyView = View.inflate(this, R.layout.empty_msg, null);

        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        otherMsgAdapter = new OtherMsgAdapter();
        otherMsgAdapter.bindToRecyclerView(recyclerView);
        otherMsgAdapter.setEmptyView(emptyView);
        // Kept hidden until the first page arrives, so the empty state does not appear before any
        // data loads; showData sets its visibility for page 1.
        emptyView.setVisibility(View.GONE);

        initListener();
        // Passing isRefresh false lets the presenter show its full-page loading for the first
        // page.
        refreshData(1,false);
    }

    private void refreshData(int page, boolean isRefresh) {
        // Stored before the request so showData can tell a first page from an appended one, and so
        // a failed load-more retries the same page.
        this.page = page;
        mPresenter.getMsgList(page, isRefresh);
    }

    @Override
    public void showData(OtherMsgBean response) {
        if (baseRefreshLayout().isRefreshing()) {
            baseRefreshLayout().setRefreshing(false);
        }

        otherMsgAdapter.loadMoreComplete();
        // Page 1 replaces the list (initial load, pull-to-refresh, retry); any other page appends
        // to it.
        if (page == 1) {
            otherMsgAdapter.setNewData(response.getMessage_list());
            emptyView.setVisibility((response.getMessage_list()== null || response.getMessage_list().size() == 0) ? View.VISIBLE : View.GONE);
        } else {
            otherMsgAdapter.addData(response.getMessage_list());
        }

        // Example: page 1 returns 10 items with has_more true, so page becomes 2 and the next
        // load-more asks for page 2; an empty or null list, or has_more false, turns load-more off
        // instead.
        if (response.getMessage_list() != null && response.getMessage_list().size()>=1&&response.isHas_more()) {
            page++;
        } else {
            otherMsgAdapter.setEnableLoadMore(false);
        }
    }

    @Override
    public void showFailure(String msg) {
        ToastUtil.showToast(msg);
        if (baseRefreshLayout().isRefreshing()) {
            baseRefreshLayout().setRefreshing(false);
        }
        // Ends the load-more spinner without advancing page, so the next load-more requests the
        // same page again.
        otherMsgAdapter.loadMoreComplete();
    }

    private void initListener() {
        baseRefreshLayout().setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // needLoading true because the swipe indicator already shows progress, so the
                // presenter skips its page loading.
                refreshData(1, true);
            }
        });

        otherMsgAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                refreshData(page, false);
            }
        });

        otherMsgAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                OtherMsgItemBean item = otherMsgAdapter.getData().get(position);
                // The three trailing arguments are passed as empty strings.
                CommonUtil.goAnyWhere(OtherMsgActivity.this, item.getTarget(), item.getTarget_id(), "", "", "");
            }
        });
    }

    @Override
    public void onClickPageStateErrorView() {
        super.onClickPageStateErrorView();
        // Restarts from page 1 with needLoading false, so the presenter shows its page loading
        // again.
        refreshData(1, false);
    }

}
