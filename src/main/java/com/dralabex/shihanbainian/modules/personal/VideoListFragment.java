/*
 * Shows the user's collected videos as a paged list with pull-to-refresh and load-more, fed by the
 * presenter's getCollectVideoList(page, size) call. Each response arrives in showCollectVideoList,
 * which appends rows to the shared list field and stores the server's total. Refresh and onResume
 * both clear that list and ask for page 1. Load-more asks for the next page of 20 while fewer than
 * total rows are held. Tapping a row opens the detail screen with that row's id.
 */
package com.dralabex.shihanbainian.modules.personal;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dralabex.shihanbainian.BaseFragment;
import com.dralabex.shihanbainian.modules.firstpager.fragments.VideoDetailActivity;
import com.dralabex.shihanbainian.modules.personal.adapter.VideoCollectAdapter;
import com.dralabex.shihanbainian.modules.personal.beans.CollectVideoBean;
import com.dralabex.shihanbainian.modules.personal.contract.VideoListContract;
import com.dralabex.shihanbainian.modules.personal.contract.VideoListPresenter;

import io.dcloud.H51C58F39.R;

import java.util.ArrayList;
import java.util.List;

public class VideoListFragment extends BaseFragment<VideoListPresenter> implements VideoListContract.View {
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.swipeLayout)
    SwipeRefreshLayout swipeLayout;
    private VideoCollectAdapter videoCollectAdapter;
    private View emptyView;
    private List<CollectVideoBean.DataBean.ShVideosBean> list;
    /**
     * Row count reported by the server; compared with list.size() to decide whether another page
     * exists.
     */
    int total;

    @Override
    protected View getRootView(LayoutInflater inflater) {
        return inflater.inflate(R.layout.fragment_collect_video, null);
    }

    @Override
    protected void initOnlyOnce() {
        // The adapter shows this view whenever it has no rows, for example when the first response
        // is empty.
        emptyView = View.inflate(mContext, R.layout.null_collect, null);
        TextView tvTip = emptyView.findViewById(R.id.tv_tip);
        tvTip.setText("您还没有收藏任何视频");
        videoCollectAdapter = new VideoCollectAdapter();
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerView.setAdapter(videoCollectAdapter);
        // Attaching the adapter to the RecyclerView lets its empty view and load-more hook work.
        videoCollectAdapter.bindToRecyclerView(recyclerView);
        videoCollectAdapter.setEmptyView(emptyView);
        videoCollectAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Position indexes the list field, which is the same list passed to the adapter in
                // showCollectVideoList.
                startActivitryWithBundle(VideoDetailActivity.class, new String[][]{
                        {"id", list.get(position).getSh_id()}
                });
            }
        });
        // Clearing before the request keeps the page-1 response from being appended after stale
        // rows.
        swipeLayout.setOnRefreshListener(() -> {
            if (null != list) {
                list.clear();
                videoCollectAdapter.notifyDataSetChanged();
            }
            mPresenter.getCollectVideoList("1", "20");
        });
        videoCollectAdapter.setOnLoadMoreListener(() -> {
            if (list.size() < total) {
                // Integer division gives the next page, e.g. 40 rows held gives 40 / 20 + 1 = 3.
                int curPage = list.size() / Integer.valueOf("20") + 1;
                mPresenter.getCollectVideoList(String.valueOf(curPage), "20");
            }
        }, recyclerView);
        super.initOnlyOnce();
    }

    @Override
    public void onResume() {
        // Every resume reloads from page 1, so collections changed on another screen appear on
        // return.
        if (null != list) {
            list.clear();
            videoCollectAdapter.notifyDataSetChanged();
        }
        mPresenter.getCollectVideoList("1", "20");
        super.onResume();
    }

    @Override
    public void showCollectVideoList(CollectVideoBean.DataBean datas) {
        // Stops the pull-to-refresh spinner once the response it triggered arrives.
        if (swipeLayout.isRefreshing()) {
            swipeLayout.setRefreshing(false);
        }
        // sh_total is parsed as an int; a non-numeric value throws NumberFormatException.
        total = Integer.valueOf(datas.getSh_total());
        // The list is created on the first response and reused afterwards, so each page is
        // appended to it.
        if (null == list) {
            list = new ArrayList<>();
        }
        list.addAll(datas.getSh_videos());
        videoCollectAdapter.setNewData(list);
        // For example, with total 45 and 40 rows, load-more stays on; after the next page brings
        // 45 rows, it turns off.
        if (list.size() >= total) {
            videoCollectAdapter.setEnableLoadMore(false);
        } else {
            videoCollectAdapter.setEnableLoadMore(true);
        }
        videoCollectAdapter.notifyDataSetChanged();

    }
}
