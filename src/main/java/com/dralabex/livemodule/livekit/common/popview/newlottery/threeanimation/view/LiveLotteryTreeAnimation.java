/*
 * A CountDownTimer that runs a countdown on a TextView. Each tick writes the remaining whole
 * seconds into the view, disables it and plays a one-second scale-up. The first tick adds a
 * fade-in; the tick whose text reads "1" adds a fade-out, sets isEnd so later ticks return at
 * once, and its animation's end listener hides the view. When the timer finishes, the registered
 * listener's onFinish is called, and onDestroy cancels the last alpha and scale animations.
 */
package com.dralabex.livemodule.livekit.common.popview.newlottery.threeanimation.view;

import android.os.CountDownTimer;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.ScaleAnimation;
import android.widget.TextView;

/**
 * @ClassName LiveLotteryTreeAnimation
 * @Description 开始动画
 */

public class LiveLotteryTreeAnimation extends CountDownTimer {

    private ScaleAnimation scaleAnimation;
    private AlphaAnimation alphaAnimation;

    /**
     * Default length for the two-argument constructor. With a 1000 ms interval, ticks come at
     * about 3100, 2100 and 1100 ms left, which integer division turns into 3, 2 and 1.
     */
    public static final int TIME_COUNT = 3100;
    /**
     * Stays false until the first tick has added the fade-in.
     */
    private boolean isFirst;
    /**
     * Set once the "1" tick has started its fade-out; every later onTick returns without touching
     * the view.
     */
    private boolean isEnd;
    private TextView btn;
    private String endStrRid;
    private LiveLotteryTreeAnimationListener iLiveThreeCountTimerListener;

    public void setLiveThreeCountTimerListener(LiveLotteryTreeAnimationListener listener) {
        iLiveThreeCountTimerListener = listener;
    }

    public interface LiveLotteryTreeAnimationListener {
        //倒计时计时完毕,此时界面还剩1
        void onFinish();
    }


    public LiveLotteryTreeAnimation(long millisInFuture, long countDownInterval, TextView btn, String endStrRid) {
        super(millisInFuture, countDownInterval);
        isFirst = false;
        isEnd = false;
        this.btn = btn;
        this.endStrRid = endStrRid;
    }

    public LiveLotteryTreeAnimation(TextView btn, String endStrRid) {
        super(TIME_COUNT, 1000);
        isFirst = false;
        isEnd = false;
        this.btn = btn;
        this.endStrRid = endStrRid;
    }

    /**
     * 定时完成
     */
    @Override
    public void onFinish() {
        if (iLiveThreeCountTimerListener != null) {
            iLiveThreeCountTimerListener.onFinish();
        }
    }

    /**
     * 定时过程
     *
     * @param l :剩余的毫秒数
     */
    @Override
    public void onTick(long l) {

        if (isEnd) {
            return;
        }
        btn.setEnabled(false);

        // Division truncates, so 1100 becomes 1 and 999 becomes 0. Zero or less is still shown as
        // "1", so the closing fade-out branch below can still match.
        long sec = l / 1000;
        if (sec <= 0) {
            btn.setText("1");
        } else {
            btn.setText(sec + "");
        }
        btn.setVisibility(View.VISIBLE);
        AnimationSet animationSet = new AnimationSet(true);
        // The fade-in from 0.1 to 1.0 runs only on the first tick. If that first tick already
        // reads "1", it fades in instead of out and isEnd stays false.
        if (!isFirst) {
            isFirst = true;
            alphaAnimation = new AlphaAnimation(0.1f, 1.0f);
            alphaAnimation.setDuration(1000);    //设置动画持续时间
            animationSet.addAnimation(alphaAnimation);
        } else {//如果为1则说明是计时结束的时候
            // Only a tick showing "1" gets the fade-out; middle ticks only scale.
            if (null != btn && btn.getText().toString().equals("1")) {
                isEnd = true;
                alphaAnimation = new AlphaAnimation(1.0f, 0.1f);
                alphaAnimation.setDuration(1000);    //设置动画持续时间
                animationSet.addAnimation(alphaAnimation);
            }
        }
        // Grows from 1x to 1.65x around the view's centre over 1000 ms, the same length as the
        // tick interval.
        scaleAnimation = new ScaleAnimation(1f, 1.65f, 1f, 1.65f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        scaleAnimation.setDuration(1000);
        animationSet.addAnimation(scaleAnimation);

        btn.startAnimation(animationSet);

        // The end listener hides the view only when its text is still "1", so earlier ticks leave
        // it visible for the next number.
        animationSet.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                if (null != btn && btn.getText().toString().equals("1")) {
                    btn.setVisibility(View.GONE);
                }
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
    }

    /**
     * Cancels only the most recently created alpha and scale objects. The countdown itself is
     * stopped separately through CountDownTimer.cancel.
     */
    public void onDestroy() {
        if (null != alphaAnimation) {
            alphaAnimation.cancel();
        }
        if (null != scaleAnimation) {
            scaleAnimation.cancel();
        }
    }
}
