/*
 * Playback screen view: it inflates a layout with a root container and a cover image, and
 * LivePlayBackImpViewHelper hangs the title, loading, video and input modules on that root.
 * bindDataContext has to run before createViewModules so that the module implementation exists
 * when the modules are built. renderPartOfViewModules, the lifecycle calls and the impView methods
 * then act on the modules the helper built. impViewShowPlayer reads the bound LivePlayBackContext
 * to fill the cover, title, video and input areas.
 */
package com.dralabex.livemodule.livekit.mode.playback.impview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.dralabex.baselibrary.utils.GlideUtil;
import com.dralabex.baselibrary.utils.ViewFindUitl;
import com.dralabex.livemodule.R;
import com.dralabex.livemodule.livekit.common.mvp.impview.LiveBaseImpView;
import com.dralabex.livemodule.livekit.mode.playback.context.LivePlayBackContext;
import com.dralabex.livemodule.livekit.mode.playback.impview.moduleimp.LivePlayBackImpModuleViewImp;
import com.dralabex.livemodule.livekit.mode.playback.impview.protocol.LivePlayBackImpViewProtocol;

/**
 * 回播界面
 */
public class LivePlayBackImpView extends LiveBaseImpView<LivePlayBackImpView, LivePlayBackContext> implements LivePlayBackImpViewProtocol {

    /***
     * 一级根布局，各模块挂载于此
     */
    private RelativeLayout rootFirstView;
    private ImageView coverImageView;

    private LivePlayBackImpViewHelper moduleViewHelper;

    /**
     * Creates the helper on first use, but bindDataContext replaces it with a fresh instance, so
     * any modules built before binding are dropped.
     */
    public LivePlayBackImpViewHelper moduleViewHelper() {
        if (moduleViewHelper == null) {
            moduleViewHelper = new LivePlayBackImpViewHelper();
        }
        return moduleViewHelper;
    }



    /***
     * 模块化数据界面工具类
     */
    private LivePlayBackImpModuleViewImp mLivePlayBackImpModuleViewImp;

    @Override
    public LivePlayBackImpView bindDataContext(LivePlayBackContext dataContext, Context context) {
        // Built before super.bindDataContext and stored so createViewModules can hand it to every
        // module. If createViewModules ran before binding, it would pass null.
        mLivePlayBackImpModuleViewImp = new LivePlayBackImpModuleViewImp().bindDataContext(dataContext, context);
        moduleViewHelper = new LivePlayBackImpViewHelper();
        return super.bindDataContext(dataContext, context);
    }

    public LivePlayBackImpView(Context context) {
        super(context);
        LayoutInflater.from(context).inflate(R.layout.layout_live_play_back_imp, this);
        initRootView();
    }

    public LivePlayBackImpView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.layout_live_play_back_imp, this);
        initRootView();
    }


    /**
     * Both constructors inflate the layout into this view before calling this, so the ids exist
     * when they are looked up.
     */
    private void initRootView() {
        rootFirstView = (RelativeLayout) ViewFindUitl.f(this, R.id.imp_pb_root_level1_view);
        coverImageView = (ImageView) findViewById(R.id.pb_cover_image);
    }

    @Override
    public void createViewModules() {
        moduleViewHelper().createViewModules(getContext(), rootFirstView, mLivePlayBackImpModuleViewImp);
    }

    @Override
    public void renderPartOfViewModules() {
        moduleViewHelper().renderPartOfViewModules();
    }


    @Override
    public RelativeLayout getRootFirstView() {
        return rootFirstView;
    }


    @Override
    public void removeRootAllViews() {
    }

    @Override
    public void onAResume() {
        moduleViewHelper().onAResume();
    }

    @Override
    public void onAPause() {
        moduleViewHelper().onAPause();
    }



    @Override
    public void releaseViewModules(boolean fromContext) {
        moduleViewHelper().releaseViewModules();
    }

    @Override
    public void impViewShowLoading() {
        if (moduleViewHelper().loadingModule()!=null){
            moduleViewHelper().loadingModule().hiddenToShowModuleView();
        }
    }

    @Override
    public void impViewHiddenLoading() {
        // Unlike impViewShowLoading this has no null check, so createViewModules must already have
        // run.
        moduleViewHelper().loadingModule().hiddenModuleView();
    }

    @Override
    public void impViewShowPlayer() {
        // A null cover leaves the image untouched. The loading module is then removed, not just
        // hidden, before the player is set up.
        if (getDataContext().cover_image!=null){
            GlideUtil.displayImage(getContext(),getDataContext().cover_image,coverImageView);
        }
        if (moduleViewHelper().loadingModule()!=null){
            moduleViewHelper().loadingModule().removeModuleView();
        }
        moduleViewHelper().titleViewModule().refreshPlayBackTitleView(getDataContext().is_anchor, getDataContext().is_follow, getDataContext().headimgurl, getDataContext().nick_name, getDataContext().playback_num,getDataContext().anchor_no);
        moduleViewHelper().getVideoModule().showActivity(getDataContext().activityH5Item);
        moduleViewHelper().getVideoModule().hiddenToShowModuleView();
        moduleViewHelper().getVideoModule().playVideo(getDataContext().play_url,getDataContext().screen_mode);
        // The title is raised only after the video module is shown and playing, and it is raised
        // again after each focus change.
        moduleViewHelper().titleViewModule().bringToFront();
        moduleViewHelper().inputViewModule().refreshLiveInputView(getDataContext().is_anchor,getDataContext().show_agent_product);
    }

    @Override
    public void impViewRefreshFocusStatus(boolean isFouced,boolean is_follow) {
        // The new follow state goes into the context first, so a later impViewShowPlayer renders
        // the same value the title now shows.
        getDataContext().is_follow=is_follow;
        moduleViewHelper().titleViewModule().refreshFocusStatus(isFouced,is_follow);
        moduleViewHelper().titleViewModule().bringToFront();

    }

    @Override
    public void impViewResetMoreImage() {
        if (moduleViewHelper().inputViewModule()!=null){
            moduleViewHelper().inputViewModule().resetMoreImage();
        }
    }


}
