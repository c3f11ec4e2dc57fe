/*
 * Plays a Lottie asset in a given view as an endless restart loop. Before adding its new end
 * listener, it removes the listener it attached on the previous call from the view passed in this
 * time. Only reusing the same instance lets that removal take effect, since the last listener is
 * held as per-instance state.
 */
package com.dralabex.shihanbainian.businessmodule.minemodule.index.animation;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.content.Context;

import com.airbnb.lottie.LottieAnimationView;
import com.airbnb.lottie.LottieComposition;

/**
 * 个人中心，动画
 */
public class PersonAnimation {

    /**
     * Holds the listener from the latest call; null before the first call.
     */
    private Animator.AnimatorListener shopAnimatorListener;


    /**
     * 播放动画
     * @param context
     * @param lottieAnimationView
     * @param jsonFile
     */
    public void playShopAnimation(final Context context, final LottieAnimationView lottieAnimationView, final String jsonFile){
        // The listener added by the previous call is removed before a new one is attached.
        if (shopAnimatorListener != null) {
            lottieAnimationView.removeAnimatorListener(shopAnimatorListener);
        }
        shopAnimatorListener = new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animation) {
                // An end event stops playback and leaves it at the current frame.
                lottieAnimationView.cancelAnimation();
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        };
        lottieAnimationView.addAnimatorListener(shopAnimatorListener);

        LottieComposition jsonComposition = LottieComposition.Factory.fromFileSync(context,jsonFile);
        // Stopping and rewinding first makes a call during playback start the new file from frame
        // zero.
        lottieAnimationView.cancelAnimation();
        lottieAnimationView.setProgress(0f);
        lottieAnimationView.setRepeatCount(ValueAnimator.INFINITE);
        lottieAnimationView.setRepeatMode(ValueAnimator.RESTART);
        lottieAnimationView.setComposition(jsonComposition);
        lottieAnimationView.playAnimation();
    }

}
