/*
 * An ImageView that spins continuously to mirror audio playback, using one lazily built rotation
 * animator and a three-value state field; playMusic advances the state as a toggle and stopMusic
 * resets it.
 */
package com.dralabex.makermodule.college.submod.detail.adapter.provider.audio;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;

/**
 * @Des 语音图片
 */

public class CollegeAudioImageView extends ImageView {

    //播放状态
    public final static int STATE_PLAYING = 1;//播放中
    public final static int STATE_PAUSE = 2;//暂停
    public final static int STATE_STOP = 3;//停止

    //当前播放状态
    public int state = STATE_STOP;

    private ObjectAnimator rotateAnimation;

    public CollegeAudioImageView(Context context) {
        super(context);
    }

    public CollegeAudioImageView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Built on first use and reused afterwards, so pause and resume act on the same animator. It
     * makes one turn from 0 to 360 degrees every 15000 ms at constant speed, which is 24 degrees
     * per second, and it restarts forever.
     */
    public ObjectAnimator rotateAnimation() {
        if (rotateAnimation == null) {
            rotateAnimation = ObjectAnimator.ofFloat(this, "rotation", 0f, 360f);
            rotateAnimation.setDuration(15000);
            rotateAnimation.setInterpolator(new LinearInterpolator());
            rotateAnimation.setRepeatCount(ValueAnimator.INFINITE);
            rotateAnimation.setRepeatMode(ValueAnimator.RESTART);
        }
        return rotateAnimation;
    }

    /**
     * 播放音乐
     */
    public void playMusic() {
        // Works as a toggle, so callers must call it exactly once per change: STOP to PLAYING
        // starts from 0 degrees, PAUSE to PLAYING continues from the frozen angle, and PLAYING to
        // PAUSE freezes the image.
        if (state == STATE_STOP) {
            rotateAnimation().start();
            state = STATE_PLAYING;
        } else if (state == STATE_PAUSE) {
            rotateAnimation().resume();
            state = STATE_PLAYING;
        } else if (state == STATE_PLAYING) {
            rotateAnimation().pause();
            state = STATE_PAUSE;
        }
    }

    /**
     * 停止音乐
     */
    public void stopMusic() {
        // end() stops the endless spin and leaves the rotation at its end value of 360 degrees,
        // which looks the same as the start; the next playMusic starts again from 0.
        rotateAnimation().end();
        state = STATE_STOP;
    }
}
