/*
 * Wraps a LiveTitleView as a live-room module. It creates the title view, registers itself as the
 * view's click listener, and forwards show-card and focus clicks to the delegate from
 * LiveBaseModule. Callers push host data in through the refresh methods, which do nothing once
 * onDestroy has released the view. Callers may also attach one notice module beneath the host info
 * row.
 */
package com.dralabex.livemodule.livekit.common.modules.titlemodule;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.dralabex.baselibrary.utils.ScreenUtils;
import com.dralabex.livemodule.R;
import com.dralabex.livemodule.livekit.common.modules.basemodule.LiveBaseModule;
import com.dralabex.livemodule.livekit.common.modules.basemodule.LiveViewModuleProtocol;
import com.dralabex.livemodule.livekit.common.modules.noticemodule.LiveNoticeViewModule;
import com.dralabex.livemodule.livekit.common.modules.titlemodule.protocol.LiveTitleViewListener;
import com.dralabex.livemodule.livekit.common.modules.titlemodule.view.LiveTitleView;

public class LiveTitleViewModule extends LiveBaseModule implements LiveTitleViewListener {
    private LiveTitleView mLiveTitleView;
    private LiveNoticeViewModule subModule;

    public LiveTitleViewModule(ViewGroup group, Context context, LiveViewModuleProtocol listener) {
        super(group, context, listener);
    }

    /**
     * In master mode the title starts GONE. Any of the three title refresh methods later makes it
     * VISIBLE, so the host only sees it once data arrives.
     */
    @Override
    protected void createModuleView(boolean master) {
        mLiveTitleView = new LiveTitleView(context());
        mLiveTitleView.setLayoutParams(new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT));
        mLiveTitleView.setLiveTitleViewListener(this);
        addSubModuleView(mLiveTitleView, R.id.live_title_vm);
        if (master) {
            mLiveTitleView.setVisibility(View.GONE);
        } else {
            mLiveTitleView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public View moduleView() {
        return mLiveTitleView;
    }

    /**
     * Only the first notice module is kept, and later calls are ignored even when they pass a
     * different module. Its view goes through LiveTitleView.addView into the title container. It
     * then gets params that place it below the host info view with a 12dp top margin and a fixed
     * 20dp height, which replaces WRAP_CONTENT.
     */
    public void setLiveNoticeLayout(LiveNoticeViewModule subModule) {
        if (this.subModule == null) {
            this.subModule = subModule;
            mLiveTitleView.addView(subModule.moduleView());
            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
            params.addRule(RelativeLayout.BELOW, mLiveTitleView.getLiveMasterInfoId());
            params.topMargin = ScreenUtils.dp2px(12);
            params.height = ScreenUtils.dp2px(20);
            subModule.moduleView().setLayoutParams(params);
        }
    }

    /**
     * Each title refresh shows the view before filling it, which undoes the GONE set for master
     * mode.
     */
    public void refreshWaitTitleView(boolean isSelf, boolean focus, String head, String name, Integer fansCount, String masterId) {
        if (mLiveTitleView != null) {
            mLiveTitleView.setVisibility(View.VISIBLE);
            mLiveTitleView.refreshWaitTitleView(isSelf, focus, head, name, fansCount, masterId);
        }
    }

    public void refreshLivingTitleView(boolean isSelf, boolean focus, String head, String name, Integer viewCount, String masterId) {
        if (mLiveTitleView != null) {
            mLiveTitleView.setVisibility(View.VISIBLE);
            mLiveTitleView.refreshLivingTitleView(isSelf, focus, head, name, viewCount, masterId);
        }
    }

    public void refreshPlayBackTitleView(boolean isSelf, boolean focus, String head, String name, String viewCount, String masterId) {
        if (mLiveTitleView != null) {
            mLiveTitleView.setVisibility(View.VISIBLE);
            mLiveTitleView.refreshPlayBackTitleView(isSelf, focus, head, name, viewCount, masterId);
        }
    }

    /**
     * Unlike the title refreshes, these two leave visibility unchanged.
     */
    public void refreshHotCount(Integer hotCount) {
        if (mLiveTitleView != null) {
            mLiveTitleView.refreshHotCount(hotCount);
        }
    }

    public void refreshFocusStatus(boolean isSelf, boolean focus) {
        if (mLiveTitleView != null) {
            mLiveTitleView.refreshFocusStatus(isSelf, focus);
        }
    }

    /**
     * Both callbacks are dropped when no delegate is set.
     */
    @Override
    public void onLiveTitleViewShowMasterCard() {
        if (delegate() != null)
            delegate().onViewModuleShowMasterCard();
    }

    @Override
    public void onLiveTitleViewFocus(boolean focus) {
        if (delegate() != null)
            delegate().onViewModuleFocus(focus);
    }

    /**
     * Only the reference is cleared; the view is not removed from its parent here.
     */
    @Override
    public void onDestroy() {
        mLiveTitleView = null;
    }
}
