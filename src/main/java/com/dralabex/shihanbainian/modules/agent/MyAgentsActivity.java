/*
 * Lists the user's child agents, with paging driven by the presenter. The adapter's load-more
 * listener and the swipe refresh both call getData. The presenter answers with initRecycler for
 * rows, noMore when paging ends and hideLoadingView to stop the indicators. A refresh first resets
 * the presenter's count so the next request starts over. It also turns load-more back on, because
 * noMore may have turned it off.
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

import com.dralabex.shihanbainian.BaseActivity;
import com.dralabex.shihanbainian.R;
import com.dralabex.shihanbainian.modules.agent.adapter.MyAgentsAdapter;
import com.dralabex.shihanbainian.modules.agent.bean.MyAgentsBean;
import com.dralabex.shihanbainian.modules.agent.contract.MyAgentsContract;
import com.dralabex.shihanbainian.modules.agent.contract.MyAgentsPresenter;
import com.dralabex.shihanbainian.utils.ToolbarUtil;

import java.util.List;

/**
 * 我的代理商: the agent's child agents, 20 a page, with pull to refresh and load-more.
 */
public class MyAgentsActivity extends BaseActivity<MyAgentsPresenter> implements MyAgentsContract.View {
    private Toolbar toolbar;
    private SwipeRefreshLayout swipeLayout;
    private RecyclerView recycler_view;
    private MyAgentsAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_agents);
        toolbar = (Toolbar) findViewById(R.id.toolbar);
        swipeLayout = (SwipeRefreshLayout) findViewById(R.id.swipeLayout);
        recycler_view = (RecyclerView) findViewById(R.id.recycler_view);
        ToolbarUtil.getInstance(toolbar, this)
                .setTitle("我的代理商")
                .setTitleColor(getResources().getColor(R.color.text_222))
                .setBackIcon(R.mipmap.back_header_icon, v -> finish())
                .build();

        recycler_view.setLayoutManager(new LinearLayoutManager(this));
        recycler_view.setItemAnimator(new DefaultItemAnimator());
        // The adapter shows this view when it has no rows; the shared empty layout's tv_order view
        // is hidden, leaving only the tip text.
        View emptyView = View.inflate(mContext, R.layout.null_collect, null);
        ((TextView) emptyView.findViewById(R.id.tv_tip)).setText("暂无代理商");
        emptyView.findViewById(R.id.tv_order).setVisibility(View.GONE);
        adapter = new MyAgentsAdapter();
        adapter.setEmptyView(emptyView);
        adapter.setEnableLoadMore(true);
        // Load-more fires when the list scrolls to its end and uses the same getData call as the
        // first load; which page comes back depends on the presenter's count.
        adapter.setOnLoadMoreListener(() -> mPresenter.getData(), recycler_view);
        recycler_view.setAdapter(adapter);

        // A refresh starts again from page 1 and turns load-more back on.
        swipeLayout.setOnRefreshListener(() -> {
            mPresenter.refreshCount();
            adapter.setEnableLoadMore(true);
            mPresenter.getData();
        });
        mPresenter.getData();
    }

    @Override
    public void hideLoadingView() {
        // Resets both indicators, so one call suits a reply to either a pull refresh or a
        // load-more.
        if (swipeLayout.isRefreshing()) {
            swipeLayout.setRefreshing(false);
        }
        adapter.loadMoreComplete();
    }

    @Override
    public void initRecycler(List<MyAgentsBean.ShDataBean> list) {
        // setNewData replaces all shown rows with the given list rather than appending to them.
        adapter.setNewData(list);
    }

    @Override
    public void noMore() {
        adapter.setEnableLoadMore(false);
    }

    @Override
    public Context getContext() {
        return this;
    }
}
