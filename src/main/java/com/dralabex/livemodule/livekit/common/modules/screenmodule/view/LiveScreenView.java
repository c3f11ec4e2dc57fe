/*
 * Hosts the live chat message list and the connection banner, passing the banner's retry click on
 * to a LiveScreenViewListener. refreshScreenView appends each message to a list capped near 300,
 * hands the list to the adapter and then, depending on the scroll state recorded by the scroll
 * listener, either jumps or smooth-scrolls to the newest row. The scroll listener and
 * refreshScreenView share scrollState, isDraggingExt and isScrollBottom.
 */
package com.dralabex.livemodule.livekit.common.modules.screenmodule.view;

import android.content.Context;
import android.os.Handler;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.dralabex.baselib.application.BaseApplication;
import com.dralabex.baselibrary.widget.recyleview.MaxHeightRecyclerView;
import com.dralabex.livemodule.R;
import com.dralabex.livemodule.livebean.msg.IMGroupMsgBean;
import com.dralabex.livemodule.livekit.common.modules.screenmodule.LiveScreenAdapter;
import com.sobot.chat.utils.ScreenUtils;

import java.util.ArrayList;
import java.util.List;

public class LiveScreenView extends LinearLayout {

    private MaxHeightRecyclerView recyclerView;

    private LiveScreenAdapter liveScreenAdapter;
    private List<IMGroupMsgBean> list;

    private Context mContext;
    //IM状态View
    private LiveScreenIMView mIMView;

    //recyclerview的滑动状态
    private int scrollState = 0;
    //有拖拽事件发生
    private boolean isDraggingExt = false;
    //列表已滚动到底部
    private boolean isScrollBottom = false;

    //监听接口
    private LiveScreenViewListener iLiveScreenViewListener;

    public void setLiveScreenViewListener(LiveScreenViewListener listener) {
        iLiveScreenViewListener = listener;
    }

    public LiveScreenView(Context context) {
        super(context);
        mContext = context;
        LayoutInflater.from(context).inflate(R.layout.layout_live_screen, this);
        initUI();
    }

