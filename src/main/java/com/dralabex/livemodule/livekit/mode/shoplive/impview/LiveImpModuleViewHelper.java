/*
 * Creates fourteen view modules on one parent RelativeLayout, all sharing the same context and
 * LiveImpModuleViewImp callback. It renders a subset of them, positions some views relative to
 * others, and forwards activity resume, pause and destroy to every module. createViewModules must
 * run first, because each other method dereferences the module fields without a null check. The
 * layout methods read the title and input views' ids, so those views need ids when the rules are
 * added.
 */
package com.dralabex.livemodule.livekit.mode.shoplive.impview;

import android.content.Context;
import android.widget.RelativeLayout;

import com.dralabex.baselibrary.utils.ScreenUtils;
import com.dralabex.livemodule.livekit.common.annotation.InitMVRender;
import com.dralabex.livemodule.livekit.common.modules.bannermodule.LiveBannerModule;
import com.dralabex.livemodule.livekit.common.modules.beautysetmodule.LiveMasterBeautySetModule;
import com.dralabex.livemodule.livekit.common.modules.endLivemodule.LiveEndViewModule;
import com.dralabex.livemodule.livekit.common.modules.inputmodule.LiveInputViewModule;
import com.dralabex.livemodule.livekit.common.modules.loadingmodule.LiveLoadingModule;
import com.dralabex.livemodule.livekit.common.modules.lotterymodule.LiveLotteryCardModule;
import com.dralabex.livemodule.livekit.common.modules.noticemodule.LiveNoticeViewModule;
import com.dralabex.livemodule.livekit.common.modules.noticemodule.LiveWinNoticeViewModule;
import com.dralabex.livemodule.livekit.common.modules.screenmodule.LiveScreenViewModule;
import com.dralabex.livemodule.livekit.common.modules.statisticalmodule.LiveStatisticalViewModule;
import com.dralabex.livemodule.livekit.common.modules.tipmodule.LiveTipModule;
import com.dralabex.livemodule.livekit.common.modules.titlemodule.LiveTitleViewModule;
import com.dralabex.livemodule.livekit.common.modules.videomodule.LiveVideoViewModule;
import com.dralabex.livemodule.livekit.common.modules.waitlivemodule.LiveWaitViewModule;
import com.dralabex.livemodule.livekit.mode.shoplive.impview.moduleimp.LiveImpModuleViewImp;

public class LiveImpModuleViewHelper {

    @InitMVRender
    private LiveTitleViewModule mLiveTitleViewModule;

    @InitMVRender
    private LiveVideoViewModule mLiveVideoViewModule;

    private LiveNoticeViewModule mLiveNoticeViewModule;

    private LiveWinNoticeViewModule mLiveWinNoticeViewModule;

    private LiveWaitViewModule mLiveWaitViewModule;

    private LiveEndViewModule mLiveEndViewModule;

    @InitMVRender
    private LiveInputViewModule mLiveInputViewModule;

    @InitMVRender
    private LiveLoadingModule mLiveLoadingModule;

    @InitMVRender
    private LiveScreenViewModule mLiveScreenViewModule;

    private LiveMasterBeautySetModule mLiveMasterBeautySetModule;

    private LiveStatisticalViewModule mLiveStatisticalViewModule;

    private LiveTipModule mLiveTipModule;

    @InitMVRender
    private LiveBannerModule mLiveBannerModule;

    private LiveLotteryCardModule mLiveLotteryCardModule;

    public LiveTitleViewModule titleViewModule() {
        return mLiveTitleViewModule;
    }

    public LiveVideoViewModule videoViewModule() {
        return mLiveVideoViewModule;
    }

    public LiveInputViewModule inputViewModule() {
        return mLiveInputViewModule;
    }

    public LiveLoadingModule loadingModule() {
        return mLiveLoadingModule;
    }

    public LiveScreenViewModule screenViewModule() {
        return mLiveScreenViewModule;
    }

    public LiveBannerModule bannerModule() {
        return mLiveBannerModule;
    }

    public LiveWaitViewModule waitViewModule() {
        return mLiveWaitViewModule;
    }

    public LiveNoticeViewModule noticeViewModule() {
        return mLiveNoticeViewModule;
    }

    public LiveWinNoticeViewModule winNoticeViewModule() {
        return mLiveWinNoticeViewModule;
    }

    public LiveEndViewModule endViewModule() {
        return mLiveEndViewModule;
    }

    public LiveMasterBeautySetModule masterBeautySetModule() {
        return mLiveMasterBeautySetModule;
    }

    public LiveStatisticalViewModule statisticalViewModule() {
        return mLiveStatisticalViewModule;
    }

    public LiveTipModule liveTipModule() {
        return mLiveTipModule;
    }

    public LiveLotteryCardModule lotteryModule() {
        return mLiveLotteryCardModule;
    }

    /**
     * Stays true once set and is never cleared, so the lottery layout is applied at most once per
     * helper.
     */
    private boolean isSetLotteryLayout = false;


