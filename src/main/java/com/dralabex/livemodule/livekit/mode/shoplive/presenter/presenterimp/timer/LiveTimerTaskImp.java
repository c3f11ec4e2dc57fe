/*
 * Schedules the live room's timed work. The host's periodic room-data upload and a lottery
 * countdown run on daemon java.util.Timer threads. The delayed product popup, the 5-second IM
 * state refresh and the 15-second IM disconnect check run on lazily created Handlers. Each start
 * method ignores calls while its timer or pending check is active, and each has a matching cancel;
 * stopAllTask cancels all of them at teardown. Results flow back through the LiveDataContext's
 * presenter, interactor and view.
 */
package com.dralabex.livemodule.livekit.mode.shoplive.presenter.presenterimp.timer;

import android.os.Handler;

import com.dralabex.livemodule.livebean.LiveExplainProductBean;
import com.dralabex.livemodule.livekit.common.mvp.presenter.LiveBasePresenter;
import com.dralabex.livemodule.livekit.logger.LiveKitLog;
import com.dralabex.livemodule.livekit.mode.shoplive.context.LiveDataContext;
import com.dralabex.livemodule.livekit.mode.shoplive.presenter.presenterimp.timer.protocol.LiveTimerTaskProtocol;

import java.util.Timer;
import java.util.TimerTask;

public class LiveTimerTaskImp extends LiveBasePresenter<LiveTimerTaskImp,LiveDataContext> implements LiveTimerTaskProtocol {
    private Timer mBroadcastTimer;
    private BroadcastTimerTask mBroadcastTimerTask;
    private Handler mSmallShopHandler;
    private Handler mIMStateHandler;
    private Handler mIMDisConnectHandler;
    /**
     * True while a 15-second disconnect check is pending; it keeps a second check from being
     * queued.
     */
    private boolean isIMDisConnectTask=false;
    private Timer mTimerLotteryTimer;
    private TimerLotteryTimerTask mTimerLotteryTask;
    /**
     * Seconds left in the lottery countdown; TimerLotteryTimerTask decrements it once per tick.
     */
    private long mLotteryTime=0L;
    private String lotteryEventId="";


    /**
     * Each handler is built with new Handler() on first use, so it binds to the Looper of the
     * thread that first calls its getter, and its runnables run there.
     */
    private Handler getSmallShopHandler() {
        if(mSmallShopHandler==null){
            mSmallShopHandler = new Handler();
        }
        return mSmallShopHandler;
    }

    private Handler getIMStateHandler() {
        if (mIMStateHandler==null){
            mIMStateHandler = new Handler();
        }
        return mIMStateHandler;
    }
    private Handler getIMDisConnectHandler() {
        if (mIMDisConnectHandler==null){
            mIMDisConnectHandler = new Handler();
        }
        return mIMDisConnectHandler;
    }


    @Override
    public void masterStartUploadTask() {
        // A running upload timer is left alone. The delay and the period are both
        // refresh_stat_second seconds: 30 gives the first upload at 30000 ms and then one every
        // 30000 ms. A value of 0 or less makes Timer.schedule throw IllegalArgumentException.
        if(this.mBroadcastTimer ==null){
            LiveKitLog.onWDebugLog("主播开始上报数据");
            this.mBroadcastTimer = new Timer(true);
            this.mBroadcastTimerTask =new BroadcastTimerTask();
            this.mBroadcastTimer.schedule(this.mBroadcastTimerTask,getDataContext().refresh_stat_second*1000, getDataContext().refresh_stat_second*1000);
        }
    }

    @Override
    public void masterStopUploadTask() {
        if(this.mBroadcastTimer !=null){
            LiveKitLog.onWDebugLog("主播停止上报数据");
            // The task and its Timer are cancelled, and the field is cleared. The next start
            // creates a new Timer.
            this.mBroadcastTimerTask.cancel();
            this.mBroadcastTimer.cancel();
            this.mBroadcastTimer =null;
        }
    }

    @Override
    public void userShopSmallShopTask(final LiveExplainProductBean explainProductBean) {
        getSmallShopHandler().postDelayed(new Runnable() {
            @Override
            public void run() {
                // After 3000 ms, an item with biz_type "3" is shown as type "3" only if
                // show_agent_product is set; otherwise nothing is shown. Any other item, including
                // a null one, is shown as type "1".
                if(explainProductBean!=null && explainProductBean.biz_type!=null && explainProductBean.biz_type.equals("3")){
                    if(!getDataContext().show_agent_product){
                        return;
                    }
                }
                if(explainProductBean!=null && explainProductBean.biz_type!=null && explainProductBean.biz_type.equals("3")){
                    getDataContext().getLiveInteractor().popShowRecommendShopView("3",explainProductBean);
                }else{
                    getDataContext().getLiveInteractor().popShowRecommendShopView("1",explainProductBean);
                }
            }
        },3000);
    }

