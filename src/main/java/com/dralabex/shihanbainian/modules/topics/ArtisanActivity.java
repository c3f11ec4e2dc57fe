/*
 * Activity showing the artisan list. It keeps every loaded row in one list that serves as the
 * adapter's data, and pulls the next page only while fewer rows are held than the server's total.
 * showArtisanList appends each reply and sets the load-more state from that total.
 */
package com.dralabex.shihanbainian.modules.topics;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dralabex.shihanbainian.BaseActivity;
import com.dralabex.shihanbainian.modules.topics.adapter.ArtisanAdapter;
import com.dralabex.shihanbainian.modules.topics.beans.ArtisanBean;
import com.dralabex.shihanbainian.modules.topics.contract.ArtisanContract;
import com.dralabex.shihanbainian.modules.topics.contract.ArtisanPresenter;

import io.dcloud.H51C58F39.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Artisan topic list, 20 a page, loaded like the quality-life list: pull to refresh starts over,
 * scrolling loads the next page while rows remain; a row opens its page in QualifyDetailActivity.
 */
public class ArtisanActivity extends BaseActivity<ArtisanPresenter> implements ArtisanContract.View {
    @BindView(R.id.recyclerView) RecyclerView recyclerView;
    @BindView(R.id.swipeLayout) SwipeRefreshLayout swipeLayout;
    private ArtisanAdapter artisanAdapter;
    /**
     * Last total reported by the server. It is 0 before the first reply, so a load-more request
     * before then does nothing.
     */
    private int total_row;
    /**
     * Once setNewData is called, this same list is the adapter's data, so clearing it also empties
     * the adapter.
     */
    private final List<ArtisanBean.DataBean.ShOriginalityProcesssBean> list = new ArrayList<>();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(com.dralabex.shihanbainian.R.layout.activity_qualify);
        ButterKnife.bind(this);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        artisanAdapter = new ArtisanAdapter();
        artisanAdapter.bindToRecyclerView(recyclerView);
        // A refresh starts from page 1. The list is cleared first so the reply replaces rows
        // instead of adding to old ones, and load-more is re-enabled in case an earlier page had
        // ended it.
        swipeLayout.setOnRefreshListener(() -> {
            list.clear();
            artisanAdapter.notifyDataSetChanged();
            artisanAdapter.setEnableLoadMore(true);
            mPresenter.getArtisanList("1", "20");
        });
        artisanAdapter.setOnLoadMoreListener(() -> {
            if (list.size() < total_row) {
                // The page is derived from the rows held: with 40 rows, 40/20+1 gives page 3.
                mPresenter.getArtisanList(String.valueOf(list.size() / 20 + 1), "20");
            }
        }, recyclerView);
        // The tapped row's url, name and share image open QualifyDetailActivity.
        artisanAdapter.setOnItemClickListener((adapter, view, position) ->
                startActivitry(QualifyDetailActivity.class, new String[][]{{"url", list.get(position).getSh_url()},
                        {"title", list.get(position).getSh_name()}, {"share_image", list.get(position).getSh_share_image()}}));
        mPresenter.getArtisanList("1", "20");
    }

    @OnClick({R.id.rl_back})
    void onClick(View v) {
        if (v.getId() == R.id.rl_back) {
            finish();
        }
    }

    @Override
    public void showArtisanList(@NonNull ArtisanBean.DataBean dataBean) {
        if (swipeLayout.isRefreshing()) {
            swipeLayout.setRefreshing(false);
        }
        // A null total counts as 0. Non-numeric text would throw NumberFormatException.
        total_row = dataBean.getSh_total_rows() == null ? 0 : Integer.parseInt(dataBean.getSh_total_rows());
        if (dataBean.getSh_originality_processs() != null) {
            list.addAll(dataBean.getSh_originality_processs());
        }
        // Passes the accumulated list, so the adapter shows every page loaded so far.
        artisanAdapter.setNewData(list);
        // For example, with a total of 45, 40 rows call loadMoreComplete, and after the next page
        // 45 rows call loadMoreEnd. A total of 0 ends loading at once.
        if (list.size() >= total_row) {
            artisanAdapter.loadMoreEnd();
        } else {
            artisanAdapter.loadMoreComplete();
        }
    }
}
