/*
 * Shows a paged list of agent applications with pull-to-refresh, load-more and an empty-state
 * view, driven by the presenter through the View callbacks. initView builds the list and adapter
 * and requests the first page. Load-more and swipe refresh both call getData again; the refresh
 * path first calls refreshCount and re-enables load-more. The presenter answers with initRecycler
 * for rows, noMore to stop paging and hideLoadingView to end the spinner. refreshList lets the
 * presenter start a refresh itself.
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
import com.dralabex.shihanbainian.modules.agent.adapter.AgentApplysAdapter;
import com.dralabex.shihanbainian.modules.agent.bean.ApplysBean;
import com.dralabex.shihanbainian.modules.agent.contract.AgentApplysContract;
import com.dralabex.shihanbainian.modules.agent.contract.AgentApplysPresenter;
import com.dralabex.shihanbainian.utils.CommonUtil;
import com.dralabex.shihanbainian.utils.SpaceItemDecoration;
import com.dralabex.shihanbainian.utils.ToolbarUtil;

import io.dcloud.H51C58F39.R;

import java.util.List;

/**
 * Ids come from two different R classes. The toolbar and layouts use com.dralabex.shihanbainian.R,
 * while the list, refresh layout and empty-view texts use the imported R.
 */
public class AgentApplysActivity extends BaseActivity<AgentApplysPresenter> implements AgentApplysContract.View{
    @BindView(R.id.recycler_view)
    RecyclerView recycler_view;
    @BindView(com.dralabex.shihanbainian.R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.swipeLayout)
    SwipeRefreshLayout swipeLayout;
    private AgentApplysAdapter adapter;
    private View emptyView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(com.dralabex.shihanbainian.R.layout.activity_agent_applys);
        ButterKnife.bind(this);

        initView();
        initListening();
    }

    private void initView() {
        ToolbarUtil.getInstance(toolbar, this)
                .setTitle("代理商申请")
                .setTitleColor(getResources().getColor(com.dralabex.shihanbainian.R.color.text_222))
                .setBackIcon(com.dralabex.shihanbainian.R.mipmap.back_header_icon, v -> {
                    finish();
                })
                .build();

        recycler_view.setLayoutManager(new LinearLayoutManager(this));
        recycler_view.setItemAnimator(new DefaultItemAnimator());
        // Spacing is 8 dp converted to pixels for this screen's density.
        recycler_view.addItemDecoration(new SpaceItemDecoration(CommonUtil.dpToPx(this, 8), true, true));

        // 初始化暂无数据
        emptyView = View.inflate(mContext, com.dralabex.shihanbainian.R.layout.null_collect, null);
        TextView tv_tip = emptyView.findViewById(R.id.tv_tip);
        TextView tv_order = emptyView.findViewById(R.id.tv_order);
        tv_tip.setText("暂无代理商提交申请");

        // Hiding tv_order leaves only the tip text visible in the empty view.
        tv_order.setVisibility(View.GONE);

        adapter = new AgentApplysAdapter();
        // The adapter shows this view when it has no rows, so it is set before any data arrives.
        adapter.setEmptyView(emptyView);
        adapter.setEnableLoadMore(true);
        // The listener is tied to recycler_view, so reaching the end of the list calls getData for
        // the next page.
        adapter.setOnLoadMoreListener(() -> {
            mPresenter.getData();
        }, recycler_view);
        recycler_view.setAdapter(adapter);

        // The first load is requested only after the adapter is attached, so initRecycler always
        // has an adapter to fill.
        mPresenter.getData();
    }

    private void initListening() {
        swipeLayout.setOnRefreshListener(() -> {
            // refreshCount runs before getData. Load-more is re-enabled because an earlier noMore
            // may have switched it off.
            mPresenter.refreshCount();
            adapter.setEnableLoadMore(true);
            mPresenter.getData();
        });
    }

    @Override
    public void initRecycler(List<ApplysBean.ShData> list) {
        // setNewData replaces all rows, so each call must carry every row to be shown, not only
        // the newest page.
        adapter.setNewData(list);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void noMore() {
        // Stays off until a swipe refresh or refreshList turns it back on.
        adapter.setEnableLoadMore(false);
    }

    @Override
    public void hideLoadingView() {
        // Guarded so that a call after a load-more, when no refresh is running, changes nothing.
        if (swipeLayout.isRefreshing()) {
            swipeLayout.setRefreshing(false);
        }
    }

    @Override
    public void refreshList() {
        // The spinner is shown by hand because the refresh listener fires only for a user swipe;
        // the steps after it match the swipe path in initListening.
        swipeLayout.setRefreshing(true);
        mPresenter.refreshCount();
        adapter.setEnableLoadMore(true);
        mPresenter.getData();
    }

    @Override
    public Context getContext() {
        return this;
    }
}
