/*
 * Bottom strip of a lottery popup that shows one of three things for the current lottery state: a
 * text line (pending, countdown or scheduled draw time), an action button, or the button together
 * with a three-second auto-draw label. showBottomInfo stores the type, state and countdown value,
 * sets each view's visibility and text, and for states 1 and 3 starts a daemon Timer. The tasks of
 * that Timer post to a main-thread Handler once per second, count down there, and report the end
 * through ILiveLotteryCallBack. Clicks on the action button are dispatched by the last stored
 * state and type. Owners must call onDestroy to cancel the timers and drop pending posts.
 */
package com.dralabex.livemodule.livekit.common.popview.newlottery.widget;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.dralabex.livemodule.R;
import com.dralabex.livemodule.livekit.common.enums.LiveLotteryType;
import com.dralabex.livemodule.livekit.common.popview.newlottery.view.ILiveLotteryCallBack;
import com.dralabex.livemodule.livekit.common.utils.LiveKitUtils;

import java.util.Timer;
import java.util.TimerTask;

public class LiveLotteryBottomView extends FrameLayout {

    //显示三秒自动抽奖
    private TextView mThreeBtn;
    //显示立即开奖/抽奖
    private TextView mOpenBtn;
    //显示 开奖时间 开奖倒计时
    private TextView mBottomTextView;

    /**
     * May stay null; every use checks for null, so button clicks and timer-end events are silently
     * dropped until a callback is set.
     */
    private ILiveLotteryCallBack iLiveLotteryCallBack;

    public LiveLotteryBottomView(@NonNull Context context) {
        super(context);
        LayoutInflater.from(context).inflate(R.layout.layout_ll_bottom, this);
        initUI();
    }

