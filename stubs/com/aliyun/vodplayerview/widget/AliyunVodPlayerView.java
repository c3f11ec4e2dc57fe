// Stand-in for the Aliyun player's AliyunVodPlayerView (com.aliyun.vodplayerview.widget), not served
// here: the player's UI and decoder can't run here. The view is a plain dark surface. A URL source
// (setLocalSource) is reported prepared; start() then plays it as a stream of no length: first frame,
// then completion. A source named by id and STS keys (setVidSts) needs Aliyun's VOD server, which can't be
// reached from here, so it never gets prepared and start() does nothing. Reports are posted on the main
// Looper to the listeners set at that moment; a stream of no length isn't looped.
package com.aliyun.vodplayerview.widget;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.widget.RelativeLayout;

import com.aliyun.vodplayer.media.AliyunLocalSource;
import com.aliyun.vodplayer.media.AliyunVidSts;
import com.aliyun.vodplayer.media.IAliyunVodPlayer;

import java.util.HashMap;
import java.util.Map;

public class AliyunVodPlayerView extends RelativeLayout {

    public enum Theme {
        Orange
    }

    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private IAliyunVodPlayer.OnPreparedListener mPreparedListener;
    private IAliyunVodPlayer.OnFirstFrameStartListener mFirstFrameListener;
    private IAliyunVodPlayer.OnCompletionListener mCompletionListener;
    private IAliyunVodPlayer.OnStoppedListener mStoppedListener;
    private IAliyunVodPlayer.OnChangeQualityListener mChangeQualityListener;
    private IAliyunVodPlayer.OnAutoPlayListener mAutoPlayListener;
    private boolean mPrepared;
    private boolean mPlaying;
    /** Bumped when the source changes or playback stops, so reports posted before are dropped. */
    private int mGeneration;

    public AliyunVodPlayerView(Context context) {
        this(context, null);
    }

    public AliyunVodPlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(Color.BLACK);
    }

    public void setPlayingCache(boolean enable, String saveDir, int maxDuration, long maxSize) {
    }

    public void setTheme(Theme theme) {
    }

    public void setCirclePlay(boolean circlePlay) {
    }

    public void enableNativeLog() {
    }

    public void setTitleBarCanShow(boolean show) {
    }

    public void lockScreen(boolean lock) {
    }

    public void setOnPreparedListener(IAliyunVodPlayer.OnPreparedListener listener) {
        mPreparedListener = listener;
    }

    public void setOnFirstFrameStartListener(IAliyunVodPlayer.OnFirstFrameStartListener listener) {
        mFirstFrameListener = listener;
    }

    public void setOnCompletionListener(IAliyunVodPlayer.OnCompletionListener listener) {
        mCompletionListener = listener;
    }

    public void setOnStoppedListner(IAliyunVodPlayer.OnStoppedListener listener) {
        mStoppedListener = listener;
    }

    public void setOnChangeQualityListener(IAliyunVodPlayer.OnChangeQualityListener listener) {
        mChangeQualityListener = listener;
    }

    public void setOnAutoPlayListener(IAliyunVodPlayer.OnAutoPlayListener listener) {
        mAutoPlayListener = listener;
    }

    public void setLocalSource(AliyunLocalSource source) {
        reset();
        if (source == null || source.getSource() == null || source.getSource().isEmpty()) {
            return;
        }
        final int generation = mGeneration;
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                if (generation == mGeneration) {
                    mPrepared = true;
                    if (mPreparedListener != null) {
                        mPreparedListener.onPrepared();
                    }
                }
            }
        });
    }

    public void setVidSts(AliyunVidSts vidSts) {
        reset();
    }

    public void start() {
        if (!mPrepared || mPlaying) {
            return;
        }
        mPlaying = true;
        final int generation = mGeneration;
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                if (generation == mGeneration && mFirstFrameListener != null) {
                    mFirstFrameListener.onFirstFrameStart();
                }
            }
        });
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                if (generation == mGeneration) {
                    mPlaying = false;
                    if (mCompletionListener != null) {
                        mCompletionListener.onCompletion();
                    }
                }
            }
        });
    }

    public void rePlay() {
        pause();
        start();
    }

    public void pause() {
        if (mPlaying) {
            mPlaying = false;
            mGeneration++;
        }
    }

    public boolean isPlaying() {
        return mPlaying;
    }

    /** Timings of the native player's start; there is no native player here. */
    public Map<String, String> getAllDebugInfo() {
        return new HashMap<>();
    }

    public void onResume() {
    }

    public void onStop() {
        pause();
    }

    public void onDestroy() {
        reset();
    }

    /** Never full screen, so no key is taken: true lets the screen handle it. */
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        return true;
    }

    private void reset() {
        mGeneration++;
        mPrepared = false;
        mPlaying = false;
    }
}