    @Override
    public void imStateTask() {
        // Five seconds later the view is refreshed only if imState is still 0; any other state
        // leaves the view untouched. The 15-second disconnect check is requested on every call.
        getIMStateHandler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if(getDataContext().getControl().imState==0){
                    LiveKitLog.onWDebugLog("5秒连接中");
                    getDataContext().getImpView().impViewRefreshIMState(getDataContext().getControl().imState);
                }
            }
        },5000);
        imFifteenDisConnectTask();
    }

    @Override
    public void imFifteenDisConnectTask() {
        // At most one disconnect check is pending at a time, and none is queued unless the banner
        // is showing.
        if(isIMDisConnectTask){
            return;
        }
        if(getDataContext().getControl().isShowBanner){
            LiveKitLog.onEDebugLog("执行15秒IM掉线任务");
            isIMDisConnectTask=true;
            getIMDisConnectHandler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    // After 15000 ms, an imState of 1 keeps the banner, while any other state
                    // hides it and clears isShowBanner. The flag is reset either way, so a later
                    // call can queue a new check.
                    if(getDataContext().getControl().imState==1){
                        //重连成功

                    }else{
                        getDataContext().getControl().isShowBanner=false;
                        getDataContext().getImpView().impHiddenBanner();
                    }
                    isIMDisConnectTask=false;
                }
            },15000);

        }

    }

    @Override
    public void startTimingLotteryTask(long time,String eventId) {
        // A countdown that is already running keeps its time and eventId, and new values are
        // dropped. With time 3, the ticks at about 1, 1001, 2001 and 3001 ms see 3, 2, 1 and 0,
        // and the last tick calls showTimingLotteryData.
        if(this.mTimerLotteryTimer ==null){
            this.mLotteryTime=time;
            this.lotteryEventId=eventId;
            this.mTimerLotteryTimer = new Timer(true);
            this.mTimerLotteryTask =new TimerLotteryTimerTask();
            this.mTimerLotteryTimer.schedule(this.mTimerLotteryTask,1, 1000);
        }
    }

    @Override
    public void cancelImFifteenDisConnectTask() {
        LiveKitLog.onEDebugLog("取消15秒IM掉线任务");
        // removeCallbacksAndMessages(null) drops every pending runnable on this handler; the null
        // check avoids creating a handler just to clear it.
        if(mIMDisConnectHandler!=null){
            mIMDisConnectHandler.removeCallbacksAndMessages(null);
        }
        isIMDisConnectTask=false;
    }

    @Override
    public synchronized void cancelTimingTask() {
        if(this.mTimerLotteryTimer !=null){
            this.mTimerLotteryTask.cancel();
            this.mTimerLotteryTimer.cancel();
            this.mTimerLotteryTimer =null;
        }
    }

    @Override
    public void stopAllTask() {
        // Handlers are cleared only if they exist, so a teardown before any task started creates
        // nothing.
        masterStopUploadTask();
        if(this.mSmallShopHandler!=null){
            this.mSmallShopHandler.removeCallbacksAndMessages(null);
        }
        if(mIMStateHandler!=null){
            mIMStateHandler.removeCallbacksAndMessages(null);
        }
        cancelImFifteenDisConnectTask();
        cancelTimingTask();

    }


    private class TimerLotteryTimerTask extends TimerTask{

        @Override
        public void run() {
            LiveKitLog.onEDebugLog("开奖倒计时:"+mLotteryTime);
            // At 0 the timer is cancelled from inside its own task; Timer allows this, and it
            // makes this the last run. The event id is handed on and then cleared, and the
            // decrement still runs once more, leaving -1.
            if(mLotteryTime==0){
                cancelTimingTask();
                getDataContext().getLivePresenter().showTimingLotteryData(lotteryEventId);
                lotteryEventId="";
            }
            mLotteryTime--;
        }
    }

    private class BroadcastTimerTask extends TimerTask{
        @Override
        public void run() {
            // Runs on the Timer thread, not the main thread, once per period.
            LiveKitLog.onEDebugLog("主播上报数据");
            getDataContext().getLivePresenter().serviceApiToUpdateRoomDetail();
        }
    }

}
