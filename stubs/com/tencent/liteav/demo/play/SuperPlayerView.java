// Stand-in for the Tencent player demo's SuperPlayerView (com.tencent.liteav.demo.play), not served
// here: the demo's player UI and the SDK's decoder can't run here. It builds itself in code: a plain video
// surface and a thin progress slider at the bottom. It plays the model's URL through the TXVodPlayer
// stand-in and passes start, progress (in seconds) and end to the callback the code sets. It shows in its
// own window only (play mode 1).
package com.tencent.liteav.demo.play;

import android.content.Context;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import com.tencent.rtmp.ITXVodPlayListener;
import com.tencent.rtmp.TXVodPlayer;
import com.tencent.rtmp.ui.TXCloudVideoView;

public class SuperPlayerView extends FrameLayout {

    public interface OnSuperPlayerViewCallback {
        void onStartFullScreenPlay();

        void onStopFullScreenPlay();

        void onClickFloatCloseBtn();

        void onClickSmallReturnBtn();

        void onStartFloatWindowPlay();

        void onPlayStart();

        void onPlayEnd();

        void onUpdateVideoProgress(long currentTime, long totalTime);
    }

    /** No control panel is drawn either way; the flag is kept for the code that reads it. */
    public boolean controlHidden;
    /** Read when a play starts: 0 fills the view, 1 fits the picture in it. */
    public int renderMode = 1;

    private final TXVodPlayer mPlayer;
    private final ProgressBar mBottomSlider;
    private OnSuperPlayerViewCallback mCallback;
    /** 1 playing, 2 stopped or ended; onPause/onResume keep it, as they only hold the player. */
    private int mPlayState = 2;

    public SuperPlayerView(Context context) {
        this(context, null);
    }

    public SuperPlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        addView(new TXCloudVideoView(context), new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        mBottomSlider = new ProgressBar(context, null, android.R.attr.progressBarStyleHorizontal);
        mBottomSlider.setMax(100);
        addView(mBottomSlider, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
        mPlayer = new TXVodPlayer(context);
    }

    public void setPlayerViewCallback(OnSuperPlayerViewCallback callback) {
        mCallback = callback;
    }

    /** Places the bottom slider; it shows only while the control panel is hidden. */
    public void updateBottomSliderMarginBottom(int marginBottom, boolean show) {
        ((LayoutParams) mBottomSlider.getLayoutParams()).bottomMargin = marginBottom;
        mBottomSlider.requestLayout();
        mBottomSlider.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    public void playWithModel(SuperPlayerModel model) {
        mPlayer.stopPlay(true);
        mBottomSlider.setProgress(0);
        mPlayer.setRenderMode(renderMode);
        mPlayer.setVodListener(mPlayListener);
        mPlayer.setAutoPlay(true);
        mPlayer.startPlay(model.url);
    }

    public void setRenderMode(int mode) {
        renderMode = mode;
        mPlayer.setRenderMode(mode);
    }

    public void onPause() {
        mPlayer.pause();
    }

    public void onResume() {
        if (mPlayState == 1) {
            mPlayer.resume();
        }
    }

    public void resetPlayer() {
        mPlayer.stopPlay(true);
        mPlayState = 2;
    }

    public void release() {
        mPlayer.setVodListener(null);
        mPlayer.stopPlay(true);
    }

    public int getPlayState() {
        return mPlayState;
    }

    public int getPlayMode() {
        return 1;
    }

    /** Shows in its own window only, so any request leaves it in mode 1. */
    public void requestPlayMode(int mode) {
    }

    private final ITXVodPlayListener mPlayListener = new ITXVodPlayListener() {
        @Override
        public void onPlayEvent(TXVodPlayer player, int event, Bundle param) {
            if (event == 2004) {
                mPlayState = 1;
                if (mCallback != null) {
                    mCallback.onPlayStart();
                }
            } else if (event == 2005) {
                int progressMs = param.getInt("EVT_PLAY_PROGRESS_MS");
                int durationMs = param.getInt("EVT_PLAY_DURATION_MS");
                mBottomSlider.setProgress(durationMs > 0 ? (int) (100L * progressMs / durationMs) : 0);
                if (mCallback != null) {
                    mCallback.onUpdateVideoProgress(progressMs / 1000, durationMs / 1000);
                }
            } else if (event == 2006) {
                mPlayState = 2;
                if (mCallback != null) {
                    mCallback.onPlayEnd();
                }
            }
        }

        @Override
        public void onNetStatus(TXVodPlayer player, Bundle status) {
        }
    };
}