    public LiveScreenView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        LayoutInflater.from(context).inflate(R.layout.layout_live_screen, this);
        initUI();
    }

    /**
     * Desc 获取弹幕列表
     * **/
    public MaxHeightRecyclerView getRecyclerView() {
        return recyclerView;
    }

    /**
     * Desc 获取IM状态View的根布局
     * */
    public LinearLayout getIMRootView() {
        // Returns the banner's inner LinearLayout, through LiveScreenIMView's overridden
        // getRootView.
        return mIMView.getRootView();
    }

    private void initUI() {
        mIMView = (LiveScreenIMView) findViewById(R.id.live_state_view);

        //Desc 1  列表初始化
        list = new ArrayList<>();
        recyclerView = (MaxHeightRecyclerView) findViewById(R.id.recycler);
        liveScreenAdapter = new LiveScreenAdapter(recyclerView);
        // The slow speed makes every smoothScrollToPosition take 0.55 ms per pixel.
        LiveLinearLayoutManger liveLinearLayoutManger = new LiveLinearLayoutManger(mContext);
        //设置速度
        liveLinearLayoutManger.setSpeedSlow();
        recyclerView.setLayoutManager(liveLinearLayoutManger);
        recyclerView.setAdapter(liveScreenAdapter);
        //Desc 1  列表滑动监听
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    //滚动停止
                    scrollState = RecyclerView.SCROLL_STATE_IDLE;

                    // A null layout manager counts as not at the bottom.
                    LiveLinearLayoutManger layoutManager = (LiveLinearLayoutManger) recyclerView.getLayoutManager();
                    if (layoutManager != null) {
                        //确定是否滚动到底部
                        if (layoutManager.findLastCompletelyVisibleItemPosition() >= layoutManager.getItemCount() - 1) {
                            isScrollBottom = true;
                        } else {
                            isScrollBottom = false;
                        }
                    } else {
                        isScrollBottom = false;
                    }

                } else if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                    //手指做了拖动
                    scrollState = RecyclerView.SCROLL_STATE_DRAGGING;
                    isDraggingExt = true;
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

            }
        });

        //顶部渐变效果
        doTopGradualEffect();

        mIMView.setLiveScreenIMViewListener(new LiveScreenIMView.LiveScreenIMViewListener() {
            @Override
            public void onRepeatConnectIm() {
                // Completes the chain from the banner's retry button to the outer listener; the
                // click is dropped if no listener is set.
                if (iLiveScreenViewListener != null) {
                    iLiveScreenViewListener.onScreenViewReConnectIm();
                }
            }
        });
    }

    //Desc  顶部渐变效果
    public void doTopGradualEffect() {
        if (recyclerView == null) {
            return;
        }
        // Each call adds a new decoration, so calling this again after initUI stacks a second
        // fade.
        recyclerView.addItemDecoration(new LiveScreenItemDecoration());
    }

    /**
     * Desc  刷新弹幕列表
     * */
    public void refreshScreenView(IMGroupMsgBean imGroupMsgBean) {
        // Mutates the caller's bean: a null or empty name becomes ":" and any other name gets ":"
        // appended, so passing the same bean twice appends it twice.
        if (TextUtils.isEmpty(imGroupMsgBean.userName)) {
            imGroupMsgBean.userName = ":";
        } else {
            imGroupMsgBean.userName = imGroupMsgBean.userName + ":";
        }
        list.add(imGroupMsgBean);
        // At 300 entries the trim to the last 250 is posted through a Handler on the current
        // thread's Looper, and the adapter is notified only when that runs; after the 300th
        // message, positions 0 to 249 remain.
        if (list.size() >= 300) {
            new Handler().post(() -> {
                //只保留最后250条数据
                list = new ArrayList<>(list.subList(list.size() - 250, list.size()));
                liveScreenAdapter.setData(list);
                liveScreenAdapter.notifyDataSetChanged();
            });
        } else {
            liveScreenAdapter.setData(list);
            liveScreenAdapter.notifyDataSetChanged();
        }

        // During a drag or fling, new messages are added without moving the view, and
        // isDraggingExt stays set.
        if (scrollState == RecyclerView.SCROLL_STATE_IDLE) {
            if (list.size() <= 2) {
                // The lambdas read list.size() when they run, not when they are posted; with two
                // or fewer rows the list jumps to the newest row instead of animating.
                recyclerView.post(() -> recyclerView.scrollToPosition(list.size() - 1));
                isDraggingExt = false;
            } else {
                // After a manual scroll, a reader who stopped at the bottom gets a smooth scroll,
                // while one left higher up is jumped straight to the newest row.
                if (isDraggingExt) {
                    //手动滚动后
                    if (isScrollBottom) {
                        //在底部时平滑滚动
                        recyclerView.post(() -> recyclerView.smoothScrollToPosition(list.size() - 1));
                    } else {
                        //快速到底部
                        recyclerView.post(() -> recyclerView.scrollToPosition(list.size() - 1));
                    }
                } else {
                    //没有拖拽时平滑滚动到底部
                    recyclerView.post(() -> recyclerView.smoothScrollToPosition(list.size() - 1));
                }
                isDraggingExt = false;
            }
        }
    }

    /**
     * Desc 重新设置列表底部边距
     * @param bottom_margin 布局距离屏幕底部的高度
     * **/
    public void relayoutScreenView(int bottom_margin) {
        // The cast requires the list's parent to be a RelativeLayout; any other parent throws
        // ClassCastException.
        RelativeLayout.LayoutParams screenLayParams = (RelativeLayout.LayoutParams) recyclerView.getLayoutParams();
        if (bottom_margin == 0) {
            screenLayParams.bottomMargin = ScreenUtils.dip2px(getContext(), 0);
        } else if (bottom_margin != 0) {
            // Nets to bottom_margin minus 12 dp in pixels; at density 2, 300 becomes 300 - 40 + 16
            // = 276, and any input under 12 dp gives a negative margin.
            screenLayParams.bottomMargin = bottom_margin - ScreenUtils.dip2px(BaseApplication.getContext(), 20) + ScreenUtils.dip2px(BaseApplication.getContext(), 8);
        }

        recyclerView.setLayoutParams(screenLayParams);
    }

    /**
     * IM状态通知 0 正在连接 1 连接成功 2 连接失败
     * */
    public void refreshImState(int state) {
        // Values other than 0, 1 and 2 leave the banner unchanged.
        switch (state) {
            case 0:
                mIMView.refreshStateText("聊天服务器正在连接中...");
                mIMView.setStateBtnHidden(true);
                mIMView.setVisibility(VISIBLE);
                break;
            case 1:
                mIMView.refreshStateText("");
                mIMView.setStateBtnHidden(true);
                mIMView.setVisibility(GONE);
                break;
            case 2:
                mIMView.refreshStateText("聊天服务器连接失败");
                mIMView.setStateBtnHidden(false);
                mIMView.setVisibility(VISIBLE);
                break;
        }
    }

    /**
     * Changes only the text; the banner's visibility and retry button stay as refreshImState last
     * set them.
     */
    public void updateImErrMsg(boolean isReConnecting) {
        if (isReConnecting) {
            mIMView.refreshStateText("聊天服务器...");
        } else {
            mIMView.refreshStateText("聊天服务器连接失败");
        }
    }

    /**
     * Desc 刷新弹幕
     * */
    public void refreshRecyclerView() {
        liveScreenAdapter.notifyDataSetChanged();
    }

    public static interface LiveScreenViewListener {
        /**
         * Desc 0 IM重新连接
         * */
        void onScreenViewReConnectIm();
    }
}