    /**
     * Replaces every module field with a new instance. Calling it again drops the old modules
     * without onDestroy.
     */
    public void createViewModules(Context context, RelativeLayout parentView, LiveImpModuleViewImp viewImp) {

        mLiveLoadingModule = new LiveLoadingModule(parentView, context, viewImp);
        mLiveVideoViewModule = new LiveVideoViewModule(parentView, context, viewImp);
        mLiveNoticeViewModule = new LiveNoticeViewModule(parentView, context, viewImp);
        mLiveWinNoticeViewModule = new LiveWinNoticeViewModule(parentView, context, viewImp);
        mLiveWaitViewModule = new LiveWaitViewModule(parentView, context, viewImp);
        mLiveEndViewModule = new LiveEndViewModule(parentView, context, viewImp);
        mLiveTitleViewModule = new LiveTitleViewModule(parentView, context, viewImp);
        mLiveInputViewModule = new LiveInputViewModule(parentView, context, viewImp);
        mLiveMasterBeautySetModule = new LiveMasterBeautySetModule(parentView, context, viewImp);
        mLiveScreenViewModule = new LiveScreenViewModule(parentView, context, viewImp);
        mLiveStatisticalViewModule = new LiveStatisticalViewModule(parentView, context, viewImp);
        mLiveTipModule = new LiveTipModule(parentView, context, viewImp);
        mLiveBannerModule = new LiveBannerModule(parentView, context, viewImp);
        mLiveLotteryCardModule = new LiveLotteryCardModule(parentView, context, viewImp);


    }

    /**
     * Video and loading are rendered with false and the other four with true. The layout steps
     * below need the render calls first, because they read each moduleView().
     */
    public void renderPartOfViewModules() {
        mLiveVideoViewModule.renderModuleView(false);

        mLiveBannerModule.renderModuleView(true);
        mLiveTitleViewModule.renderModuleView(true);
        mLiveInputViewModule.renderModuleView(true);
        mLiveLoadingModule.renderModuleView(false);
        mLiveScreenViewModule.renderModuleView(true);


        // New params replace any the screen view had, so only the rule and margin set here apply:
        // full width, above the input view, 10dp gap.
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.MATCH_PARENT,
                RelativeLayout.LayoutParams.WRAP_CONTENT);
        layoutParams.addRule(RelativeLayout.ABOVE, mLiveInputViewModule.moduleView().getId());
        layoutParams.bottomMargin = ScreenUtils.dp2px(10);
        mLiveScreenViewModule.moduleView().setLayoutParams(layoutParams);

        // Edits the banner's existing params in place, keeping its other rules and adding a
        // position below the title with a 20dp top margin. The cast requires the banner view to
        // already hold RelativeLayout.LayoutParams.
        RelativeLayout.LayoutParams layoutParamsBanner = (RelativeLayout.LayoutParams) mLiveBannerModule.moduleView().getLayoutParams();
        layoutParamsBanner.addRule(RelativeLayout.BELOW, mLiveTitleViewModule.moduleView().getId());
        layoutParamsBanner.topMargin = ScreenUtils.dp2px(20);
        mLiveBannerModule.moduleView().setLayoutParams(layoutParamsBanner);
    }


    /**
     * Pins the lottery card view at 60dp wide, right-aligned with an 11dp margin and 12dp below
     * the title view; it goes through the accessor methods, which return the same fields.
     */
    public void resetLotteryLayoutParam() {
        if (isSetLotteryLayout) return;
        isSetLotteryLayout = true;
        RelativeLayout.LayoutParams lotteryParams = new RelativeLayout.LayoutParams(
                ScreenUtils.dp2px(60),
                RelativeLayout.LayoutParams.WRAP_CONTENT);
        lotteryParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
        lotteryParams.rightMargin = ScreenUtils.dp2px(11);
        lotteryParams.addRule(RelativeLayout.BELOW, titleViewModule().moduleView().getId());
        lotteryParams.topMargin = ScreenUtils.dp2px(12);
        lotteryModule().moduleView().setLayoutParams(lotteryParams);


    }

    /**
     * Forwards resume to all fourteen modules in a fixed order, loading first.
     */
    public void onAResume() {
        mLiveLoadingModule.onResume();

        mLiveTitleViewModule.onResume();
        mLiveVideoViewModule.onResume();
        mLiveNoticeViewModule.onResume();
        mLiveWinNoticeViewModule.onResume();
        mLiveWaitViewModule.onResume();
        mLiveEndViewModule.onResume();
        mLiveInputViewModule.onResume();
        mLiveScreenViewModule.onResume();
        mLiveMasterBeautySetModule.onResume();
        mLiveStatisticalViewModule.onResume();
        mLiveTipModule.onResume();
        mLiveBannerModule.onResume();
        mLiveLotteryCardModule.onResume();
    }

    /**
     * Forwards pause to every module in the same order as onAResume.
     */
    public void onAPause() {
        mLiveLoadingModule.onPause();
        mLiveTitleViewModule.onPause();
        mLiveVideoViewModule.onPause();
        mLiveNoticeViewModule.onPause();
        mLiveWinNoticeViewModule.onPause();
        mLiveWaitViewModule.onPause();
        mLiveEndViewModule.onPause();
        mLiveInputViewModule.onPause();
        mLiveScreenViewModule.onPause();
        mLiveMasterBeautySetModule.onPause();
        mLiveStatisticalViewModule.onPause();
        mLiveTipModule.onPause();
        mLiveBannerModule.onPause();
        mLiveLotteryCardModule.onPause();
    }


    /**
     * Calls onDestroy on each module but keeps the references, so calling the lifecycle methods
     * after this still reaches destroyed modules.
     */
    public void releaseViewModules() {
        mLiveLoadingModule.onDestroy();
        mLiveTitleViewModule.onDestroy();
        mLiveVideoViewModule.onDestroy();
        mLiveNoticeViewModule.onDestroy();
        mLiveWinNoticeViewModule.onDestroy();
        mLiveWaitViewModule.onDestroy();
        mLiveEndViewModule.onDestroy();
        mLiveInputViewModule.onDestroy();
        mLiveScreenViewModule.onDestroy();
        mLiveMasterBeautySetModule.onDestroy();
        mLiveStatisticalViewModule.onDestroy();
        mLiveTipModule.onDestroy();
        mLiveBannerModule.onDestroy();
        mLiveLotteryCardModule.onDestroy();
    }
}
