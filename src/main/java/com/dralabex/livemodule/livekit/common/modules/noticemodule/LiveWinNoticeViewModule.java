/*
 * Drives a LiveWinNoticeView that scrolls a single announcement text. createModuleView builds the
 * view and attaches it under R.id.live_win_notice_vm. refreshNotice slides the view in from above
 * and passes the text on, and the lifecycle methods forward resume, pause and destroy to it. When
 * the view fires its Again callback, this module relays it to the AgainListener given through
 * setAgainListener.
 */
package com.dralabex.livemodule.livekit.common.modules.noticemodule;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;

import com.dralabex.baselibrary.utils.ScreenUtils;
import com.dralabex.livemodule.R;
import com.dralabex.livemodule.livekit.common.modules.basemodule.LiveBaseModule;
import com.dralabex.livemodule.livekit.common.modules.basemodule.LiveViewModuleProtocol;
import com.dralabex.livemodule.livekit.common.modules.noticemodule.view.LiveWinNoticeView;

/**
 * 中奖名单、看点等公告
 */


public class LiveWinNoticeViewModule extends LiveBaseModule {

    private LiveWinNoticeView mLiveWinNoticeView;
    /**
     * Holds the current slide-in animation so that a new notice can cancel the previous one before
     * starting its own.
     */
    private Animation animation;
    private AgainListener againListener;

    public LiveWinNoticeViewModule(ViewGroup parentView, Context context, LiveViewModuleProtocol delegate) {
        super(parentView, context, delegate);
    }

    @Override
    protected void createModuleView(boolean isPlayback) {
        mLiveWinNoticeView = new LiveWinNoticeView(context());
        addSubModuleView(mLiveWinNoticeView, R.id.live_win_notice_vm);
    }

    //新的公告
    public void refreshNotice(String list) {
        if (mLiveWinNoticeView != null) {
            // An empty text while the view is not visible leaves nothing to show or hide, so the
            // method returns without animating. An empty text while the view is visible still
            // passes through, and LiveWinNoticeView then runs its own hide animation.
            if (TextUtils.isEmpty(list) && mLiveWinNoticeView.getVisibility() != View.VISIBLE) {
                return;
            }
            mLiveWinNoticeView.setVisibility(View.VISIBLE);
            if (animation != null) {
                animation.cancel();
            }
            // Moves from -dp2px(90f) above down to its resting place over 350 ms; fill-after keeps
            // it there once the animation ends.
            animation = new TranslateAnimation(0, 0, -ScreenUtils.dp2px(90f), 0);
            animation.setDuration(350); //设置动画持续时间
            animation.setRepeatCount(0); //设置动画重复次数
            animation.setFillAfter(true); //动画执行完后是否停留在执行完的状态
            mLiveWinNoticeView.startAnimation(animation);
            mLiveWinNoticeView.refreshNotice(list);
            // The listener is re-registered on every refresh and forwards the view's Again
            // callback to the listener stored on this module.
            mLiveWinNoticeView.setAgainListener(() -> {
                againListener.Again();
            });
        }
    }

    @Override
    public View moduleView() {

        return mLiveWinNoticeView;
    }

    @Override
    public void onResume() {
        if (mLiveWinNoticeView != null) {
            mLiveWinNoticeView.onResume();
        }
    }

    @Override
    public void onPause() {
        if (mLiveWinNoticeView != null) {
            mLiveWinNoticeView.onPause();
        }
    }

    @Override
    public void onDestroy() {
        // The marquee is stopped before the view is released; after this, refreshNotice, onResume
        // and onPause do nothing.
        if (mLiveWinNoticeView != null) {
            mLiveWinNoticeView.onDestroy();
            mLiveWinNoticeView = null;
        }
    }

    public void setAgainListener(AgainListener againListener) {
        this.againListener = againListener;
    }

    public interface AgainListener {
        void Again();
    }
}
