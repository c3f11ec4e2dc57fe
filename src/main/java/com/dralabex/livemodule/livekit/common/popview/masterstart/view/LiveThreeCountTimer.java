/*
 * A CountDownTimer that animates a TextView through a short countdown and tells a listener when
 * time is up. Each tick writes the remaining whole seconds into the view and plays a one-second
 * fade-in and scale-up. When an animation ends while the text reads "1", the view is hidden.
 * onDestroy cancels only the animations from the latest tick, because each tick replaces the
 * fields.
 */
package com.dralabex.livemodule.livekit.common.popview.masterstart.view;

import android.os.CountDownTimer;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.ScaleAnimation;
import android.widget.TextView;

/**
 * <p>描述：倒计时</p>
 */
public class LiveThreeCountTimer extends CountDownTimer {
    /**
     * With 1000 ms ticks, integer division maps about 3100, 2100 and 1100 ms left to 3, 2 and 1.
     * The extra 100 ms keeps a slightly late tick from dropping to the next lower second.
     */
    public static final int TIME_COUNT = 3100;

    private TextView btn;
    private String endStrRid;

    private LiveThreeCountTimerListener iLiveThreeCountTimerListener;

    public void setLiveThreeCountTimerListener(LiveThreeCountTimerListener listener) {
        iLiveThreeCountTimerListener = listener;
    }

    public LiveThreeCountTimer(long millisInFuture, long countDownInterval, TextView btn, String endStrRid) {
        super(millisInFuture, countDownInterval);
        this.btn = btn;
        this.endStrRid = endStrRid;
    }

    /**
     * Same as the other constructor with TIME_COUNT and a 1000 ms interval.
     */
    public LiveThreeCountTimer(TextView btn, String endStrRid) {
        super(TIME_COUNT, 1000);
        this.btn = btn;
        this.endStrRid = endStrRid;
    }

    //计时完毕时触发
    @Override
    public void onFinish() {
        // Without a listener the countdown ends silently.
        if (iLiveThreeCountTimerListener != null) {
            iLiveThreeCountTimerListener.onFinish();
        }
    }

    //计时过程显示
    @Override
    public void onTick(long millisUntilFinished) {
        // The view is disabled again on every tick.
        btn.setEnabled(false);
        long second = millisUntilFinished / 1000;
        // A tick inside the last second, for example at 900 ms, gives 0, which is still shown as
        // "1".
        if (second <= 0) {
            btn.setText("1");
        } else {
            btn.setText(second + "");
        }
        // Both animation fields are overwritten on each tick.
        alphaAnimation = new AlphaAnimation(0, 1);
        alphaAnimation.setDuration(1000);
        AnimationSet animationSet = new AnimationSet(false);
        animationSet.addAnimation(alphaAnimation);

        // Scales from half size to 1.6 times on both axes, around the view's centre.
        scaleAnimation = new ScaleAnimation(0.5f,1.6f,0.5f,1.6f, Animation.RELATIVE_TO_SELF,0.5f,Animation.RELATIVE_TO_SELF,0.5f);
        scaleAnimation.setDuration(1000);
        animationSet.addAnimation(scaleAnimation);
        btn.startAnimation(animationSet);
        scaleAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // Hides the view only after the animation that displays "1"; earlier ticks leave
                // it visible.
                if (btn != null && btn.getText().toString().equals("1")) {
                    btn.setVisibility(View.GONE);
                }
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });
    }

    private AlphaAnimation alphaAnimation;
    private ScaleAnimation scaleAnimation;

    /**
     * Cancels only the latest tick's animations; nothing else is stopped here.
     */
    public void onDestroy() {
        if (alphaAnimation != null) {
            alphaAnimation.cancel();
        }
        if (scaleAnimation != null) {
            scaleAnimation.cancel();
        }
    }

    public interface LiveThreeCountTimerListener {
        void onFinish();
    }
}
