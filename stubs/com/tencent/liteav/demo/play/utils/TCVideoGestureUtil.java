// Stand-in for the Tencent player demo's TCVideoGestureUtil (com.tencent.liteav.demo.play.utils), not
// served here. Sorts a swipe by its first move: sideways seeks (on a 0..100 scale, one view width being
// the whole), up or down on the left half sets the window's brightness, on the right half the music
// volume (one given height being the whole range).
package com.tencent.liteav.demo.play.utils;

import android.app.Activity;
import android.content.Context;
import android.media.AudioManager;
import android.view.MotionEvent;
import android.view.WindowManager;

public class TCVideoGestureUtil {

    public interface VideoGestureListener {
        void onBrightnessGesture(float newBrightness);

        void onVolumeGesture(float volumeProgress);

        void onSeekGesture(int progress);
    }

    private static final int NONE = 0, BRIGHTNESS = 1, VOLUME = 2, PROGRESS = 3;

    private final Context mContext;
    private final AudioManager mAudioManager;
    private VideoGestureListener mListener;
    private int mMode = NONE;
    private int mWidth;
    private int mDownProgress;
    private int mVideoProgress;
    private int mDownVolume;
    private float mDownBrightness;

    public TCVideoGestureUtil(Context context) {
        mContext = context;
        mAudioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
    }

    public void setVideoGestureListener(VideoGestureListener listener) {
        mListener = listener;
    }

    /** Starts a new swipe from the given view width and seek progress. */
    public void reset(int width, int progress) {
        mMode = NONE;
        mWidth = width;
        mDownProgress = progress;
        mVideoProgress = progress;
        mDownVolume = mAudioManager == null ? 0 : mAudioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
        mDownBrightness = 0.5f;
        if (mContext instanceof Activity) {
            float b = ((Activity) mContext).getWindow().getAttributes().screenBrightness;
            if (b >= 0) {
                mDownBrightness = b;
            }
        }
    }

    public void check(int height, MotionEvent downEvent, MotionEvent moveEvent, float distanceX, float distanceY) {
        float offsetX = moveEvent.getX() - downEvent.getX();
        float offsetUp = downEvent.getY() - moveEvent.getY();
        if (mMode == NONE) {
            if (Math.abs(offsetX) > Math.abs(offsetUp)) {
                mMode = PROGRESS;
            } else {
                mMode = downEvent.getX() < mWidth / 2f ? BRIGHTNESS : VOLUME;
            }
        }
        if (mMode == PROGRESS) {
            if (mWidth > 0) {
                mVideoProgress = mDownProgress + (int) (100 * offsetX / mWidth);
                if (mListener != null) {
                    mListener.onSeekGesture(mVideoProgress);
                }
            }
        } else if (height > 0 && mMode == VOLUME && mAudioManager != null) {
            int max = mAudioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
            int volume = Math.max(0, Math.min(max, mDownVolume + Math.round(max * offsetUp / height)));
            mAudioManager.setStreamVolume(AudioManager.STREAM_MUSIC, volume, 0);
            if (mListener != null && max > 0) {
                mListener.onVolumeGesture(100f * volume / max);
            }
        } else if (height > 0 && mMode == BRIGHTNESS) {
            float brightness = Math.max(0.01f, Math.min(1f, mDownBrightness + offsetUp / height));
            if (mContext instanceof Activity) {
                WindowManager.LayoutParams lp = ((Activity) mContext).getWindow().getAttributes();
                lp.screenBrightness = brightness;
                ((Activity) mContext).getWindow().setAttributes(lp);
            }
            if (mListener != null) {
                mListener.onBrightnessGesture(brightness);
            }
        }
    }

    public boolean isVideoProgressModel() {
        return mMode == PROGRESS;
    }

    public int getVideoProgress() {
        return mVideoProgress;
    }
}
