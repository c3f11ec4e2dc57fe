/*
 * Keeps one growing list of videos and a page counter. Refresh resets page to 1 and requests page
 * "1", load-more requests the current page, and each non-empty reply is appended to videos and
 * raises page. showVideoHead passes the vote images and show-vote flag to the adapter and clears
 * videos, so for a first page it must come before showVideoList, or the videos just added would be
 * cleared. Failures stop the spinner and mark load-more failed; the brand and search callbacks do
 * nothing here.
 */
package com.dralabex.shihanbainian.modules.firstpager.fragments;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;

import com.dralabex.baselibrary.bean.firstpager.BrandListBean;
import com.dralabex.baselibrary.bean.firstpager.SearchVideoBean;
import com.dralabex.shihanbainian.BaseFragment;
import com.dralabex.shihanbainian.R;
import com.dralabex.shihanbainian.modules.firstpager.fragments.adapters.VideoRecyclerAdapter;
import com.dralabex.baselibrary.bean.firstpager.VideoListBean;
import com.dralabex.shihanbainian.modules.firstpager.fragments.contract.VideoContract;
import com.dralabex.shihanbainian.modules.firstpager.fragments.contract.VideoPresenter;

import java.util.ArrayList;
import java.util.List;

/**
 * The home page's video tab: brand videos 20 a page, newest first, with pull to refresh and
 * load-more. The first page also brings the vote images every row shows. Tapping a video opens
 * VideoDetailActivity.
 */
public class VideoFragment extends BaseFragment<VideoPresenter> implements VideoContract.View {
    /** Sort "0" is the default order of the video list path. */
    private static final String SORT = "0";
    private SwipeRefreshLayout swipeLayout;
    private RecyclerView recyclerView;
    private VideoRecyclerAdapter adapter;
    private final List<VideoListBean.DataBean.ShVideosBean> videos = new ArrayList<>();
    /**
     * Next page to ask for: 1 after refresh, raised by one for each non-empty reply.
     */
    private int page = 1;

    @Override
    protected View getRootView(LayoutInflater inflater) {
        return inflater.inflate(R.layout.fragment_video, null);
    }

    @Override
    protected void initOnlyOnce() {
        super.initOnlyOnce();
        swipeLayout = (SwipeRefreshLayout) mRootView.findViewById(R.id.swipeLayout);
        recyclerView = (RecyclerView) mRootView.findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        adapter = new VideoRecyclerAdapter();
        recyclerView.setAdapter(adapter);
        // position indexes videos, the same list handed to setNewData, so the tapped row and the
        // id sent match.
        adapter.setOnItemClickListener((a, view, position) ->
                startActivitryWithBundle(VideoDetailActivity.class, new String[][]{{"id", videos.get(position).getSh_id()}}));
        // Empty strings fill the presenter's first and last arguments; only the page and SORT
        // change between calls.
        adapter.setOnLoadMoreListener(() -> mPresenter.getVideoList("", String.valueOf(page), SORT, ""), recyclerView);
        swipeLayout.setOnRefreshListener(this::refresh);
        refresh();
    }

    private void refresh() {
        page = 1;
        adapter.setEnableLoadMore(true);
        mPresenter.getVideoList("", "1", SORT, "");
    }

    @Override
    public void showVideoHead(VideoListBean.DataBean videoListBean) {
        adapter.setImage(videoListBean.getSh_vote_num_image(), videoListBean.getSh_enter_vote_image());
        adapter.setSh_is_show_vote(videoListBean.getSh_is_show_vote());
        // Clearing happens here, not in refresh, so refresh alone leaves the old rows in the list
        // until this head data arrives.
        videos.clear();
    }

    @Override
    public void showVideoList(VideoListBean.DataBean videoListBean) {
        if (swipeLayout.isRefreshing()) {
            swipeLayout.setRefreshing(false);
        }
        List<VideoListBean.DataBean.ShVideosBean> pageVideos = videoListBean.getSh_videos();
        // A null or empty page ends paging with loadMoreEnd; page is not raised, and a later
        // refresh starts again from 1.
        if (pageVideos != null && pageVideos.size() > 0) {
            videos.addAll(pageVideos);
            page++;
            adapter.setNewData(videos);
            adapter.loadMoreComplete();
        } else {
            adapter.setNewData(videos);
            adapter.loadMoreEnd();
        }
    }

    @Override
    public void showVideoFailed() {
        if (swipeLayout.isRefreshing()) {
            swipeLayout.setRefreshing(false);
        }
        // page is not raised on failure, so a retried load-more asks for the same page again.
        adapter.loadMoreFail();
    }

    @Override
    public void showBrandList(List<BrandListBean.DataBean> data) {
    }

    @Override
    public void showSearchList(SearchVideoBean.DataBean data) {
    }
}
