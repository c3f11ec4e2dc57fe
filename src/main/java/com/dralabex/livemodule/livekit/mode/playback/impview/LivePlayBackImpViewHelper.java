/*
 * Creates the four playback screen modules and passes rendering and lifecycle calls on to each of
 * them. createViewModules must run first. Until it does, every module field is null, the getters
 * return null, and the render, resume, pause and release methods throw NullPointerException.
 */
package com.dralabex.livemodule.livekit.mode.playback.impview;

import android.content.Context;
import android.widget.RelativeLayout;

import com.dralabex.livemodule.livekit.common.annotation.InitMVRender;
import com.dralabex.livemodule.livekit.common.modules.inputmodule.LivePlayBackInputViewModule;
import com.dralabex.livemodule.livekit.common.modules.loadingmodule.LiveLoadingModule;
import com.dralabex.livemodule.livekit.common.modules.titlemodule.LiveTitleViewModule;
import com.dralabex.livemodule.livekit.common.modules.videomodule.LivePlayBackVideoModule;
import com.dralabex.livemodule.livekit.mode.playback.impview.moduleimp.LivePlayBackImpModuleViewImp;

/**
 * 回播界面各模块的创建与生命周期管理
 */
public class LivePlayBackImpViewHelper {

    @InitMVRender
    private LiveTitleViewModule mLiveTitleViewModule;

    @InitMVRender
    private LiveLoadingModule mLiveLoadingModule;

    @InitMVRender
    private LivePlayBackVideoModule mLivePlayBackVideoModule;

    @InitMVRender
    private LivePlayBackInputViewModule mLivePlayBackInputViewModule;

    public LiveTitleViewModule titleViewModule() {
        return mLiveTitleViewModule;
    }

    public LiveLoadingModule loadingModule() {
        return mLiveLoadingModule;
    }

    public LivePlayBackVideoModule getVideoModule() {
        return mLivePlayBackVideoModule;
    }

    public LivePlayBackInputViewModule inputViewModule() {
        return mLivePlayBackInputViewModule;
    }

    //******************************内部辅助方法***************************************************//

    public void createViewModules(Context context, RelativeLayout firstLevelView, LivePlayBackImpModuleViewImp moduleImp) {
        // All four modules attach to the same root and share one module implementation; loading is
        // created first and input last.
        mLiveLoadingModule = new LiveLoadingModule(firstLevelView, context, moduleImp);
        mLivePlayBackVideoModule = new LivePlayBackVideoModule(firstLevelView, context, moduleImp);
        mLiveTitleViewModule = new LiveTitleViewModule(firstLevelView, context, moduleImp);
        mLivePlayBackInputViewModule = new LivePlayBackInputViewModule(firstLevelView, context, moduleImp);
    }

    public void renderPartOfViewModules() {
        mLiveTitleViewModule.renderModuleView(true);
        mLivePlayBackVideoModule.renderModuleView(true);
        // Loading is the only module rendered with false; impViewShowLoading later shows it with
        // hiddenToShowModuleView.
        mLiveLoadingModule.renderModuleView(false);
        mLivePlayBackInputViewModule.renderModuleView(true);
    }

    public void onAResume() {
        // Resume and pause visit the modules in the same order: loading, title, video, input.
        mLiveLoadingModule.onResume();
        mLiveTitleViewModule.onResume();
        mLivePlayBackVideoModule.onResume();
        mLivePlayBackInputViewModule.onResume();
    }

    public void onAPause() {
        mLiveLoadingModule.onPause();
        mLiveTitleViewModule.onPause();
        mLivePlayBackVideoModule.onPause();
        mLivePlayBackInputViewModule.onPause();
    }

    public void releaseViewModules() {
        // onDestroy runs on each module but the fields keep their references, so afterwards the
        // getters still return the destroyed modules.
        mLiveLoadingModule.onDestroy();
        mLiveTitleViewModule.onDestroy();
        mLivePlayBackVideoModule.onDestroy();
        mLivePlayBackInputViewModule.onDestroy();
    }
}
