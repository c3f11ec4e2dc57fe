/*
 * Hosts the live stream view with a danmaku overlay as a module. createModuleView builds the view
 * once, registers this module as its listener and prepares the danmaku engine. addDanmuData and
 * hiddenDanmuTips feed or reset that overlay, and the end of danmaku drawing reaches the delegate
 * through onPlayDanmuEnd. isShowTips records whether any danmaku was added since the last reset,
 * and it gates resuming the overlay.
 */
package com.dralabex.livemodule.livekit.common.modules.videomodule;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.dralabex.livemodule.R;
import com.dralabex.livemodule.livekit.common.modules.basemodule.LiveBaseModule;
import com.dralabex.livemodule.livekit.common.modules.basemodule.LiveViewModuleProtocol;
import com.dralabex.livemodule.livekit.common.modules.videomodule.view.LiveVideoView;
import com.tencent.rtmp.ui.TXCloudVideoView;

public class LiveVideoViewModule extends LiveBaseModule implements LiveVideoView.LiveVideoViewListener {

    private LiveVideoView mLiveVideoView;
    /**
     * Set by addDanmuData and cleared by hiddenDanmuTips; onResume resumes the danmaku view only
     * while this is true.
     */
    private boolean isShowTips = false;

    public LiveVideoViewModule(ViewGroup rootView, Context context, LiveViewModuleProtocol delegate) {
        super(rootView, context, delegate);
    }

    @Override
    protected void createModuleView(boolean isHide) {
        if (moduleView() == null) {
            mLiveVideoView = new LiveVideoView(context());
            mLiveVideoView.setLiveVideoViewListener(this);
            addSubModuleView(mLiveVideoView, R.id.live_video_vm);
            if (isHide) {
                mLiveVideoView.setVisibility(View.GONE);
            } else {
                mLiveVideoView.setVisibility(View.VISIBLE);
            }
            // setDanmakuView does its setup only while the view's parser is null, so later calls
            // return straight away.
            mLiveVideoView.setDanmakuView(context());
        }
    }

    @Override
    public View moduleView() {
        return mLiveVideoView;
    }


    /**
     * Uses the view with no null check, so createModuleView must have run and onDestroy must not
     * have run yet.
     */
    public TXCloudVideoView getTXCloudVideoView() {
        return mLiveVideoView.getTXCloudVideoView();
    }

    public void addDanmuData(int index, boolean isMyDanmu, String danmuText, String danmuEventId) {
        if (!isShowTips) {
            isShowTips = true;
        }
        if (null != mLiveVideoView) {
            // Re-runs the danmaku setup before each add, which rebuilds the engine after
            // hiddenDanmuTips has released it.
            mLiveVideoView.setDanmakuView(context());
            mLiveVideoView.setDanmuData(index, isMyDanmu, danmuText, danmuEventId);
        }
    }


    public void hiddenDanmuTips() {
        isShowTips = false;
        if (null != mLiveVideoView) {
            // Releases the current danmaku engine and clears its parser, so the following
            // setDanmakuView builds and prepares a new one.
            mLiveVideoView.onDanmuReSet();
            mLiveVideoView.setDanmakuView(context());
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (null != mLiveVideoView && isShowTips) {
            mLiveVideoView.getDanmakuView().resume();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (null != mLiveVideoView) {
            mLiveVideoView.getDanmakuView().pause();
        }
    }

    @Override
    public void onDestroy() {
        if (null != mLiveVideoView) {
            mLiveVideoView.onRelease();
        }
        mLiveVideoView = null;
    }


    @Override
    public void onPlayDanmuEnd(String eventId) {
        if (null != delegate()) {
            delegate().onViewModulePlanDanmuEnd(eventId);
        }
    }


}
