/*
 * Shows a paged list of product comments for one product and comment type. Pages are fetched
 * through the presenter and appended into a single list that the adapter displays. A refresh
 * clears the list and requests page 1; it is triggered by pull-down, by onResume, or by the
 * fragment becoming visible after its first resume. Each successful response in showGoodsComment
 * appends its reviews and advances page while the server reports more, and the adapter's load-more
 * callback requests the current page. When no pages remain, load-more is disabled and the footer
 * view is shown as an end marker.
 */
package com.dralabex.shihanbainian.modules.goods.fragment;

import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dralabex.analytics.pageview.FragmentLifeCyclePageView;
import com.dralabex.baselibrary.bean.goods.CommentData;
import com.dralabex.baselibrary.bean.goods.CommentMessage;
import com.dralabex.baselibrary.bean.goods.CommentTabModel;
import com.dralabex.shihanbainian.BaseFragment;
import com.dralabex.shihanbainian.R;
import com.dralabex.shihanbainian.modules.goods.adapter.GoodsCommentAdapter;
import com.dralabex.shihanbainian.modules.goods.contract.CommentContract;
import com.dralabex.shihanbainian.modules.goods.contract.CommentPresenter;

import java.util.ArrayList;
import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class CommentFragment extends BaseFragment<CommentPresenter> implements CommentContract.View {
    @BindView(R.id.swipeLayout)
     SwipeRefreshLayout swipeLayout;
    @BindView(io.dcloud.H51C58F39.R.id.recyclerView)
     RecyclerView recyclerView;
    @BindView( R.id.bottom_layout)
    View bottom_layout;

    private View footView;
    private String product_id;
    private String type;
    /**
     * Next page number to request. refresh resets it to 1 and showGoodsComment increments it after
     * each page that reports more, so after a first page with has_more true the next load-more
     * asks for "2".
     */
    private int page = 1;
    boolean hasMore = true;
    /**
     * Stays true until the first onResume, so setUserVisibleHint does not start a refresh before
     * the fragment has resumed and loaded once.
     */
    boolean isFirst = true;

    private GoodsCommentAdapter commentAdapter;

    private int total_row;
    /**
     * Reviews accumulated across pages. It is created lazily on the first response and handed to
     * the adapter, so clearing it in refresh also empties the displayed list.
     */
    private List<CommentMessage> list;

    /**
     * Both values travel in the arguments Bundle and are read back in initOnlyOnce, so they must
     * be passed here rather than set on the instance.
     */
    public static CommentFragment getInstance(String product_id, String type) {
        CommentFragment commentFragment = new CommentFragment();
        Bundle bundle = new Bundle();
        bundle.putString("product_id", product_id);
        bundle.putString("type", type);
        commentFragment.setArguments(bundle);
        return commentFragment;
    }

    @Override
    protected View getRootView(LayoutInflater inflater) {
        return inflater.inflate(R.layout.comment_fragment, null);
    }

    @Override
    protected void initOnlyOnce() {
        super.initOnlyOnce();
        product_id = (String) getArguments().get("product_id");
        type = (String) getArguments().get("type");

        footView = View.inflate(mContext, R.layout.view_foot4, null);
        commentAdapter = new GoodsCommentAdapter();
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerView.setAdapter(commentAdapter);
        commentAdapter.bindToRecyclerView(recyclerView);
        // The footer is added once here, and refresh hides it before the first request goes out.
        commentAdapter.addFooterView(footView);

        swipeLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                refresh();
            }
        });
        commentAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // With no more pages the callback sends no request.
                if (hasMore) {
                    mPresenter.getCommentList( product_id, type, page + "");
                }
            }
        }, recyclerView);

    }

    @Override
    public void onResume() {
        super.onResume();
        // Clearing isFirst before refreshing lets later visibility changes reload the list.
        isFirst = false;
        refresh();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser && !isFirst) {
            refresh();
        }
    }

    private void refresh() {

        if (list != null) {
            list.clear();
            // The old reviews are cleared before the request so stale entries are not shown while
            // page 1 loads.
            commentAdapter.notifyDataSetChanged();
        }

        footView.setVisibility(View.GONE);
        page = 1;
        mPresenter.getCommentList( product_id, type, page + "");
    }

    @Override
    public void showGoodsComment(CommentData data) {
        if (swipeLayout.isRefreshing()) {
            swipeLayout.setRefreshing(false);
        }
        hasMore = data.isHas_more();
        if (list == null) list = new ArrayList<>();
        list.addAll(data.getReview_list());
        // setNewData receives the same list object each time, so the adapter shows every page
        // appended so far.
        commentAdapter.setNewData(list);
        if (hasMore) {
            page++;
            footView.setVisibility(View.GONE);
        } else {
            commentAdapter.setEnableLoadMore(false);
            footView.setVisibility(View.VISIBLE);
        }
        commentAdapter.notifyDataSetChanged();

    }

    @Override
    public void getCommentListFail(String message) {
        if (swipeLayout != null && swipeLayout.isRefreshing()) {
            swipeLayout.setRefreshing(false);
        }
        showToast(message);
        // Only a pending load-more is marked failed; a failed refresh just stops the spinner and
        // shows the message.
        if (commentAdapter.isLoading()) {
            commentAdapter.loadMoreFail();
        }

    }

    @Override
    public void getTabDataSuccess(List<CommentTabModel> commentTabModels) {

    }

    @Override
    public void getTabDataFail(String json) {

    }


}
