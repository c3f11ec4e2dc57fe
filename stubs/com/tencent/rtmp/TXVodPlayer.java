// Stand-in for Tencent LiteAV's on-demand player TXVodPlayer (com.tencent.rtmp), not served here: the
// SDK's decoder can't run here. It takes the URL and, with nothing it can decode, plays it as a stream of
// no length: prepared (2013), begin (2004), progress (2005, 0 of 0 ms) and end (2006), posted one by one
// on the main Looper to the listener set at that moment. pause() holds the sequence, resume() goes on.
package com.tencent.rtmp;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import com.tencent.rtmp.ui.TXCloudVideoView;

import java.util.ArrayList;

public class TXVodPlayer {
    private static final int IDLE = 0, PREPARED = 1, PLAYING = 2, PROGRESSED = 3, ENDED = 4;

    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private ITXVodPlayListener mListener;
    private boolean mAutoPlay = true;
    private boolean mPaused;
    private int mStage = IDLE;
    /** Bumped by start, stop and pause so steps posted before them are dropped. */
    private int mGeneration;

    public TXVodPlayer(Context context) {
    }

    public void setConfig(TXVodPlayConfig config) {
    }

    public void setRenderMode(int mode) {
    }

    /** Nothing is decoded, so the view keeps its plain surface. */
    public void setPlayerView(TXCloudVideoView view) {
    }

    public void setVodListener(ITXVodPlayListener listener) {
        mListener = listener;
    }

    /** There is no hardware decoder here, so it can't be turned on. */
    public boolean enableHardwareDecode(boolean enable) {
        return false;
    }

    public void setStartTime(float seconds) {
    }

    public void setAutoPlay(boolean autoPlay) {
        mAutoPlay = autoPlay;
    }

    public void setToken(String token) {
    }

    public int startPlay(String url) {
        if (url == null || url.isEmpty()) {
            return -1;
        }
        mGeneration++;
        mStage = IDLE;
        mPaused = false;
        next();
        return 0;
    }

    public int stopPlay(boolean clearLastFrame) {
        mGeneration++;
        mStage = IDLE;
        mPaused = false;
        return 0;
    }

    public void pause() {
        mGeneration++;
        mPaused = true;
    }

    /** Goes on from where pause() held it, or starts a prepared stream when auto play was off. */
    public void resume() {
        if (mStage == IDLE || mStage == ENDED) {
            return;
        }
        mGeneration++;
        mPaused = false;
        next();
    }

    /** The stream has no length, so every position is its start. */
    public void seek(float seconds) {
    }

    public void setRate(float rate) {
    }

    /** A stream of no length carries no bitrates to choose from. */
    public ArrayList<TXBitrateItem> getSupportedBitrates() {
        return new ArrayList<>();
    }

    public void setBitrateIndex(int index) {
    }

    private void next() {
        final int generation = mGeneration;
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                if (generation == mGeneration && !mPaused) {
                    step();
                }
            }
        });
    }

    private void step() {
        Bundle param = new Bundle();
        switch (mStage) {
            case IDLE:
                mStage = PREPARED;
                param.putString("EVT_MSG", "VOD prepared");
                if (mAutoPlay) {
                    next();
                }
                fire(2013, param);
                break;
            case PREPARED:
                mStage = PLAYING;
                param.putString("EVT_MSG", "VOD play begin");
                next();
                fire(2004, param);
                break;
            case PLAYING:
                mStage = PROGRESSED;
                param.putString("EVT_MSG", "VOD play progress");
                param.putInt("EVT_PLAY_PROGRESS_MS", 0);
                param.putInt("EVT_PLAY_DURATION_MS", 0);
                next();
                fire(2005, param);
                break;
            case PROGRESSED:
                mStage = ENDED;
                param.putString("EVT_MSG", "VOD play end");
                fire(2006, param);
                break;
            default:
                break;
        }
    }

    private void fire(int event, Bundle param) {
        if (mListener != null) {
            mListener.onPlayEvent(this, event, param);
        }
    }
}