    public LiveLotteryBottomView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.layout_ll_bottom, this);
        initUI();
    }

    private Handler mainHandler;

    /**
     * Created lazily and bound to the main looper, so the timer threads can hand work to the UI
     * thread; all view updates and all changes to countDownTime and threeTime therefore run on the
     * main thread.
     */
    private Handler getMainHandler() {
        if (mainHandler == null) {
            mainHandler = new Handler(Looper.getMainLooper());
        }
        return mainHandler;
    }

    /**
     * Both constructors inflate layout_ll_bottom before this call, so these ids must exist in that
     * layout.
     */
    private void initUI() {
        mThreeBtn = (TextView) findViewById(R.id.ll_open_time_view);
        mOpenBtn = (TextView) findViewById(R.id.ll_open_btn);
        mBottomTextView = (TextView) findViewById(R.id.ll_bottom_view);

        mOpenBtn.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // The action depends on both state and type. State 3 acts only for timing and
                // manual lotteries, state 4 only for manual ones, and state 8 only for countdown
                // and timing ones. Other combinations, and states 0 to 2, do nothing.
                switch (lotteryState) {

                    case 3://立即抽奖
                        if (iLiveLotteryCallBack != null) {
                            if (lotteryType == LiveLotteryType.LIVE_LOTTERY_TIMING) {
                                iLiveLotteryCallBack.userOpenTimingLottery();
                            } else if (lotteryType == LiveLotteryType.LIVE_LOTTERY_MANUAL) {
                                iLiveLotteryCallBack.userOpenManualLottery();
                            }
                        }
                        break;
                    case 4://立即开奖
                        if (iLiveLotteryCallBack != null) {
                            if (lotteryType == LiveLotteryType.LIVE_LOTTERY_MANUAL) {
                                iLiveLotteryCallBack.masterOpenLottery();
                            }
                        }
                        break;
                    case 5://抽到了
                    case 6://没抽到
                        if (iLiveLotteryCallBack != null) {
                            iLiveLotteryCallBack.dismissDialog();
                        }
                        break;
                    case 8://抽奖失败
                        if (iLiveLotteryCallBack != null) {
                            if (lotteryType == LiveLotteryType.LIVE_LOTTERY_COUNT_DOWN) {
                                iLiveLotteryCallBack.userOpenOrAgainCountDownLottery();
                            } else if (lotteryType == LiveLotteryType.LIVE_LOTTERY_TIMING) {
                                iLiveLotteryCallBack.userOpenTimingLotteryAgain();
                            }
                        }
                        break;
                    case 9:
                        if (iLiveLotteryCallBack != null) {
                            iLiveLotteryCallBack.userOpenOrAgainCountDownLottery();
                        }
                        break;

                }
            }
        });
    }

    /**
     * Handled values are 0 to 6, 8 and 9; any other value leaves every view as it was, and clicks
     * do nothing.
     */
    private int lotteryState;
    private int lotteryType;
    /**
     * Lowered by one on each 1000 ms tick of the countdown timer; it is overwritten by every
     * showBottomInfo call, even while that timer is running.
     */
    private long countDownTime;
    private long threeTime = 3;

    /**
     * A null timer means the countdown is not running; this is the guard that keeps repeated
     * state-1 calls from starting a second timer.
     */
    private Timer mBroadcastTimer1;
    private BroadcastTimerTask1 mBroadcastTimerTask1;

    private Timer mBroadcastTimer2;
    private BroadcastTimerTask2 mBroadcastTimerTask2;

    public void setLiveLotteryCallBack(ILiveLotteryCallBack iLiveLotteryCallBack) {
        this.iLiveLotteryCallBack = iLiveLotteryCallBack;
    }

    /**
     * Switching to another state does not stop a running timer; timers end only when they reach
     * zero, through stopTimer, or through onDestroy.
     */
    public void showBottomInfo(int lotteryType, int lotteryState, long countDownTime, String showTimeInfo) {
        this.lotteryState = lotteryState;
        this.lotteryType = lotteryType;
        this.countDownTime = countDownTime;

        switch (lotteryState) {
            case 0://未开奖

                mBottomTextView.setText("待开奖");
                mBottomTextView.setVisibility(VISIBLE);
                mThreeBtn.setVisibility(GONE);
                mOpenBtn.setVisibility(GONE);
                break;

            case 1://开奖倒计时

                mBottomTextView.setVisibility(VISIBLE);
                mThreeBtn.setVisibility(GONE);
                mOpenBtn.setVisibility(GONE);

                // If a countdown is already running, a new call only replaces countDownTime, and
                // the running timer continues from the new value.
                if (mBroadcastTimer1 == null) {
                    mBroadcastTimer1 = new Timer(true);
                    mBroadcastTimerTask1 = new BroadcastTimerTask1();
                    //立即执行，1000ms执行一次
                    mBroadcastTimer1.schedule(mBroadcastTimerTask1, 0, 1000);
                }

                break;

            case 2://时间开奖

                mBottomTextView.setVisibility(VISIBLE);
                mThreeBtn.setVisibility(GONE);
                mOpenBtn.setVisibility(GONE);
                // showTimeInfo is read only in this state; the other states ignore it.
                refreshBottomTime(showTimeInfo);
                break;

            case 3://3秒后抽奖

                mBottomTextView.setVisibility(GONE);
                mThreeBtn.setVisibility(VISIBLE);
                mOpenBtn.setVisibility(VISIBLE);
                mOpenBtn.setText("立即抽奖");
                //开始3秒倒计时
                if (mBroadcastTimer2 == null) {
                    // Reset only when a new timer is started, so a repeated state-3 call during a
                    // running countdown does not restart it from 3.
                    threeTime = 3;
                    mBroadcastTimer2 = new Timer(true);
                    mBroadcastTimerTask2 = new BroadcastTimerTask2();
                    //延时200ms后执行，1000ms执行一次
                    mBroadcastTimer2.schedule(mBroadcastTimerTask2, 200, 1000);
                }
                break;

            case 4://立即开奖

                mBottomTextView.setVisibility(GONE);
                mThreeBtn.setVisibility(GONE);
                mOpenBtn.setVisibility(VISIBLE);
                mOpenBtn.setText("立即开奖");

                break;

            case 5://抽到了

                mBottomTextView.setVisibility(GONE);
                mThreeBtn.setVisibility(GONE);
                mOpenBtn.setVisibility(VISIBLE);
                mOpenBtn.setText("开心收下");
                break;

            case 6://没抽到

                mBottomTextView.setVisibility(GONE);
                mThreeBtn.setVisibility(GONE);
                mOpenBtn.setVisibility(VISIBLE);
                mOpenBtn.setText("继续看直播");
                break;

            case 8://抽奖失败

                mBottomTextView.setVisibility(GONE);
                mThreeBtn.setVisibility(GONE);
                mOpenBtn.setVisibility(VISIBLE);
                mOpenBtn.setText("再试一次");
                break;

            case 9:

                mBottomTextView.setVisibility(GONE);
                mThreeBtn.setVisibility(GONE);
                mOpenBtn.setVisibility(VISIBLE);
                mOpenBtn.setText("立即开奖");
                break;
        }
    }

    private void refreshBottomTime(String showTime) {
        mBottomTextView.setText("开奖时间 " + showTime);
    }

    /**
     * Needs at least four numeric strings (day, hour, minute, second) from the formatter; a null
     * or shorter array leaves the text unchanged. Days and hours are folded into minutes, so day
     * 0, hour 1, minute 5, second 7 is shown as "65:07". Integer.parseInt throws on any
     * non-numeric part.
     */
    private void refreshCountDownTime(long countDownTime) {

        String formattedTime[] = LiveKitUtils.formattedTimeNoZero(countDownTime);
        if (!(formattedTime == null || formattedTime.length <= 3)) {
            String day = formattedTime[0];
            String hour = formattedTime[1];
            String minute = formattedTime[2];
            String second = formattedTime[3];

            //全部转为分钟
            minute = "" + (Integer.parseInt(minute) + Integer.parseInt(hour) * 60 + Integer.parseInt(day) * 24 * 60);

            if (mBottomTextView != null) {

                // Pads only single-digit values, so minute 5 becomes "05", while 65 stays as it
                // is.
                if (Integer.parseInt(minute) < 10) {
                    minute = "0" + minute;
                }
                if (Integer.parseInt(second) < 10) {
                    second = "0" + second;
                }

                if (Integer.parseInt(hour) <= 0 && Integer.parseInt(day) <= 0) {
                    mBottomTextView.setText("开奖倒计时 " + minute + ":" + second);
                } else {
                    mBottomTextView.setText("开奖倒计时 " + minute + ":" + second);
                }
            }
        }
    }

    //循环定时器
    private class BroadcastTimerTask1 extends java.util.TimerTask {
        /**
         * Runs on the Timer's background thread; it only posts the real work to the main thread.
         */
        @Override
        public void run() {
            getMainHandler().post(new Runnable() {
                public void run() {
                    // The value is shown before it is decremented. Starting at 2, the ticks at 0,
                    // 1 and 2 seconds show 2, 1 and 0, and the end callback fires on the tick that
                    // shows 0.
                    refreshCountDownTime(countDownTime);
                    // Once the value is 0, the next tick stops both timers (stopTimer cancels the
                    // three-second one too) and then reports the end.
                    if (countDownTime > 0) {
                        countDownTime--;
                    } else {
                        //倒计时结束
                        stopTimer();
                        // The callback runs after the timers are cancelled, so it can call
                        // showBottomInfo with state 1 and start a fresh countdown.
                        if (iLiveLotteryCallBack != null) {
                            iLiveLotteryCallBack.userCountDownLotteryTimerEnd();
                        }
                    }
                }
            });
        }
    }

    private class BroadcastTimerTask2 extends java.util.TimerTask {
        @Override
        public void run() {
            getMainHandler().post(new Runnable() {
                public void run() {
                    // threeTime is set to 3 when the timer is scheduled and is only decremented here. The first tick at 200 ms
                    // shows "3s", and the end callback fires on the tick that shows "0s", about
                    // 3.2 s after scheduling.
                    mThreeBtn.setText(threeTime + "s 自动抽奖");

                    if (threeTime > 0) {
                        threeTime--;
                    } else {
                        //倒计时结束
                        stopTimer();
                        // Fires after stopTimer, which also cancels any running lottery countdown.
                        if (iLiveLotteryCallBack != null) {
                            iLiveLotteryCallBack.threeSecondsTimerEnd();
                        }
                    }
                }
            });
        }
    }

    /**
     * Each timer reference is set to null so the next state-1 or state-3 call can start a new
     * timer. A cancelled TimerTask cannot be scheduled again, which is why a new task object is
     * created each time. Calling this with no timer running does nothing.
     */
    private void stopTimer() {
        if (mBroadcastTimer1 != null) {
            mBroadcastTimerTask1.cancel();
            mBroadcastTimer1.cancel();
            mBroadcastTimer1 = null;
        }
        if (mBroadcastTimer2 != null) {
            mBroadcastTimerTask2.cancel();
            mBroadcastTimer2.cancel();
            mBroadcastTimer2 = null;
        }
    }


    /**
     * Cancels both timers, then clears runnables already posted to the handler, so no tick touches
     * the view or the callback after this point.
     */
    public void onDestroy() {
        stopTimer();
        if (mainHandler != null) {
            mainHandler.removeCallbacksAndMessages(null);
        }
    }
}
