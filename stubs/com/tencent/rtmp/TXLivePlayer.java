// Stand-in for Tencent LiteAV's live player TXLivePlayer (com.tencent.rtmp), not served here: the SDK's
// decoder can't run here. It takes the stream URL and reports connected (2001) and begin (2004), posted
// on the main Looper to the listener set at that moment; a live stream has no end, so it then holds
// until stopPlay(). The view keeps its plain surface.
package com.tencent.rtmp;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import com.tencent.rtmp.ui.TXCloudVideoView;

public class TXLivePlayer {
    public static final int PLAY_TYPE_LIVE_RTMP = 0;
    public static final int PLAY_TYPE_LIVE_FLV = 1;

    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private ITXLivePlayListener mListener;
    private boolean mStarted;
    private boolean mPaused;
    /** Bumped by start and stop so events posted for an earlier stream are dropped. */
    private int mGeneration;

    public TXLivePlayer(Context context) {
    }

    public void setConfig(TXLivePlayConfig config) {
    }

    public void setRenderMode(int mode) {
    }

    public void setPlayListener(ITXLivePlayListener listener) {
        mListener = listener;
    }

    public void setPlayerView(TXCloudVideoView view) {
    }

    public int startPlay(String url, int playType) {
        if (url == null || url.isEmpty()) {
            return -1;
        }
        mGeneration++;
        mStarted = true;
        mPaused = false;
        post(2001, "connected to " + url);
        post(2004, "play begin");
        return 0;
    }

    /** Changes to another stream of the one playing; nothing is playing, nothing to switch. */
    public int switchStream(String url) {
        return isPlaying() && url != null && !url.isEmpty() ? 0 : -1;
    }

    public int stopPlay(boolean clearLastFrame) {
        mGeneration++;
        mStarted = false;
        mPaused = false;
        return 0;
    }

    public boolean isPlaying() {
        return mStarted && !mPaused;
    }

    public void pause() {
        mPaused = true;
    }

    public void resume() {
        mPaused = false;
    }

    public void setMute(boolean mute) {
    }

    private void post(final int event, String message) {
        final int generation = mGeneration;
        final Bundle param = new Bundle();
        param.putString("EVT_MSG", message);
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                if (generation == mGeneration && mListener != null) {
                    mListener.onPlayEvent(event, param);
                }
            }
        });
    }
}
