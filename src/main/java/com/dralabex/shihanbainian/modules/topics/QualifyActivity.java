/*
 * Lists qualification entries in a paged RecyclerView, 20 per page, with pull-to-refresh and
 * load-more. Requests go through QualifyPresenter, which hands each page to showQualifyList. That
 * method appends to the shared list, records the server's total row count and decides whether more
 * pages remain. The list size and total_row set the next page number, and a footer message shows
 * only once every row is loaded.
 */
package com.dralabex.shihanbainian.modules.topics;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dralabex.shihanbainian.BaseActivity;
import com.dralabex.shihanbainian.modules.topics.adapter.QualifyAdapter;
import com.dralabex.shihanbainian.modules.topics.beans.QualifyBean;
import com.dralabex.shihanbainian.modules.topics.contract.QualifyContract;
import com.dralabex.shihanbainian.modules.topics.contract.QualifyPresenter;
import com.umeng.analytics.MobclickAgent;

import io.dcloud.H51C58F39.R;

import java.util.ArrayList;
import java.util.List;

public class QualifyActivity extends BaseActivity<QualifyPresenter> implements QualifyContract.View {
    @BindView(R.id.rl_back) RelativeLayout rlBack;
    @BindView(R.id.tv_title) TextView tvTitle;
    @BindView(com.dralabex.shihanbainian.R.id.rl_head) RelativeLayout rlHead;
    @BindView(R.id.recyclerView) RecyclerView recyclerView;
    @BindView(R.id.swipeLayout) SwipeRefreshLayout swipeLayout;
    private View footView;
    private QualifyAdapter qualifyAdapter;
    private int total_row;
    private List<QualifyBean.DataBean.ShItemsBean> list;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(com.dralabex.shihanbainian.R.layout.activity_qualify);
        ButterKnife.bind(this);
        // The footer is attached once below the rows and then shown or hidden, never removed.
        footView = View.inflate(mContext, com.dralabex.shihanbainian.R.layout.view_foot_view, null);
        ((TextView)footView.findViewById(com.dralabex.shihanbainian.R.id.tv_foot)).setText("更多内容，敬请期待");
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        qualifyAdapter = new QualifyAdapter();
        recyclerView.setAdapter(qualifyAdapter);
        mPresenter.getQualifyList("1", "20");
        qualifyAdapter.addFooterView(footView);
        qualifyAdapter.bindToRecyclerView(recyclerView);
        // A refresh first empties the list so the page-1 reply replaces the rows instead of adding
        // to them. It then hides the footer and turns load more back on after a full load turned
        // it off.
        swipeLayout.setOnRefreshListener(() -> {
            if(list != null){
                list.clear();
                qualifyAdapter.notifyDataSetChanged();
            }
            footView.setVisibility(View.GONE);
            mPresenter.getQualifyList("1", "20");
            qualifyAdapter.setEnableLoadMore(true);
        });
        qualifyAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // request the next page of 20 items while more rows remain
                if(list.size() < total_row){
                    // The page number is the loaded count divided by 20, plus one: 20 items ask
                    // for page 2, and 40 ask for page 3.
                    mPresenter.getQualifyList(String.valueOf(list.size()/Integer.valueOf("20")+1), "20");

                }
            }
        },recyclerView);
        qualifyAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // position indexes the same list the adapter was given through setNewData, and its
                // row URL becomes the detail screen's url extra.
                startActivitry(QualifyDetailActivity.class, new String[][]{{"url", list.get(position).getSh_url()}});
            }
        });
    }

    @OnClick({R.id.rl_back
    })
    void onClick(View v) {
        if(v.getId() == R.id.rl_back){
            finish();
        }
    }
    @Override
    protected void onResume() {
        // Logs the page_quality analytics event each time the screen resumes.
        MobclickAgent.onEvent(mContext, "page_quality");
        super.onResume();
    }

    @Override
    public void showQualifyList(QualifyBean.DataBean dataBean) {
        if(swipeLayout.isRefreshing()){
            swipeLayout.setRefreshing(false);
        }
        // The total arrives as a string and must parse as an integer.
        total_row = Integer.valueOf(dataBean.getSh_total_rows());
        if(list == null){
            list = new ArrayList<>();
        }
        list.addAll(dataBean.getSh_items());
        qualifyAdapter.setNewData(list);
        qualifyAdapter.notifyDataSetChanged();
        // With 45 total rows, pages of 20, 20 and 5 bring the list to 45, so load more stops and
        // the footer shows.
        if(list.size()>=total_row){
            qualifyAdapter.setEnableLoadMore(false);
            footView.setVisibility(View.VISIBLE);
        }else{
            footView.setVisibility(View.GONE);
        }
    }
}
