/*
 * Shows the paged prize list with the same pattern as the live-event fragment, but without item
 * click handling. The adapter shares the presenter's itemBeanList. Pull-to-refresh, the reload
 * text and initOnlyOnce all call the presenter's refresh, and scrolling to the end calls load-more
 * while hasMore is true. The presenter's callbacks toggle the empty view, the refresh spinner and
 * the adapter's load-more state.
 */
package com.dralabex.livemodule.livelist.page;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dralabex.baselibrary.base.IBaseFragment;
import com.dralabex.baselibrary.utils.ScreenUtils;
import com.dralabex.livemodule.R;
import com.dralabex.livemodule.livebean.activecenter.LiveActiveCenterPrizeListBean;
import com.dralabex.livemodule.livelist.contract.LiveActiveCenterPrizeContract;
import com.dralabex.livemodule.livelist.contract.LiveActiveCenterPrizePresenter;
import com.dralabex.livemodule.livelist.page.adapter.LiveCenterActivePrizeAdapter;

public class LiveActiveCenterGiftFragment extends IBaseFragment<LiveActiveCenterPrizePresenter> implements LiveActiveCenterPrizeContract.View {

    private SwipeRefreshLayout refreshLayout;
    private View emptyView;
    private TextView tvTip;
    private TextView tvReload;
    private RecyclerView recyclerView;

    private LiveCenterActivePrizeAdapter mLiveCenterActivePrizeAdapter;
    @Override
    protected View getRootView(LayoutInflater inflater) {
        return inflater.inflate(R.layout.fragment_active_gift,null);
    }

    @Override
    protected void initOnlyOnce(View rootView) {
        super.initOnlyOnce(rootView);

        refreshLayout = rootView.findViewById(R.id.prize_swipeLayout);
        emptyView = rootView.findViewById(R.id.prize_view_empty);
        tvTip = (TextView) rootView.findViewById(R.id.tv_tip);
        tvReload = (TextView) rootView.findViewById(R.id.tv_reload);
        recyclerView = rootView.findViewById(R.id.prize_recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        // Built on the presenter's list, so items the presenter appends appear once the adapter is
        // notified.
        mLiveCenterActivePrizeAdapter = new LiveCenterActivePrizeAdapter(R.layout.item_live_active_prize_center,
                mPresenter.itemBeanList);
        recyclerView.setAdapter(mLiveCenterActivePrizeAdapter);
        mLiveCenterActivePrizeAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // Requests the next page only when the last successful reply reported more; the
                // first request happens in initOnlyOnce.
                if (mPresenter.hasMore) {
                    mPresenter.activeCenterForLivePrizeLoadMore();
                }
            }
        }, recyclerView);

        refreshLayout.setOnRefreshListener(() -> {
            emptyView.setVisibility(View.GONE);
            // Turns load-more back on in case an earlier reply with hasMore false disabled it.
            mLiveCenterActivePrizeAdapter.setEnableLoadMore(true);
                mPresenter.activeCenterForLivePrizeRefresh();
        });
        tvReload.setOnClickListener(v -> {
            mPresenter.activeCenterForLivePrizeRefresh();
        });
        View headerView = new View(getContext());
        headerView.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ScreenUtils.dp2px(12)));
        mLiveCenterActivePrizeAdapter.addHeaderView(headerView);
        // Initial load of page 1, made once the views and listeners are in place.
        mPresenter.activeCenterForLivePrizeRefresh();
    }

    @Override
    public void showLiveActiveCenterPrizeData(LiveActiveCenterPrizeListBean bean) {
        if (refreshLayout.isRefreshing()) {
            refreshLayout.setRefreshing(false);
        }

        // Passes the list the adapter already wraps; the notifyDataSetChanged below then refreshes
        // the rows.
        mLiveCenterActivePrizeAdapter.setNewData(mPresenter.itemBeanList);
        if (mPresenter.itemBeanList.size() <= 0) {
            tvTip.setText("暂无数据");
            emptyView.setVisibility(View.VISIBLE);
        } else {
            emptyView.setVisibility(View.GONE);
        }
        // Once the server reports no more prizes, the adapter stops offering load-more until the
        // next pull-to-refresh.
        if (!mPresenter.hasMore) {
            mLiveCenterActivePrizeAdapter.setEnableLoadMore(false);//没有更多数据时关闭上拉加载
        }
        mLiveCenterActivePrizeAdapter.notifyDataSetChanged();
    }

    @Override
    public void showLiveActiveCenterPrizeFail(String msg) {
        if (refreshLayout != null) {
            refreshLayout.setRefreshing(false);
        }
        // A failure with items on screen keeps them and marks the load-more attempt as failed, so
        // a page-3 error leaves pages 1 and 2 visible. With no items, the empty view shows the
        // message or a generic network text.
        if (mPresenter.itemBeanList.size() > 0) {
            mLiveCenterActivePrizeAdapter.loadMoreFail();
            return;
        }
        tvTip.setText(TextUtils.isEmpty(msg) ? "网络异常" : msg);
        emptyView.setVisibility(View.VISIBLE);
    }
}
