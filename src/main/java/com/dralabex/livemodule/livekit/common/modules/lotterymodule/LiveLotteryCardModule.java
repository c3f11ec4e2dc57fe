/*
 * Lottery card module. It creates a LiveLotteryView, forwards its three touch callbacks to the
 * delegate, and runs a per-second countdown for the user countdown card.
 * showUserCountDownLotteryCard loads the seconds from the bean and starts a daemon Timer. Each
 * tick decrements the shared counter on the timer thread and posts UI work to the main looper.
 * Every even second the card flips, every multiple of five the remaining time is saved through
 * DataBaseManager, and at zero it saves 0, stops the timer and shows "去领奖". stopTimerTask and
 * onDestroy cancel the timer.
 */
package com.dralabex.livemodule.livekit.common.modules.lotterymodule;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import com.dralabex.livemodule.R;
import com.dralabex.livemodule.livebean.lottery.LiveNewLotteryBean;
import com.dralabex.livemodule.livekit.common.modules.basemodule.LiveBaseModule;
import com.dralabex.livemodule.livekit.common.modules.basemodule.LiveViewModuleProtocol;
import com.dralabex.livemodule.livekit.common.modules.lotterymodule.scroll.LiveCardItemData;
import com.dralabex.livemodule.livekit.common.modules.lotterymodule.view.LiveLotteryView;
import com.dralabex.livemodule.livekit.common.utils.LiveKitUtils;
import com.dralabex.managerlibrary.database.DataBaseManager;

import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

public class LiveLotteryCardModule extends LiveBaseModule implements LiveLotteryView.LiveLotteryViewListener{

    private LiveLotteryView mLiveLotteryView;

    public LiveLotteryCardModule(ViewGroup parentViewGroup, Context context, LiveViewModuleProtocol viewModuleDelegate) {
        super(parentViewGroup, context, viewModuleDelegate);
    }

