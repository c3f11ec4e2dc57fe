/*
 * Feeds a scripted sequence of sample events into the live room from a daemon Timer that ticks
 * once per second. On the first tick it adds 100 big-tip items to the view. On ticks 3 and 35 it
 * delivers a winner_notice custom room message carrying a JSON notice_text through
 * onRecvRoomCustomMsg. UI work is posted to the main looper because the tick runs on the Timer
 * thread.
 */
package com.dralabex.livemodule.livekit.mode.shoplive.presenter.presenterimp.timer;

import android.os.Handler;
import android.os.Looper;

import com.dralabex.livemodule.livekit.common.mvp.presenter.LiveBasePresenter;
import com.dralabex.livemodule.livekit.mode.shoplive.context.LiveDataContext;

import java.util.Timer;
import java.util.TimerTask;

public class LiveTimerTestImp extends LiveBasePresenter<LiveTimerTestImp,LiveDataContext> {


    private Timer mTimerTestTimer;
    private TimerLotteryTimerTask mTimerTestTask;

    /**
     * Tick counter. cancelTestTask does not reset it, so after a restart ticks 1, 3 and 35 are
     * already past and do not fire again.
     */
    private long mTestTime=0L;

    public void testTask(){
        // A second call while the timer is running is ignored; cancelTestTask must run before a
        // new timer can start.
        if(this.mTimerTestTimer ==null){

            this.mTimerTestTimer = new Timer(true);
            this.mTimerTestTask =new TimerLotteryTimerTask();
            this.mTimerTestTimer.schedule(this.mTimerTestTask,1, 1000);

        }
    }

    public void cancelTestTask(){
        if(this.mTimerTestTimer !=null){
            this.mTimerTestTask.cancel();
            this.mTimerTestTimer.cancel();
            this.mTimerTestTimer =null;
        }
    }






    private class TimerLotteryTimerTask extends TimerTask{

        @Override
        public void run() {
            mTestTime++;
            if(mTestTime==3){
                new Handler(Looper.getMainLooper()).post(new Runnable() {
                    @Override
                    public void run() {
                        getDataContext().getLivePresenter().onRecvRoomCustomMsg(getDataContext().im_room_id,"","","","winner_notice","{\"notice_text\":\"字内容公告提示文字内容公告提示文字内容公告提示文字内容公告提示文字内容公告提示文字内容\"}");

                    }
                });
            }
            if(mTestTime==35){
                new Handler(Looper.getMainLooper()).post(new Runnable() {
                    @Override
                    public void run() {
                        getDataContext().getLivePresenter().onRecvRoomCustomMsg(getDataContext().im_room_id,"","","","winner_notice","{\"notice_text\":\"公告提示文字内容公告提示文字内容公告提示文字内容公告提示文字内容公告提示文字内容公告提示文字内容公告提示文字内容\"}");

                    }
                });
            }

            if(mTestTime==1){
                new Handler(Looper.getMainLooper()).post(new Runnable() {
                    @Override
                    public void run() {
                        for (int i = 0; i <100 ; i++) {
                            getDataContext().getImpView().impViewAddBigTipsItem(i,"130****0000 我中奖啦","2");
                        }

                    }
                });

            }

        }
    }
}
