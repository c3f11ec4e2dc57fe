/*
 * Shows a pull-to-refresh, paged list of agent transfer requests and passes each row's verify
 * action to the presenter. onCreate sets the layout and binds views. initView then builds the
 * toolbar, list, empty view and adapter, and asks for the first page. initListening wires the
 * swipe refresh. The presenter answers through the contract methods: initRecycler fills the list,
 * noMore stops load-more, hideLoadingView ends the spinner, and refreshList reloads. Every reload
 * runs refreshCount, re-enables load-more, then calls getData, in that order.
 */
package com.dralabex.shihanbainian.modules.agent;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dralabex.shihanbainian.BaseActivity;
import com.dralabex.shihanbainian.modules.agent.adapter.TransferReviewAdapter;
import com.dralabex.shihanbainian.modules.agent.bean.TransferListBean;
import com.dralabex.shihanbainian.modules.agent.contract.TransferReviewContract;
import com.dralabex.shihanbainian.modules.agent.contract.TransferReviewPresenter;
import com.dralabex.shihanbainian.utils.CommonUtil;
import com.dralabex.shihanbainian.utils.SpaceItemDecoration;
import com.dralabex.shihanbainian.utils.ToolbarUtil;

import io.dcloud.H51C58F39.R;

import java.util.List;

/**
 * 转移审核
 *
 */
public class TransferReviewActivity extends BaseActivity<TransferReviewPresenter> implements TransferReviewContract.View {

    /**
     * The toolbar id comes from com.dralabex.shihanbainian.R, while the two views below use
     * io.dcloud.H51C58F39.R ids.
     */
    @BindView(com.dralabex.shihanbainian.R.id.toolbar)
    Toolbar toolbar;

    @BindView(R.id.swipeLayout)
    SwipeRefreshLayout swipeLayout;

    @BindView(R.id.recycler_view)
    RecyclerView recycler_view;
    private TransferReviewAdapter adapter;
    private View emptyView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before binding, because the generated binding looks the views up
        // in the window's decor view and throws if a required id is missing.
        setContentView(com.dralabex.shihanbainian.R.layout.activity_transfer_review);
        ButterKnife.bind(this);
        // initView creates the adapter that the refresh listener set up next relies on.
        initView();
        initListening();
    }

    private void initView() {
        ToolbarUtil.getInstance(toolbar, this)
                .setTitle("转移审核")
                .setTitleColor(getResources().getColor(com.dralabex.shihanbainian.R.color.text_222))
                .setBackIcon(com.dralabex.shihanbainian.R.mipmap.back_header_icon, v -> finish())
                .build();

        recycler_view.setLayoutManager(new LinearLayoutManager(this));
        recycler_view.setItemAnimator(new DefaultItemAnimator());
        // The 8dp gap between rows is converted to pixels for the current screen density.
        recycler_view.addItemDecoration(new SpaceItemDecoration(CommonUtil.dpToPx(this,8)));
        
        // Inflated without a parent so it can be handed to the adapter as the view shown when the
        // list is empty. The layout's tip text is replaced, and its order view is hidden.
        emptyView = View.inflate(mContext, com.dralabex.shihanbainian.R.layout.null_collect, null);
        TextView tv_tip = emptyView.findViewById(R.id.tv_tip);
        TextView tv_order = emptyView.findViewById(R.id.tv_order);
        tv_tip.setText("暂无代理商提交转移申请");
        tv_order.setVisibility(View.GONE);
        // A row action hands the request id and the chosen state straight to shiftVerify.
        adapter = new TransferReviewAdapter((id, state) -> {
            mPresenter.shiftVerify(id,state);
        });
        adapter.setEmptyView(emptyView);
        adapter.setEnableLoadMore(true);
        // When the list scrolls to its end, the adapter calls getData again. The same call serves
        // the first load, load-more and refresh.
        adapter.setOnLoadMoreListener(() -> {
            mPresenter.getData();
        }, recycler_view);
        recycler_view.setAdapter(adapter);
        // The first request is made only after the adapter is attached, so initRecycler always has
        // an adapter to fill.
        mPresenter.getData();
    }

    private void initListening() {
        swipeLayout.setOnRefreshListener(() -> {
            mPresenter.refreshCount();
            // Re-enabling load-more undoes any earlier noMore, so paging works again after a
            // refresh.
            adapter.setEnableLoadMore(true);
            mPresenter.getData();
        });
    }

    @Override
    public Context getContext() {
        // The activity itself serves as the presenter's Context.
        return this;
    }

    @Override
    public void noMore() {
        // Load-more stays off until a refresh turns it back on.
        adapter.setEnableLoadMore(false);
    }

    @Override
    public void hideLoadingView() {
        // The spinner is stopped only if it is showing, so calling this after a load-more page
        // does nothing to the refresh state.
        if (swipeLayout.isRefreshing()) {
            swipeLayout.setRefreshing(false);
        }
    }

    @Override
    public void initRecycler(List<TransferListBean.ShDataBean> shData) {
        // setNewData replaces the whole list rather than appending, so shData must hold every row
        // to be shown.
        adapter.setNewData(shData);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void refreshList() {
        // setRefreshing(true) shows the spinner but does not fire the OnRefreshListener, so this
        // method repeats the listener's three steps itself.
        swipeLayout.setRefreshing(true);
        mPresenter.refreshCount();
        adapter.setEnableLoadMore(true);
        mPresenter.getData();
    }
}