    @Override
    protected void createModuleView(boolean isHidden) {
        mLiveLotteryView = new LiveLotteryView(context());
        mLiveLotteryView.setLiveLotteryViewListener(this);
        addSubModuleView(mLiveLotteryView,R.id.live_lottery_vm);
        if (isHidden){
            mLiveLotteryView.setVisibility(View.GONE);
        }else {
            mLiveLotteryView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public View moduleView() {
        return mLiveLotteryView;
    }

    /**
     * Shared between the timer thread and the main thread; decrements and assignments hold the
     * lock on this module.
     */
    private volatile int mSeconds = 0;
    private Timer mBroadcastTimer;
    private BroadcastTimerTask mBroadcastTimerTask;
    private String liveId;
    /**
     * liveId and currentInfo are stored even when the view does not exist yet. A repeat call while
     * counting resets mSeconds but reuses the running timer.
     */
    public void showUserCountDownLotteryCard(String liveId,LiveNewLotteryBean info){
        this.liveId = liveId;
        this.currentInfo = info;
        if (mLiveLotteryView != null) {
            mLiveLotteryView.setVisibility(View.VISIBLE);
            synchronized (this) {
                if (info.second != null) {
                    // A non-numeric second string throws NumberFormatException here.
                    mSeconds = Integer.parseInt(info.second);
                } else {
                    mSeconds = 0;
                }
            }
            mLiveLotteryView.showUserCountDownLotteryCard();
            mLiveLotteryView.bringToFront();
            startTimerTask();
        }
    }

    public void hiddenUserCountDownLotteryCard(){
        if (mLiveLotteryView != null) {
            mLiveLotteryView.hiddenUserCountDownLotteryCard();
        }
    }

    public void refreshMoreLotteryCard(List<LiveCardItemData> list,boolean isExit){
        if (mLiveLotteryView != null) {
            mLiveLotteryView.showMoreLotteryCard(list, isExit);
            mLiveLotteryView.bringToFront();
        }
    }

    private void startTimerTask(){

        if (mBroadcastTimer == null) {
            // Daemon thread, first tick after 100 ms, then one tick every 1000 ms.
            mBroadcastTimer = new Timer(true);
            mBroadcastTimerTask = new BroadcastTimerTask();
            mBroadcastTimer.schedule(mBroadcastTimerTask, 100, 1000);
        }
    }

    public void stopTimerTask(){

        if (mBroadcastTimer != null) {
            // Both objects are cancelled and the timer nulled so the next startTimerTask builds a
            // fresh pair, since a cancelled TimerTask cannot be rescheduled.
            mBroadcastTimerTask.cancel();
            mBroadcastTimer.cancel();
            mBroadcastTimer = null;
        }
    }

    private class BroadcastTimerTask extends TimerTask {

        @Override
        public void run() {

            synchronized (LiveLotteryCardModule.this) {
                // The counter drops before being shown, so starting from 10 the first display
                // reads 9, and starting from 0 ends on the first tick.
                mSeconds--;
            }

            if (mSeconds <= 0) {

                // The posted runnables read mSeconds when they run on the main thread, not the
                // value tested here.
                new Handler(Looper.getMainLooper()).post(new Runnable() {
                    @Override
                    public void run() {
                        if (liveId != null && currentInfo != null) {
                            DataBaseManager.liveToSaveUserLotteryTime(liveId, currentInfo.event_id, 0);
                        }
                        stopTimerTask();
                        if (mLiveLotteryView != null) {
                            mLiveLotteryView.userCountDownRefreshLotteryText("去领奖", false);
                            mLiveLotteryView.userCountDownResetUserCardToBack();
                        }
                    }
                });

            } else {
                new Handler(Looper.getMainLooper()).post(new Runnable() {
                    @Override
                    public void run() {

                        // The remaining time is saved only on multiples of five, for example 25,
                        // 20 and 15, so a resume can lose up to four seconds.
                        if (mSeconds%5 == 0) {
                            if (liveId != null && currentInfo != null) {
                                DataBaseManager.liveToSaveUserLotteryTime(liveId, currentInfo.event_id, mSeconds);
                            }
                        }
                        // Flips every two seconds; because it starts true, the first flip passes
                        // false.
                        if (mSeconds%2 == 0 && mLiveLotteryView != null) {
                            mIsShowBack = !mIsShowBack;
                            mLiveLotteryView.userCountDownStartYAnimation(mIsShowBack);
                        }
                        refreshTimeCountDown();
                    }
                });
            }
        }
    }

    /**
     * Touched only from runnables posted to the main looper.
     */
    private boolean mIsShowBack = true;

    /**
     * Builds a "minutes分seconds秒" label, with days and hours folded into the minute count.
     */
    private void refreshTimeCountDown(){

        String minute = "";
        String[] split = LiveKitUtils.formattedTimeNoZero(mSeconds);

        // Entries are read as day, hour, minute and second. For example, ["0","1","5","30"] gives
        // 0*1440 + 1*60 + 5 = 65, which shows as "65分30秒".
        if (split != null && split.length > 3) {

            String day = split[0];
            String hour = split[1];
            String _min = split[2];
            int _h = (Integer.parseInt(hour)) * 60;
            int _d = (Integer.parseInt(day)) * 24 * 60;
            int _total = _d + _h + Integer.parseInt(_min);
            minute = _total + "";
            String second = split[3];

            if (mLiveLotteryView != null) {
                // The flag is true once at least an hour or a day remains, and false under an
                // hour.
                if (Integer.parseInt(hour) <= 0 && Integer.parseInt(day)<= 0) {
                    mLiveLotteryView.userCountDownRefreshLotteryText(minute + "分" + second + "秒", false);
                } else {
                    mLiveLotteryView.userCountDownRefreshLotteryText(minute + "分" + second + "秒", true);
                }
            }
        }
    }

    private LiveNewLotteryBean currentInfo;

    @Override
    public void onUserTouchLottery() {

        if (delegate() != null) {
            // Passes the live remaining seconds with the stored bean, so the delegate sees the
            // current countdown state.
            delegate().onViewModuleCountDownOpenLottery(mSeconds, currentInfo);
        }
    }

    @Override
    public void onTimingTouchLottery(LiveNewLotteryBean info) {

        if (delegate() != null) {
            delegate().onViewModuleTimingOpenLottery(info);
        }
    }

    @Override
    public void onManualTouchLottery(LiveNewLotteryBean info) {

        if (delegate() != null) {
            delegate().onViewModuleManualOpenLottery(info);
        }
    }

    @Override
    public void onDestroy() {

        // The timer is stopped first so no new ticks post work; runnables already posted still
        // check the view for null.
        stopTimerTask();
        if (mLiveLotteryView != null) {
            mLiveLotteryView.onRecycle();
            mLiveLotteryView.userCountDownStopYAnimation();
        }
        mLiveLotteryView = null;
    }
}
