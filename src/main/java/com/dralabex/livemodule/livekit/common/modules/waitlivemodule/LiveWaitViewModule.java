/*
 * Shows the page that runs before a live stream starts. createModuleView builds either a view with
 * background video or one without, based on the data's video list, attaches it full size and
 * starts a one-second countdown. The countdown runs on a daemon Timer thread that changes the
 * shared countDown and posts each screen refresh to the main thread. User actions from the view
 * come back through LiveWaitViewCallBack and are passed on to the delegate; an order first checks
 * notification permission. onResume and onPause pause or resume the player and barrage, while
 * removeModuleView and onDestroy release them, and onDestroy also stops the timer and drops the
 * view.
 */
package com.dralabex.livemodule.livekit.common.modules.waitlivemodule;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.dralabex.baselib.utils.toast.ToastUtil;
import com.dralabex.baselibrary.utils.BaseUtilCollection;
import com.dralabex.baselibrary.widget.CashCommonDialog;
import com.dralabex.livemodule.R;
import com.dralabex.livemodule.livekit.common.modules.basemodule.LiveBaseModule;
import com.dralabex.livemodule.livekit.common.modules.basemodule.LiveViewModuleProtocol;
import com.dralabex.livemodule.livekit.common.modules.waitlivemodule.callback.LiveWaitViewCallBack;
import com.dralabex.livemodule.livekit.common.modules.waitlivemodule.data.LiveWaitData;
import com.dralabex.livemodule.livekit.common.modules.waitlivemodule.protocol.LiveWaitViewProtocol;
import com.dralabex.livemodule.livekit.common.modules.waitlivemodule.view.LiveWaitHasVideoView;
import com.dralabex.livemodule.livekit.common.modules.waitlivemodule.view.LiveWaitNoVideoView;
import com.dralabex.livemodule.livekit.common.utils.LiveKitUtils;
import com.dralabex.livemodule.livekit.logger.LiveKitLog;

import java.util.Timer;
import java.util.TimerTask;

/**
 * 前置预告页面
 */

public class LiveWaitViewModule extends LiveBaseModule<LiveWaitData> implements LiveWaitViewCallBack {

    /**
     * Data given to createModuleView; it chooses the view type and seeds the countdown.
     */
    private LiveWaitData mWaitData;

    /**
     * Set only in createModuleView and cleared in onDestroy, so any method called outside that
     * window must check it for null.
     */
    private LiveWaitViewProtocol mLiveWaitView;

    /**
     * Written on the timer thread by BroadcastTimerTask and read on the main thread by
     * refreshTimeCountDown.
     */
    private long countDown;//剩余多长时间 秒单位

    //开启定时器刷新时间
    private Timer mBroadcastTimer;

    /**
     * Kept so that stopWaitTimerTask can cancel the task together with its timer.
     */
    private BroadcastTimerTask mBroadcastTimerTask;

    public LiveWaitViewModule(ViewGroup parent, Context context, LiveViewModuleProtocol delegate) {
        super(parent, context, delegate);
    }

    /**
     * Left empty; the view is built only by the overload that receives LiveWaitData.
     */
    @Override
    protected void createModuleView(boolean isCreate) {

    }

    @Override
    protected void createModuleView(boolean isCreate, LiveWaitData data) {
        super.createModuleView(isCreate, data);
        mWaitData = data;
        // Uses the list directly, so it must be non-null here; a non-empty list gives
        // LiveWaitHasVideoView, an empty one gives LiveWaitNoVideoView.
        if (mWaitData.getPrepareBackgroundVideoList().size() > 0) {
            mLiveWaitView = new LiveWaitHasVideoView(context());
        } else {
            mLiveWaitView = new LiveWaitNoVideoView(context());
        }
        // Data and callback are set before the view is attached and before its render view is set
        // up.
        mLiveWaitView.waitViewSetWaitData(mWaitData);
        mLiveWaitView.waitViewSetCallBack(this);
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
        mLiveWaitView.waitViewToSelf().setLayoutParams(layoutParams);
        addSubModuleView(mLiveWaitView.waitViewToSelf(), R.id.live_wait_vm);
        mLiveWaitView.waitViewInitRenderView();
        //开始计时
        countDown = mWaitData.getCount_down_second().intValue();
        refreshTimeCountDown();
        startWaitTimerTask();
    }

    @Override
    public View moduleView() {
        return mLiveWaitView != null ? mLiveWaitView.waitViewToSelf() : null;
    }

