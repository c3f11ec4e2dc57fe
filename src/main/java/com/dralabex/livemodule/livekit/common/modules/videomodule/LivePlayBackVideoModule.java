/*
 * Wraps a playback video view as one module of the live screen. createModuleView builds the view
 * once and attaches it under a fixed id. playVideo and showActivity forward to that view, and the
 * lifecycle hooks drive the SuperPlayerView inside it. Each method that uses the view checks it
 * for null, so calls made before createModuleView or after onDestroy do nothing.
 */
package com.dralabex.livemodule.livekit.common.modules.videomodule;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.dralabex.livemodule.R;
import com.dralabex.livemodule.livebean.activityh5.LiveActivityH5Bean;
import com.dralabex.livemodule.livekit.common.modules.basemodule.LiveBaseModule;
import com.dralabex.livemodule.livekit.common.modules.basemodule.LiveViewModuleProtocol;
import com.dralabex.livemodule.livekit.common.modules.videomodule.view.LivePlayBackVideoView;
import com.tencent.liteav.demo.play.SuperPlayerModel;

public class LivePlayBackVideoModule extends LiveBaseModule {

    /**
     * Null until createModuleView runs and null again after onDestroy; moduleView() returns it, so
     * it also serves as the "already created" flag.
     */
    private LivePlayBackVideoView mLiveVideoView;

    public LivePlayBackVideoModule(ViewGroup rootView, Context context, LiveViewModuleProtocol delegate) {
        super(rootView, context, delegate);
    }

    @Override
    protected void createModuleView(boolean isHide) {
        // The guard keeps repeated calls from adding a second view; isHide only sets the starting
        // visibility of the first one.
        if (moduleView() == null) {
            mLiveVideoView = new LivePlayBackVideoView(context());
            addSubModuleView(mLiveVideoView, R.id.live_pb_video_vm);
            if (isHide) {
                mLiveVideoView.setVisibility(View.GONE);
            } else {
                mLiveVideoView.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public View moduleView() {
        return mLiveVideoView;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Resumes only when the player reports play state 1; if its play mode is then 3, it also
        // requests mode 1.
        if (null != mLiveVideoView && mLiveVideoView.getSuperPlayerView().getPlayState() == 1) {
            mLiveVideoView.getSuperPlayerView().onResume();
            if (mLiveVideoView.getSuperPlayerView().getPlayMode() == 3) {
                mLiveVideoView.getSuperPlayerView().requestPlayMode(1);
            }
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Pausing is skipped while the play mode is 3, so in that mode playback carries on across
        // onPause.
        if (null != mLiveVideoView && mLiveVideoView.getSuperPlayerView().getPlayMode() != 3) {
            mLiveVideoView.getSuperPlayerView().onPause();
        }
    }

    public void playVideo(String playVideoUrl, String imageRatio) {
        if (null != mLiveVideoView) {
            // A ratio of "1" picks render mode 0; null or any other value picks mode 1.
            if (null != imageRatio && imageRatio.equals("1")) {
                mLiveVideoView.getSuperPlayerView().setRenderMode(0);
            } else {
                mLiveVideoView.getSuperPlayerView().setRenderMode(1);
            }
            // A fresh model is built on every call, so each call starts playing the given url with
            // appId 0.
            SuperPlayerModel mSuperPlayerModel = new SuperPlayerModel();
            mSuperPlayerModel.appId = 0; // player app id placeholder
            mSuperPlayerModel.url = playVideoUrl;
            mLiveVideoView.getSuperPlayerView().playWithModel(mSuperPlayerModel);
        }
    }

    public void showActivity(LiveActivityH5Bean activityH5Bean) {
        if (null != mLiveVideoView) {
            mLiveVideoView.setActivityImage(activityH5Bean);
        }
    }

    @Override
    public void onDestroy() {
        // release runs first, and resetPlayer then runs only outside play mode 3; clearing the
        // field turns every later call into a no-op.
        if (null != mLiveVideoView) {
            mLiveVideoView.getSuperPlayerView().release();
            if (mLiveVideoView.getSuperPlayerView().getPlayMode() != 3)
                mLiveVideoView.getSuperPlayerView().resetPlayer();
            mLiveVideoView = null;
        }
    }
}
