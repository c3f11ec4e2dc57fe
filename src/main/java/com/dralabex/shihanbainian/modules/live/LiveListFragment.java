/*
 * Shows a paged list of live sessions with pull-to-refresh and load-more, acting as the view side
 * of a presenter contract. onResume, the refresh listener and the reload button each reset page to
 * 1 and ask mPresenter for 20 items. The presenter answers through showLiveList or
 * showLiveListFailed, which append rows, decide hasMore and advance page for the next load-more.
 * Tapping a row requires a login, then opens either a playback screen or the live room.
 * setEmptyStatus switches the whole screen between the list look and a white failure or no-data
 * look.
 */
package com.dralabex.shihanbainian.modules.live;

import android.content.Intent;
import android.graphics.Color;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.dralabex.analytics.live.event.LiveAnalyticsEventImp;
import com.dralabex.analytics.live.event.LiveAnalyticsEventListener;
import com.dralabex.analytics.pageview.FragmentLifeCyclePageView;
import com.dralabex.baselib.utils.status.StatusBarUtil;
import com.dralabex.baselib.utils.toast.ToastUtil;
import com.dralabex.livemodule.livekit.core.LiveKitErrorEnum;
import com.dralabex.livemodule.livekit.core.LiveKitManager;
import com.dralabex.livemodule.livekit.core.LiveKitManagerCallBack;
import com.dralabex.managerlibrary.user.UserDataManager;
import com.dralabex.shihanbainian.BaseFragment;
import com.dralabex.shihanbainian.R;
import com.dralabex.shihanbainian.base.FragmentHostActivity;
import com.dralabex.shihanbainian.businessmodule.usermodule.login.index.LoginActivity;
import com.dralabex.shihanbainian.modules.live.adapter.LiveListAdapter;
import com.dralabex.shihanbainian.modules.live.bean.LiveListBean;
import com.dralabex.shihanbainian.modules.live.contract.LiveListContract;
import com.dralabex.shihanbainian.modules.live.contract.LiveListPresenter;
import com.dralabex.uikit.header.MyRefreshHead;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.listener.SimpleMultiPurposeListener;
import com.sobot.chat.utils.LogUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * Registered under this ARouter path so other screens can obtain it by path rather than by class.
 */