    @Override
    public void onResume() {
        super.onResume();
        // The player is resumed only when its play state equals 1, and its play mode is then
        // switched from 3 to 1.
        if (mLiveWaitView != null && mLiveWaitView.getSuperPlayerView() != null) {
            if (mLiveWaitView.getSuperPlayerView().getPlayState() == 1) {
                mLiveWaitView.getSuperPlayerView().onResume();
                if (mLiveWaitView.getSuperPlayerView().getPlayMode() == 3) {
                    mLiveWaitView.getSuperPlayerView().requestPlayMode(1);
                }
            }
            if (mLiveWaitView.getDanmakuView() != null) {
                mLiveWaitView.getDanmakuView().resume();
            }
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (mLiveWaitView != null && mLiveWaitView.getSuperPlayerView() != null) {
            // The player is paused unless its play mode equals 3; the barrage view is paused
            // either way.
            if (mLiveWaitView.getSuperPlayerView().getPlayMode() != 3) {
                mLiveWaitView.getSuperPlayerView().onPause();
            }
            if (mLiveWaitView.getDanmakuView() != null) {
                mLiveWaitView.getDanmakuView().pause();
            }
        }
    }

    /**
     * 刷新预约状态
     */
    public void refreshOrderLiveStatus(boolean isOrderSuccess) {
        // Works only after createModuleView has set mLiveWaitView.
        mLiveWaitView.waitViewRefreshOrderLiveStatus(isOrderSuccess);
    }

    //===========================计时器======================================

    private void startWaitTimerTask() {
        // The null check makes repeat calls do nothing while a timer exists; the first run comes
        // after 1 ms and then one every 1000 ms.
        if (mBroadcastTimer == null) {
            mBroadcastTimer = new Timer(true);
            mBroadcastTimerTask = new BroadcastTimerTask();
            mBroadcastTimer.schedule(mBroadcastTimerTask, 1, 1000);
        }
    }

    /**
     * Synchronized because it is called from the timer thread when the count hits zero and from
     * the main thread on live-now and destroy; nulling the timer lets startWaitTimerTask create a
     * new one.
     */
    private synchronized void stopWaitTimerTask() {
        if (mBroadcastTimer != null) {
            mBroadcastTimerTask.cancel();
            mBroadcastTimer.cancel();
            mBroadcastTimer = null;
        }
    }

    //每秒递减倒计时并在主线程刷新
    private class BroadcastTimerTask extends TimerTask {
        @Override
        public void run() {
            // Example from 2: ticks show 1 and then 0, and the next tick finds 0 and stops the
            // timer without another refresh.
            if (countDown == 0) {
                stopWaitTimerTask();
            } else {
                countDown--;
                // The view must be updated on the main thread, so the refresh is posted to the
                // main looper.
                new Handler(Looper.getMainLooper()).post(new Runnable() {
                    @Override
                    public void run() {
                        refreshTimeCountDown();
                    }
                });
            }
        }
    }

    private void refreshTimeCountDown() {
        // The seconds are turned into a string array for the view; if the array or the view is
        // null, it only logs.
        String[] countDownTime = LiveKitUtils.formattedTime(countDown);
        if (countDownTime != null && mLiveWaitView != null) {
            mLiveWaitView.waitViewRefreshTimeView(countDownTime);
        }else {
            LiveKitLog.onWDebugLog("mLiveWaitView 为null");
        }
    }


//============================回调=======================================================

    @Override
    public void onLiveWaitViewFocus() {
        if (delegate() != null) {
            delegate().onViewModuleWaitPageFocusMaster();
        }
    }

    @Override
    public void onLiveWaitViewLiveNow() {
        // The countdown is stopped before the delegate switches from the wait page.
        stopWaitTimerTask();
        if (delegate() != null) {
            delegate().onViewModuleMasterToPre();
        }
    }

    @Override
    public void onLiveWaitViewEnterLiveNow() {
        if (delegate() != null) {
            delegate().onViewModuleEnterLive();
        }
    }

    @Override
    public void onLiveWaitViewOrderLive() {
        if (delegate() != null) {
            // When notifications are off, the tip dialog is shown and the delegate is not asked to
            // place the order.
            if (!BaseUtilCollection.isNotificationEnabled(context())) {
                display_notification_tip_dialog();
            } else {
                delegate().onViewModuleOrderLive();
            }
        }
    }

    /**
     * Created the first time it is needed and reused after that.
     */
    private CashCommonDialog ids_dialog;


    private void display_notification_tip_dialog() {
        if (ids_dialog == null)
            ids_dialog = new CashCommonDialog(context(),
                    "系统通知未开启，直播开始后无法第一时间通知到您哦，快去开启通知吧！", "取消", "开启", 2);
        // The listener is set again on each show; neither button places the order, as cancel shows
        // a failure toast and confirm opens the notification settings request.
        ids_dialog.setOnChooseListener(new CashCommonDialog.OnChooseListener() {
            @Override
            public void cancel() {
                ToastUtil.showToast("预约失败，未开启通知权限!");
                ids_dialog.dismiss();
            }

            @Override
            public void confirm() {
                ids_dialog.dismiss();
                BaseUtilCollection.requestNotify(context());
            }
        });
        ids_dialog.show();
    }

    @Override
    public void onLiveWaitViewShare() {
        if (delegate() != null) {
            delegate().onViewModuleInputShare();
        }
    }

    @Override
    public void onLiveWaitCancel() {
        if (delegate() != null) {
            delegate().onViewModuleCancelOrder();
        }
    }

    @Override
    public void removeModuleView() {
        super.removeModuleView();
        // The player is released after the base class removes the view.
        onReleaseVideo();
    }

    /**
     * 释放视频播放器
     */
    public void onReleaseVideo() {
        if (mLiveWaitView != null && mLiveWaitView.getSuperPlayerView() != null) {
                mLiveWaitView.getSuperPlayerView().release();
                // The player is released first, then reset unless its play mode equals 3, and the
                // barrage is released last.
                if (mLiveWaitView.getSuperPlayerView().getPlayMode() != 3) {
                    mLiveWaitView.getSuperPlayerView().resetPlayer();
                }
                mLiveWaitView.onReleaseDanmu();
        }
    }

    /**
     * 内存释放
     */
    @Override
    public void onDestroy() {
        LiveKitLog.onWDebugLog("mLiveWaitView onDestroy");
        // A refresh already posted can still run after this, but it then finds mLiveWaitView null
        // and only logs.
        stopWaitTimerTask();
        onReleaseVideo();
        mLiveWaitView = null;
    }


}
