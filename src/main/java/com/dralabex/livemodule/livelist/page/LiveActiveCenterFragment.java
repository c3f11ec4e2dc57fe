/*
 * Shows the paged list of live events in a pull-to-refresh RecyclerView whose adapter is built on
 * the presenter's own item list. initOnlyOnce wires the views and listeners and starts the first
 * refresh. The presenter then calls showLiveActiveCenterData or showLiveActiveCenterFail, which
 * update the refresh spinner, the empty view and the adapter's load-more state. Tapping an item
 * sends logged-out users to the login route, finished events to playback, and others into the live
 * room.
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

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dralabex.baselibrary.base.IBaseFragment;
import com.dralabex.baselibrary.utils.ScreenUtils;
import com.dralabex.livemodule.R;
import com.dralabex.livemodule.livebean.activecenter.LiveActiveCenterItemBean;
import com.dralabex.livemodule.livebean.activecenter.LiveActiveCenterListBean;
import com.dralabex.livemodule.livekit.core.LiveKitErrorEnum;
import com.dralabex.livemodule.livekit.core.LiveKitManager;
import com.dralabex.livemodule.livekit.core.LiveKitManagerCallBack;
import com.dralabex.livemodule.livelist.contract.LiveActiveCenterContract;
import com.dralabex.livemodule.livelist.contract.LiveActiveCenterPresenter;
import com.dralabex.livemodule.livelist.page.adapter.LiveCenterActiveAdapter;
import com.dralabex.managerlibrary.user.UserDataManager;
import com.sobot.chat.utils.LogUtils;

public class LiveActiveCenterFragment extends IBaseFragment<LiveActiveCenterPresenter> implements LiveActiveCenterContract.View {

    private SwipeRefreshLayout refreshLayout;
    /**
     * Overlay shown when no items are loaded. tvTip holds its message and tvReload restarts
     * loading from page 1.
     */
    private View emptyView;
    private TextView tvTip;
    private TextView tvReload;
    private RecyclerView recyclerView;

    private LiveCenterActiveAdapter mLiveCenterActiveAdapter;

    @Override
    protected View getRootView(LayoutInflater inflater) {
        return inflater.inflate(R.layout.fragment_active_center,null);
    }

    @Override
    protected void initOnlyOnce(View rootView) {
        super.initOnlyOnce(rootView);

        refreshLayout = rootView.findViewById(R.id.swipeLayout);
        emptyView = rootView.findViewById(R.id.view_empty);
        tvTip = (TextView) rootView.findViewById(R.id.tv_tip);
        tvReload = (TextView) rootView.findViewById(R.id.tv_reload);
        recyclerView = rootView.findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        // The adapter receives the presenter's list itself, so the presenter's clear and addAll
        // change what it displays once it is notified.
        mLiveCenterActiveAdapter = new LiveCenterActiveAdapter(R.layout.item_live_active_center, mPresenter.itemBeanList);
        recyclerView.setAdapter(mLiveCenterActiveAdapter);
        mLiveCenterActiveAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // With hasMore false no request is sent; showLiveActiveCenterData has already
                // disabled load-more in that case.
                if (mPresenter.hasMore){
                    mPresenter.activeCenterForLiveLoadMore();
                }
            }
        }, recyclerView);
        mLiveCenterActiveAdapter.setLiveCenterActiveAdapterListener(new LiveCenterActiveAdapter.LiveCenterActiveAdapterListener() {
            @Override
            public void onClickItemData(LiveActiveCenterItemBean itemBean) {
                if (!UserDataManager.getInstance().isSystemLogin()) { // 未登录
                    ARouter.getInstance().build("/user/login").navigation(getActivity());
                } else {
                    // Status "2" goes to the playback page; every other status tries to enter the
                    // live room through LiveKitManager.
                    if (itemBean.live_status.equals("2")) {
                        //  回播
                        ARouter.getInstance().build("/live/LivePlayBackActivity").withString("liveId", itemBean.live_room_id).navigation(getActivity());
                    } else {
                        //  非回播
                        LiveKitManager.createLiveKitManager().jumpToLive(itemBean.live_room_id, getActivity(), new LiveKitManagerCallBack() {
                            @Override
                            public void onSuccess() {
                                LogUtils.i("成功进入");
                            }

                            @Override
                            public void onError(LiveKitErrorEnum lkee, String msg) {
                                // A login error from the live kit also leads to the login page;
                                // other errors are only logged.
                                if (lkee == LiveKitErrorEnum.LOGIN_ERROR) {
                                    ARouter.getInstance().build("/user/login").navigation(getActivity());
                                } else {
                                    LogUtils.e("权限失败");
                                }
                            }
                        });
                    }
                }
            }
        });
        refreshLayout.setOnRefreshListener(() -> {
            emptyView.setVisibility(View.GONE);
            // Re-enables load-more, which showLiveActiveCenterData switches off when hasMore is
            // false, so a fresh first page can page onward again.
            mLiveCenterActiveAdapter.setEnableLoadMore(true);
                mPresenter.activeCenterForLiveRefresh();
        });
        // Leaves the empty view visible until a reply arrives; the data callback hides it when
        // items exist.
        tvReload.setOnClickListener(v -> {
            mPresenter.activeCenterForLiveRefresh();
        });
        View headerView = new View(getContext());
        // A 12dp blank header that spaces the first item from the top.
        headerView.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ScreenUtils.dp2px(12)));
        mLiveCenterActiveAdapter.addHeaderView(headerView);
        mPresenter.activeCenterForLiveRefresh();
    }

    @Override
    public void showLiveActiveCenterData(LiveActiveCenterListBean bean) {
        if (refreshLayout.isRefreshing()) {
            refreshLayout.setRefreshing(false);
        }

        // Re-binds the same list the adapter already holds; the notifyDataSetChanged below redraws
        // it.
        mLiveCenterActiveAdapter.setNewData(mPresenter.itemBeanList);
        if (mPresenter.itemBeanList.size() <= 0) {
            tvTip.setText("暂无数据");
            emptyView.setVisibility(View.VISIBLE);
        } else {
            emptyView.setVisibility(View.GONE);
        }
        if (!mPresenter.hasMore) {
            mLiveCenterActiveAdapter.setEnableLoadMore(false);//没有更多数据时关闭上拉加载
        }
        mLiveCenterActiveAdapter.notifyDataSetChanged();
    }

    @Override
    public void showLiveActiveCenterFail(String msg) {
        if (refreshLayout != null) {
            refreshLayout.setRefreshing(false);
        }
        // With items already shown, a failure is reported through the adapter's load-more failure
        // state and the list is kept. For example, page 1 loaded 20 items and page 2 fails. The
        // empty view shows the message only when the list is empty.
        if (mPresenter.itemBeanList.size() > 0) {
            mLiveCenterActiveAdapter.loadMoreFail();
            return;
        }
        // A null or empty message falls back to a generic network error text.
        tvTip.setText(TextUtils.isEmpty(msg) ? "网络异常" : msg);
        emptyView.setVisibility(View.VISIBLE);
    }
}