@Route(path = "/index/live/LiveListFragment")
public class LiveListFragment extends BaseFragment<LiveListPresenter> implements LiveListContract.View {

    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.view_live_list)
    View viewLiveList;
    @BindView(R.id.view_empty)
    View emptyView;
    @BindView(R.id.tv_tip)
    TextView tvTip;
    @BindView(R.id.tv_reload)
    TextView tvReload;
    @BindView(R.id.iv_bg)
    View ivBg;
    @BindView(R.id.iv_live_play)
    ImageView ivLivePlay;
    @BindView(R.id.iv_live_active)
    ImageView ivLiveActive;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;

    /**
     * Base height in pixels that the header background returns to; onHeaderMoving adds the pull
     * offset to it.
     */
    private int mTopViewHeight = 696;//顶部背景的初始高度
    /**
     * Latest pull-down offset reported by the refresh header.
     */
    private int mOffset = 0;
    private int mScrollY = 0;
    private LiveListAdapter liveListAdapter;
    /**
     * Rows gathered across every loaded page; cleared when a page-1 response arrives and handed to
     * the adapter after each response.
     */
    private List<LiveListBean.LiveListDataBean.LiveListItemBean> list = new ArrayList<>();
    /**
     * Next page to request: reset to 1 before a fresh load and incremented after each successful
     * response, so after n pages it holds n + 1.
     */
    private int page = 1;
    /**
     * True when the rows loaded so far reach page * 20; load-more sends no request while it is
     * false.
     */
    private boolean hasMore;
    /**
     * End-of-list footer, shown only once loading has ended after more than one page.
     */
    private View footView;
    /**
     * Target of the activity-centre button, taken from the latest response; the button does
     * nothing while this is null or empty.
     */
    private String event_center_url;
    private LiveAnalyticsEventListener iLiveAnalyticsEventListener = new LiveAnalyticsEventImp();

    public static LiveListFragment newInstance() {
        return new LiveListFragment();
    }

    @Override
    protected View getRootView(LayoutInflater inflater) {

        // Applied before the layout is inflated; setEmptyStatus applies it again when returning to
        // the list look.
        setFullScreenAndTransparent(getActivity());

        return inflater.inflate(R.layout.fragment_live_list, null);
    }

    @Override
    protected void initOnlyOnce() {
        super.initOnlyOnce();

        MyRefreshHead refreshHead = new MyRefreshHead(getActivity(), 1, "LOTTIE");
        refreshHead.changeTextColor(Color.parseColor("#ffffff"));
        refreshLayout.setRefreshHeader(refreshHead);

        refreshLayout.setOnMultiPurposeListener(new SimpleMultiPurposeListener() {
            @Override
            public void onHeaderMoving(RefreshHeader header, boolean isDragging, float percent, int offset, int headerHeight, int maxDragHeight) {
                //下拉时按偏移量拉伸顶部背景
                mOffset = offset;
                // With an offset of 120 the background is set to 696 + 120 = 816 and requestLayout
                // applies it; an offset of 0 restores the base height.
                if (ivBg != null) {
                    ivBg.getLayoutParams().height = mTopViewHeight + mOffset;
                    ivBg.requestLayout();
                }
            }
        });

        // Pull-to-refresh restarts from page 1, which makes showLiveList clear the old rows.
        refreshLayout.setOnRefreshListener(refreshLayout -> {
            page = 1;
            mPresenter.getLiveList(page + "", "20");
        });

        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        // Both callbacks share the same login check and routing; they differ only in the extra
        // true argument clickRecyclerView passes to jumpToLive.
        liveListAdapter = new LiveListAdapter(new LiveListAdapter.OnClickItemListener() {
            @Override
            public void clickItem(String liveId, String whereFrom, String liveNumber, String liveType) {
                //如果未登录, 则跳转到登录页
                if (!UserDataManager.getInstance().isSystemLogin()) {
                    startActivity(new Intent(mContext, LoginActivity.class));
                    return;
                }
                //跳转到详情页
                if (liveType.equals("2")) {
                    // liveNumber is parsed as an int for the analytics event, so it must hold a
                    // decimal integer; the flag is true here and false in the live-room branch.
                    iLiveAnalyticsEventListener.liveListClickEvent(liveId, whereFrom, Integer.parseInt(liveNumber), true);
                    ARouter.getInstance().build("/live/LivePlayBackActivity").withString("liveId", liveId).navigation(getActivity());
                } else {
                    iLiveAnalyticsEventListener.liveListClickEvent(liveId, whereFrom, Integer.parseInt(liveNumber), false);
                    // jumpToLive reports back through the callback: LOGIN_ERROR sends the user to
                    // the login screen, any other error is only logged.
                    LiveKitManager.createLiveKitManager().jumpToLive(liveId, getActivity(), new LiveKitManagerCallBack() {
                        @Override
                        public void onSuccess() {
                            LogUtils.i("成功进入");
                        }

                        @Override
                        public void onError(LiveKitErrorEnum errorCode, String errorMessage) {
                            if (errorCode == LiveKitErrorEnum.LOGIN_ERROR) {
                                startActivity(new Intent(mContext, LoginActivity.class));
                            } else {
                                LogUtils.e("权限失败");
                            }
                        }
                    });
                }
            }

            @Override
            public void clickRecyclerView(String liveId, String whereFrom, String liveNumber, String liveType) {
                //如果未登录, 则跳转到登录页
                if (!UserDataManager.getInstance().isSystemLogin()) {
                    startActivity(new Intent(mContext, LoginActivity.class));
                    return;
                }
                //跳转到详情页
                if (liveType.equals("2")) {
                    iLiveAnalyticsEventListener.liveListClickEvent(liveId, whereFrom, Integer.parseInt(liveNumber), true);
                    ARouter.getInstance().build("/live/LivePlayBackActivity").withString("liveId", liveId).navigation(getActivity());
                } else {
                    iLiveAnalyticsEventListener.liveListClickEvent(liveId, whereFrom, Integer.parseInt(liveNumber), false);
                    LiveKitManager.createLiveKitManager().jumpToLive(liveId, true, getActivity(), new LiveKitManagerCallBack() {
                        @Override
                        public void onSuccess() {
                            LogUtils.i("成功进入");
                        }

                        @Override
                        public void onError(LiveKitErrorEnum errorCode, String errorMessage) {
                            if (errorCode == LiveKitErrorEnum.LOGIN_ERROR) {
                                startActivity(new Intent(mContext, LoginActivity.class));
                            } else {
                                LogUtils.e("权限失败");
                            }
                        }
                    });
                }
            }
        });
        recyclerView.setAdapter(liveListAdapter);
        liveListAdapter.bindToRecyclerView(recyclerView);

        // Hidden until a response decides between list, no data and failure.
        emptyView.setVisibility(View.GONE);

        // The reload button on the failure page repeats a page-1 request.
        tvReload.setOnClickListener(view -> {
            page = 1;
            mPresenter.getLiveList(page + "", "20");
        });

        // Footer starts hidden with a fully transparent background; showLiveList decides when to
        // reveal it.
        footView = View.inflate(mContext, R.layout.view_foot_text, null);
        footView.setVisibility(View.GONE);
        View viewFootBg = footView.findViewById(R.id.view_footer);
        viewFootBg.setBackgroundColor(Color.parseColor("#00000000"));
        liveListAdapter.setFooterView(footView);
        // Requests the current value of page, which showLiveList has already advanced past the
        // last loaded page.
        liveListAdapter.setOnLoadMoreListener(() -> {
            if (hasMore) {
                mPresenter.getLiveList(page + "", "20");
            }
        }, recyclerView);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Each resume reloads from page 1, so coming back from a live room or the login screen
        // refreshes the list.
        page = 1;
        mPresenter.getLiveList(page + "", "20");
    }

    @OnClick({R.id.rl_back, R.id.iv_live_play, R.id.iv_live_active})
    void onClick(View v) {
        // rl_back closes the host activity, iv_live_play opens the fragment routed as
        // MyLiveListFragment inside FragmentHostActivity, and iv_live_active opens the web bridge
        // screen only when a URL has been received.
        switch (v.getId()) {
            case R.id.rl_back:
                Objects.requireNonNull(getActivity()).finish();
                break;
            case R.id.iv_live_play:
                // navigation() without a context returns the routed object, cast here to a
                // Fragment.
                Fragment fragment = (Fragment) (ARouter.getInstance().build("/index/live/MyLiveListFragment").navigation());
                FragmentHostActivity.openFragment(getActivity(), fragment);
                break;
            case R.id.iv_live_active:
                if (!TextUtils.isEmpty(event_center_url)) {
                    ARouter.getInstance().build("/web/BridgeActivity").withString("routeUrl", event_center_url).withString("routeTitle", "活动中心").navigation(mContext);
                }
                break;
        }
    }

    @Override
    public void showLiveList(LiveListBean liveListBean) {
        // The refresh spinner is stopped first in case this response answers a pull-to-refresh.
        if (null != refreshLayout) {
            refreshLayout.finishRefresh();
        }

        event_center_url = liveListBean.data.event_center_url;

        // Restores the list look first; it switches to no-data below if the list stays empty.
        setEmptyStatus(3);

        // The start-live button shows only when the response marks the user as an anchor.
        if (liveListBean.data.isAnchor) {
            ivLivePlay.setVisibility(View.VISIBLE);
        } else {
            ivLivePlay.setVisibility(View.GONE);
        }

        // A page-1 response replaces the rows; later pages append to them.
        if (page == 1) {
            list.clear();
        }
        if (list == null) {
            list = new ArrayList<>();
        }
        list.addAll(liveListBean.data.items);

        // Compares the total row count, not just this page, with page * 20: page 1 with 20 rows
        // gives 20 < 20 false, so hasMore is true; page 2 with 13 more gives 33 < 40, so hasMore
        // is false.
        if (list.size() < page * Integer.parseInt("20")) {
            hasMore = false;
        } else {
            hasMore = true;
        }

        // Advanced after the check so the next load-more asks for the following page.
        page += 1;

        liveListAdapter.setNewData(list);

        if (list.size() <= 0) {
            setEmptyStatus(2);
        }

        // page has already been incremented, so page > 2 means at least two pages were fetched;
        // only then is the end footer shown.
        if (list.size() > 0 && !hasMore) {
            liveListAdapter.setEnableLoadMore(false);
            liveListAdapter.loadMoreEnd();
            if (page > 2) {
                footView.setVisibility(View.VISIBLE);
            }
        } else {
            // Resets the load-more state for the next scroll and keeps the footer hidden,
            // including when the list is empty.
            liveListAdapter.loadMoreComplete();
            footView.setVisibility(View.GONE);
        }

        liveListAdapter.notifyDataSetChanged();
    }

    @Override
    public void showLiveListFailed(String msg, String resultCode) {

        if (null != refreshLayout) {
            refreshLayout.finishRefresh(false);
        }

        // Result code 15 shows the full failure page with its reload button; any other code marks
        // load-more as failed and shows the message, leaving the current rows in place.
        if ("15".equals(resultCode)) {
            setEmptyStatus(1);
        } else {
            liveListAdapter.loadMoreFail();
            ToastUtil.showToast(msg);
        }
    }

    //1: 加载失败, 2: 暂无数据, 其他: 正常显示列表
    private void setEmptyStatus(int type) {
        if (type == 1) {
            emptyView.setVisibility(View.VISIBLE);
            tvTip.setText("页面加载失败～");
            tvReload.setVisibility(View.VISIBLE);

            viewLiveList.setBackgroundColor(Color.parseColor("#ffffff"));
            ivBg.setVisibility(View.GONE);
            ivBack.setImageResource(R.mipmap.back_black);
            tvTitle.setTextColor(Color.parseColor("#141922"));
            StatusBarUtil.StatusBarLightMode(getActivity());

        } else if (type == 2) {
            emptyView.setVisibility(View.VISIBLE);
            tvTip.setText("暂无数据");
            tvReload.setVisibility(View.GONE);

            viewLiveList.setBackgroundColor(Color.parseColor("#ffffff"));
            ivBg.setVisibility(View.GONE);
            ivBack.setImageResource(R.mipmap.back_black);
            tvTitle.setTextColor(Color.parseColor("#141922"));
            StatusBarUtil.StatusBarLightMode(getActivity());

        } else {
            emptyView.setVisibility(View.GONE);

            viewLiveList.setBackgroundColor(Color.parseColor("#FFE0E1"));
            ivBg.setVisibility(View.VISIBLE);
            // Reapplied because the failure and no-data looks switch the status bar to light mode.
            setFullScreenAndTransparent(getActivity());
            ivBack.setImageResource(R.mipmap.white_left);
            tvTitle.setTextColor(Color.parseColor("#ffffff"));
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        // The page-view event is sent each time the fragment stops.
        FragmentLifeCyclePageView.getInstance().pageViewScreenEvent("直播列表页", "公主购直播", "0", this.getClass().getName(), "");
    }
}
