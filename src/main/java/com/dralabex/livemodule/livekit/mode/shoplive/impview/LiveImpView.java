/*
 * Drives what a live room shows, for both the anchor and viewers. It inflates layout_live_imp into
 * itself, keeps three stacked root layouts plus a cover image and a mask, and lets
 * LiveImpModuleViewHelper create and hold the feature modules (title, input, video, wait, lottery,
 * notices, tips and others). Callers of LiveImpViewProtocol move it through loading, waiting,
 * anchor preview, countdown, live, end and statistics states. Each call hides or renders modules,
 * reads fields from the bound LiveDataContext and calls its presenter to start a preview, pull a
 * stream or load lottery data. Flags on the data context's control object, such as isPreView and
 * isShowWinNotice, are written here and read by later calls, and bindDataContext must run before
 * createViewModules and before any method that reads getDataContext().
 */
package com.dralabex.livemodule.livekit.mode.shoplive.impview;

import android.content.Context;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.dralabex.baselibrary.base.IBaseActivity;
import com.dralabex.baselibrary.utils.GlideUtil;
import com.dralabex.baselibrary.utils.LoadNewCallBack;
import com.dralabex.baselibrary.utils.ScreenUtils;
import com.dralabex.baselibrary.utils.ViewFindUitl;
import com.dralabex.livemodule.R;
import com.dralabex.livemodule.livebean.LiveNoticeBean;
import com.dralabex.livemodule.livebean.lottery.LiveNewLotteryBean;
import com.dralabex.livemodule.livebean.msg.IMGroupMsgBean;
import com.dralabex.livemodule.livekit.common.modules.inputmodule.frame.LiveSmallShopFrame;
import com.dralabex.livemodule.livekit.common.modules.lotterymodule.scroll.LiveCardItemData;
import com.dralabex.livemodule.livekit.common.modules.tipmodule.LiveTipModuleEnum;
import com.dralabex.livemodule.livekit.common.modules.waitlivemodule.data.LiveWaitData;
import com.dralabex.livemodule.livekit.common.mvp.impview.LiveBaseImpView;
import com.dralabex.livemodule.livekit.logger.LiveKitLog;
import com.dralabex.livemodule.livekit.mode.shoplive.context.LiveDataContext;
import com.dralabex.livemodule.livekit.mode.shoplive.impview.moduleimp.LiveImpModuleViewImp;
import com.dralabex.livemodule.livekit.mode.shoplive.impview.protocol.LiveImpViewProtocol;
import com.dralabex.middlelib.eventbus.EventBusManager;
import com.dralabex.middlelib.eventbus.event.LiveCloseShowEvent;
import com.tencent.rtmp.ui.TXCloudVideoView;

import io.reactivex.disposables.Disposable;

import java.util.List;

import jp.wasabeef.glide.transformations.BlurTransformation;

public class LiveImpView extends LiveBaseImpView<LiveImpView, LiveDataContext> implements LiveImpViewProtocol {

    private RelativeLayout rootFirstView, rootSecondView, rootThirdView;        //1 2 3级 根布局
    private LiveImpModuleViewHelper moduleViewHelper;                          //View 创建帮助类

    /**
     * Module implementation bound to the same data context in bindDataContext and handed to the
     * helper when modules are created; it stays null until bindDataContext runs.
     */
    private LiveImpModuleViewImp mLiveImpModuleViewImp;
    /**
     * Subscription of the anchor background bitmap load started in impViewHiddenLoading, kept so
     * releaseViewModules can dispose it if it is still running.
     */
    private Disposable coverDisposable;

    private ImageView mCoverImageView;          //遮罩的背景图
    /**
     * Plain mask over the content, shown when no background image applies; the live phases toggle
     * it opposite to a loaded background image.
     */
    private View mCoverMaskView;
    /**
     * One event instance is reused for every keyboard change; its show flag is overwritten before
     * each post, so a subscriber that keeps the object sees the latest value.
     */
    private LiveCloseShowEvent mLiveCloseShowEvent;

    /**
     * Creates the helper lazily so a call made before bindDataContext still gets one; module
     * access in this class goes through this getter rather than the field.
     */
    public LiveImpModuleViewHelper moduleViewHelper() {
        if (moduleViewHelper == null) {
            moduleViewHelper = new LiveImpModuleViewHelper();
        }

        return moduleViewHelper;
    }

    @Override
    public LiveImpView bindDataContext(LiveDataContext dataContext, Context context) {

        // Builds and binds the module implementation first, then a fresh helper that replaces any
        // helper a lazy call made earlier, so modules created before binding are no longer
        // reachable from here.
        mLiveImpModuleViewImp = new LiveImpModuleViewImp().bindDataContext(dataContext, context);
        moduleViewHelper = new LiveImpModuleViewHelper();

        return super.bindDataContext(dataContext, context);
    }


    public LiveImpView(Context context) {
        super(context);
        // Inflating with this as the root attaches the layout's children directly to this view,
        // which initRootView then looks up; both constructors do the same two steps.
        LayoutInflater.from(context).inflate(R.layout.layout_live_imp, this);
        initRootView();
    }

    public LiveImpView(Context context, AttributeSet attrs) {
        super(context, attrs);
        //把这个 view 给inflater
        LayoutInflater.from(context).inflate(R.layout.layout_live_imp, this);
        initRootView();
    }
    
    private void initRootView() {
        // These casts need the three level ids to be RelativeLayouts in layout_live_imp; another
        // view type throws ClassCastException here.
        rootFirstView = (RelativeLayout) ViewFindUitl.f(this, R.id.imp_root_level1_view);
        rootSecondView = (RelativeLayout) ViewFindUitl.f(this, R.id.imp_root_level2_view);
        rootThirdView = (RelativeLayout) ViewFindUitl.f(this, R.id.imp_root_level3_view);
        mCoverImageView = (ImageView) ViewFindUitl.f(this, R.id.live_cover_image);
        mCoverMaskView = ViewFindUitl.f(this, R.id.live_cover_mask);
    }

    @Override
    public void createViewModules() {
        // Modules are created inside the first-level root and receive mLiveImpModuleViewImp, so
        // this must run after bindDataContext.
        moduleViewHelper().createViewModules(getContext(), rootFirstView, mLiveImpModuleViewImp);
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
    public RelativeLayout getRootSecondView() {
        return rootSecondView;
    }

    @Override
    public RelativeLayout getRootThirdView() {
        return rootThirdView;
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
    public TXCloudVideoView getTXCloudVideoView() {
        // Resolves through the helper's video module on each call, so the result is whatever view
        // that module holds at call time.
        return moduleViewHelper().videoViewModule().getTXCloudVideoView();
    }


    @Override
    public void releaseViewModules(boolean releasePreview) {
        // Modules are released first; when releasePreview is true the mask is shown over the area
        // the preview used, and a still-running background bitmap load is disposed so its callback
        // cannot hand a bitmap to the presenter afterwards.
        moduleViewHelper().releaseViewModules();
        if (releasePreview){
            mCoverMaskView.setVisibility(View.VISIBLE);
        }
        if (coverDisposable != null && !coverDisposable.isDisposed()) {
            coverDisposable.dispose();
        }
    }

    @Override
    public void removeRootAllViews() {
    }

    @Override
    public void showHudLoading(String pull_stream_error_msg_tencent) {
        // The HUD belongs to the host activity; when the context is not an IBaseActivity the call
        // does nothing.
        if (getContext() != null && getContext() instanceof IBaseActivity) {
            IBaseActivity iBaseActivity = (IBaseActivity) getContext();
            iBaseActivity.showHudLoading(pull_stream_error_msg_tencent);
        }
    }

    @Override
    public void hiddenHudLoading() {
        if (getContext() != null && getContext() instanceof IBaseActivity) {
            IBaseActivity iBaseActivity = (IBaseActivity) getContext();
            iBaseActivity.hideHudLoading();
        }
    }

    @Override
    public void impViewShowLoading() {
        if (moduleViewHelper().loadingModule() != null) {
            moduleViewHelper().loadingModule().hiddenToShowModuleView();
        }
    }

    @Override
    public void impViewHiddenLoading() {
        // Hides loading, then, only for a user whose has_join_qualification is true, shows the
        // cover image as cover_image blurred with BlurTransformation (radius 25, sampling 1).
        moduleViewHelper().loadingModule().hiddenModuleView();

        //没有权限也不用显示背景图

        if (getDataContext().has_join_qualification) {
            mCoverImageView.setVisibility(View.VISIBLE);
            Glide.with(getContext()).load(getDataContext().cover_image).apply(RequestOptions.bitmapTransform(new BlurTransformation(25, 1))).into(mCoverImageView);
            // For the anchor, backgroundImg wins when non-empty and cover_image is the fallback;
            // e.g. an empty backgroundImg with cover_image "c.jpg" loads "c.jpg". The decoded
            // bitmap goes to the presenter as the image used while the camera is muted.
            if (getDataContext().isMaster()) {
                String liveBg = "";
                if (!TextUtils.isEmpty(getDataContext().backgroundImg)) {
                    liveBg = getDataContext().backgroundImg;
                } else {
                    liveBg = getDataContext().cover_image;
                }
                // 主播关闭摄像头 设置背景图
                GlideUtil.getNewBitmapResources(getContext(), liveBg, new LoadNewCallBack<Bitmap>() {
                    @Override
                    public void loadSuccess(Bitmap bitmap) {
                        getDataContext().getLivePresenter().lvServiceSetCameraMuteImage(bitmap);
                    }

                    @Override
                    public void loadFail() {
                    }

                    @Override
                    public void onSubscribe(Disposable disposable) {
                        // Stored so releaseViewModules can dispose the load; a second call
                        // overwrites the reference to the first one.
                        coverDisposable = disposable;
                    }
                });
            }
        }
    }

    @Override
    public void impViewShowWaitView() {
        // 装配 wait 的title
        moduleViewHelper().titleViewModule().refreshWaitTitleView(getDataContext().isMaster(), Boolean.parseBoolean(getDataContext().getAnchor().getIs_follow()),
                getDataContext().getAnchor().getHeadimgurl(), getDataContext().getAnchor().getNick_name(), getDataContext().fans_num, getDataContext().getAnchor().getAnchor_no());
        // Copies the wait-screen fields into a fresh LiveWaitData on each call; the H5 item is set
        // only when present, so otherwise LiveWaitData keeps its own default.
        LiveWaitData liveWaitData = new LiveWaitData();
        if (getDataContext().activityH5Item != null) {
            liveWaitData.setH5Bean(getDataContext().activityH5Item);
        }
        liveWaitData.setMaster(getDataContext().isMaster());
        liveWaitData.setPrepareBackgroundImage(getDataContext().prepareBackgroundImage);
        liveWaitData.setPrepareBackgroundVideoList(getDataContext().prepareBackgroundVideoList);
        liveWaitData.setCount_down_second(getDataContext().count_down_second);
        liveWaitData.setTitle(getDataContext().title);
        liveWaitData.setReserve(getDataContext().isReserve);
        liveWaitData.setStart_at(getDataContext().start_at);
        liveWaitData.setEnd_at(getDataContext().end_at);
        liveWaitData.setPrePareBarrageItems(getDataContext().prepare_barrage_list);
        liveWaitData.setIs_open_prepare_barrage(getDataContext().is_open_prepare_barrage);
        // 装配 View
        moduleViewHelper().waitViewModule().renderModuleView(false, liveWaitData);
        // 重 bringtoFront
        moduleViewHelper().titleViewModule().bringToFront();
        // The wait view was rendered after the title and input, so the title is raised first and
        // then the input, keeping both above it.
        moduleViewHelper().inputViewModule().bringToFront();
    }

    @Override
    public void impViewShowMasterLivePreView(boolean hiddlAllPreView) {
        // 隐藏Wait
        moduleViewHelper().waitViewModule().removeModuleView();
        // 预览布局
        moduleViewHelper().titleViewModule().hiddenModuleView();
        moduleViewHelper().inputViewModule().hiddenModuleView();
        // 开始预览
        getDataContext().getControl().isPreView = true;
        // Creates the video module view on first use and otherwise just shows it again; either way
        // the local preview starts on that module's TXCloudVideoView. isPreView is set before this
        // so impViewShowMasterLiveView does not start a second preview.
        if (moduleViewHelper().videoViewModule().moduleView() == null) {
            LiveKitLog.onWDebugLog("打开本地预览 videoView为空");
            moduleViewHelper().videoViewModule().renderModuleView(false);
        } else {
            moduleViewHelper().videoViewModule().moduleView().setVisibility(View.VISIBLE);
        }
        getDataContext().getLivePresenter().lvServiceStartLocalPreview(true, moduleViewHelper().videoViewModule().getTXCloudVideoView());
        // The beauty module gets !hiddlAllPreView, so passing true here hands false to
        // renderModuleView.
        moduleViewHelper().masterBeautySetModule().renderModuleView(!hiddlAllPreView, getDataContext().getLivePresenter().getLiveBeautyProxyImp());
    }

    @Override
    public void impViewShowOpenByThreeSecond() {
        // 隐藏所有view
        moduleViewHelper().titleViewModule().hiddenModuleView();
        // Title, input and beauty panel are cleared so that only the countdown popped by the
        // interactor shows over the preview.
        moduleViewHelper().inputViewModule().hiddenModuleView();
        moduleViewHelper().masterBeautySetModule().hiddenModuleView();
        // 显示 3 秒 动画
        getDataContext().getLiveInteractor().popShowMasterThreeCountDownView();
    }

    @Override
    public void impViewShowMasterLiveView() {
        // Removes loading and wait modules first, the same opening as the viewer path.
        if (moduleViewHelper().loadingModule() != null) {
            moduleViewHelper().loadingModule().removeModuleView();
        }
        moduleViewHelper().waitViewModule().removeModuleView();
        // Starts the local preview only when impViewShowMasterLivePreView has not already done so,
        // setting isPreView so it runs once; this branch shows the existing video module view
        // without rendering it.
        if (!getDataContext().getControl().isPreView) {
            getDataContext().getControl().isPreView = true;
            moduleViewHelper().videoViewModule().moduleView().setVisibility(View.VISIBLE);
            getDataContext().getLivePresenter().lvServiceStartLocalPreview(true, moduleViewHelper().videoViewModule().getTXCloudVideoView());
        }
        // 装配美颜
        moduleViewHelper().masterBeautySetModule().renderModuleView(true, getDataContext().getLivePresenter().getLiveBeautyProxyImp());
        // title
        moduleViewHelper().titleViewModule().refreshLivingTitleView(getDataContext().isMaster(), Boolean.parseBoolean(getDataContext().getAnchor().getIs_follow()),
                getDataContext().getAnchor().getHeadimgurl(), getDataContext().getAnchor().getNick_name(), getDataContext().user_num, getDataContext().getAnchor().getAnchor_no());
        // Both live paths refresh title, input, like count and the message screen in the same way,
        // with show_agent_product deciding the input bar's product entry for the given role.
        moduleViewHelper().inputViewModule().refreshLiveInputView(getDataContext().isMaster(), getDataContext().show_agent_product);
        moduleViewHelper().inputViewModule().refreshLikeCount(getDataContext().like_num);
        moduleViewHelper().screenViewModule().hiddenToShowModuleView();
        // 装配抽奖布局
        moduleViewHelper().lotteryModule().renderModuleView(false);
        // Lottery column: 60dp wide, content height, pinned to the right with an 11dp margin and
        // 12dp below the title module view; the BELOW rule needs that title view to have an id.
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(ScreenUtils.dp2px(60), RelativeLayout.LayoutParams.WRAP_CONTENT);
        layoutParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
        layoutParams.rightMargin = ScreenUtils.dp2px(11);
        layoutParams.addRule(RelativeLayout.BELOW, moduleViewHelper().titleViewModule().moduleView().getId());
        layoutParams.topMargin = ScreenUtils.dp2px(12);
        moduleViewHelper().lotteryModule().moduleView().setLayoutParams(layoutParams);
        // Loads the current lottery cards with isMaster passed as the isManual argument, then
        // starts the presenter's timed lottery data loading.
        impViewRefreshMoreLotteryCard(getDataContext().lotteryManager().fetchLiveCardItemData(), getDataContext().isMaster());
        getDataContext().getLivePresenter().progressStartLoadTimingLotteryData();
        // 有背景图时显示背景图，否则显示遮罩
        mCoverImageView.setVisibility(View.VISIBLE);
        // The cover image is made visible in both branches; with no background image it keeps
        // whatever it already holds and the mask is shown over it. E.g. an empty backgroundImg
        // leaves the mask VISIBLE, while a non-empty one loads it and sets the mask GONE.
        if (getDataContext().backgroundImg != null && getDataContext().backgroundImg.length() > 0) {
            GlideUtil.displayImage(getContext(), getDataContext().backgroundImg, mCoverImageView);
            mCoverMaskView.setVisibility(View.GONE);
        } else {
            mCoverMaskView.setVisibility(View.VISIBLE);
        }
        // im_status is unboxed, so it must be non-null; a value of 0 hides the message screen and
        // the input keyboard that were just shown above.
        if (getDataContext().im_status.intValue()==0){
            moduleViewHelper().screenViewModule().hiddenModuleView();
            moduleViewHelper().inputViewModule().hiddenInputKeyboard();
        }
    }

    @Override
    public void impViewShowUserLiveView() {
        if (moduleViewHelper().loadingModule() != null) {
            moduleViewHelper().loadingModule().removeModuleView();
        }
        moduleViewHelper().waitViewModule().removeModuleView();
        // 装配内容
        moduleViewHelper().videoViewModule().renderModuleView(false);
        // 播放直播流
        getDataContext().getLivePresenter().lvServicePullAndEnterRoom(getDataContext().im_room_id, getDataContext().currentPullUrl, moduleViewHelper().videoViewModule().getTXCloudVideoView());
        // 布局
        moduleViewHelper().titleViewModule().refreshLivingTitleView(getDataContext().isMaster(), Boolean.parseBoolean(getDataContext().getAnchor().getIs_follow()),
                getDataContext().getAnchor().getHeadimgurl(), getDataContext().getAnchor().getNick_name(), getDataContext().user_num, getDataContext().getAnchor().getAnchor_no());
        moduleViewHelper().inputViewModule().refreshLiveInputView(getDataContext().isMaster(), getDataContext().show_agent_product);
        moduleViewHelper().inputViewModule().refreshLikeCount(getDataContext().like_num);
        moduleViewHelper().screenViewModule().hiddenToShowModuleView();
        // 判断用户是否被禁言
        if (getDataContext().is_global_shut_up || getDataContext().is_customer_shut_up) {
            moduleViewHelper().inputViewModule().showShutUpState(true, getDataContext().isMaster());
        } else {
            moduleViewHelper().inputViewModule().showShutUpState(false, getDataContext().isMaster());
        }
        // 有背景图时显示背景图，否则显示遮罩
        mCoverImageView.setVisibility(View.VISIBLE);
        if (getDataContext().backgroundImg != null && getDataContext().backgroundImg.length() > 0) {
            GlideUtil.displayImage(getContext(), getDataContext().backgroundImg, mCoverImageView);
            mCoverMaskView.setVisibility(View.GONE);
        } else {
            mCoverMaskView.setVisibility(View.VISIBLE);
        }
        if (getDataContext().im_status.intValue()==0){
            moduleViewHelper().screenViewModule().hiddenModuleView();
            moduleViewHelper().inputViewModule().hiddenInputKeyboard();
        }
    }

    @Override
    public TXCloudVideoView pullPlayerView() {
        // Returns null only when the helper has no video module.
        if (moduleViewHelper().videoViewModule() != null) {
            return moduleViewHelper().videoViewModule().getTXCloudVideoView();
        } else {
            return null;
        }

    }

    @Override
    public void impViewRefreshHotCount(Integer hot_num) {
        if (moduleViewHelper().titleViewModule() != null) {
            moduleViewHelper().titleViewModule().refreshHotCount(hot_num);
        }
    }

    @Override
    public void impViewRefreshBackgroundImg(String s) {
        // The background applies only with a non-empty URL while control.isConnected is true; an
        // empty string or a disconnected state both fall through, hiding the image and showing the
        // mask.
        if (!TextUtils.isEmpty(s)) {
            if (getDataContext().getControl().isConnected) {
                mCoverImageView.setVisibility(View.VISIBLE);
                GlideUtil.displayImage(getContext(), s, mCoverImageView);
                mCoverMaskView.setVisibility(View.GONE);
                return;
            }
        }
        mCoverImageView.setVisibility(View.GONE);
        mCoverMaskView.setVisibility(View.VISIBLE);
    }

    @Override
    public void impViewRefreshNotices(List<LiveNoticeBean> noticeBeans) {
        if (moduleViewHelper().noticeViewModule() != null) {
            // The notice module is rendered and attached to the title's notice layout before the
            // list is handed over.
            moduleViewHelper().noticeViewModule().renderModuleView(false);
            moduleViewHelper().titleViewModule().setLiveNoticeLayout(moduleViewHelper().noticeViewModule());
            moduleViewHelper().noticeViewModule().refreshNotice(noticeBeans);
        }
    }

    @Override
    public void impViewRefreshWinNotices(String content) {
        if (moduleViewHelper().winNoticeViewModule() != null) {
            // The flag records that the win notice is showing so the keyboard handler can bring it
            // back when the keyboard closes; the again listener clears it.
            getDataContext().getControl().isShowWinNotice = true;
            moduleViewHelper().winNoticeViewModule().renderModuleView(true);
            moduleViewHelper().winNoticeViewModule().refreshNotice(content);
            moduleViewHelper().winNoticeViewModule().setAgainListener(() -> getDataContext().getControl().isShowWinNotice = false);
        }
    }

    @Override
    public void impViewRefreshTip(LiveTipModuleEnum tipEnum, String duration) {
        // renderModuleView reports first-time setup, and only then are layout params set: above
        // the input module with a 226dp bottom margin. Later calls keep whatever margin the
        // keyboard handler has set.
        boolean isInit = moduleViewHelper().liveTipModule().renderModuleView(false);
        if (isInit) {
            // 首次装配时放到输入栏上方
            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
            layoutParams.addRule(RelativeLayout.ABOVE, moduleViewHelper().inputViewModule().moduleView().getId());
            layoutParams.bottomMargin = ScreenUtils.dp2px(226);
            moduleViewHelper().liveTipModule().moduleView().setLayoutParams(layoutParams);
        }
        // Plays the tip animation with the given type and duration on every call, first or not.
        moduleViewHelper().liveTipModule().showTipAnimation(tipEnum, duration);
    }

    @Override
    public void impViewResetMoreImage() {
        // 更多图片
        if (moduleViewHelper().inputViewModule() != null) {
            moduleViewHelper().inputViewModule().resetMoreImage();
        }
    }

    @Override
    public void impViewAddScreenMsg(IMGroupMsgBean imGroupMsgBean) {
        moduleViewHelper().screenViewModule().refreshScreenView(imGroupMsgBean);
    }

    @Override
    public void impViewRefreshOrderLiveStatus(boolean isOrderLive) {
        moduleViewHelper().waitViewModule().refreshOrderLiveStatus(isOrderLive);
    }

    @Override
    public void impViewRefreshFocusStatus(boolean tip, boolean isFollow) {
        // The follow state is written back as "true" or "false", which is exactly what
        // Boolean.parseBoolean reads in the title refreshes.
        getDataContext().getAnchor().setIs_follow(String.valueOf(isFollow));
        moduleViewHelper().titleViewModule().refreshFocusStatus(tip, isFollow);
    }

    @Override
    public void impViewRefreshShutUpState(boolean shutUpState) {
        moduleViewHelper().inputViewModule().showShutUpState(shutUpState, getDataContext().isMaster());
    }

    @Override
    public void impViewRefreshIMState(int statusCode) {
        if (moduleViewHelper().screenViewModule() != null) {
            moduleViewHelper().screenViewModule().refreshImState(statusCode);
        }
    }

    @Override
    public void impViewOpenBeautyView() {
        // Renders the beauty module with false, then opens its panel.
        moduleViewHelper().masterBeautySetModule().renderModuleView(false, getDataContext().getLivePresenter().getLiveBeautyProxyImp());
        moduleViewHelper().masterBeautySetModule().showBeautyView();
    }

    @Override
    public void impViewRefreshBanner(String avatar) {
        if (moduleViewHelper().bannerModule() != null) {
            moduleViewHelper().bannerModule().refreshBannerImage(avatar);
        }
    }

    @Override
    public void impHiddenBanner() {
        if (moduleViewHelper().bannerModule() != null) {
            moduleViewHelper().bannerModule().hiddenModuleView();
        }
    }

    @Override
    public LiveSmallShopFrame impShopIconFrame() {
        // When the helper has no input module, a new LiveSmallShopFrame is returned instead of
        // calling into a missing module.
        if (moduleViewHelper().inputViewModule() != null) {
            return moduleViewHelper().inputViewModule().shopIconFrame();
        } else {
            return new LiveSmallShopFrame();
        }
    }

    @Override
    public LiveSmallShopFrame impMoreIconFrame() {
        if (moduleViewHelper().inputViewModule() != null) {
            return moduleViewHelper().inputViewModule().moreIconFrame();
        } else {
            return new LiveSmallShopFrame();
        }
    }

    @Override
    public void impViewShowEndLiveView(String count_count_down) {
        // Sets live_status to 2, the same value the statistics view sets, hides the live modules,
        // then renders the end page with the anchor's avatar, nickname and countdown text over a
        // blurred cover.
        getDataContext().live_status = 2;
        // 隐藏直播中的模块
        moduleViewHelper().lotteryModule().hiddenModuleView();
        moduleViewHelper().noticeViewModule().hiddenModuleView();
        moduleViewHelper().winNoticeViewModule().hiddenModuleView();
        moduleViewHelper().screenViewModule().hiddenModuleView();
        moduleViewHelper().inputViewModule().hiddenModuleView();
        moduleViewHelper().titleViewModule().hiddenModuleView();
        moduleViewHelper().videoViewModule().hiddenModuleView();
        moduleViewHelper().bannerModule().hiddenModuleView();
        // 渲染结束页
        moduleViewHelper().endViewModule().renderModuleView(false);
        moduleViewHelper().endViewModule().refreshEndView(getDataContext().isMaster(),
                getDataContext().getAnchor().getHeadimgurl(), getDataContext().getAnchor().getNick_name(), count_count_down);
        // 添加 遮罩层
        mCoverImageView.setVisibility(View.VISIBLE);
        Glide.with(getContext()).load(getDataContext().cover_image).apply(RequestOptions.bitmapTransform(new BlurTransformation(25, 1))).into(mCoverImageView);
    }

    @Override
    public void impViewShowStatiscalLiveView(String statistical_count_down) {
        // Same status change as the end view; here only the notice and win notice modules are
        // null-checked, while the other modules are called directly.
        getDataContext().live_status = 2;
        // 隐藏直播中的模块
        moduleViewHelper().inputViewModule().hiddenModuleView();
        moduleViewHelper().titleViewModule().hiddenModuleView();
        moduleViewHelper().videoViewModule().hiddenModuleView();
        moduleViewHelper().bannerModule().hiddenModuleView();
        moduleViewHelper().liveTipModule().hiddenModuleView();
        if (moduleViewHelper().noticeViewModule() != null) {
            moduleViewHelper().noticeViewModule().hiddenModuleView();
        }
        if (moduleViewHelper().winNoticeViewModule() != null) {
            moduleViewHelper().winNoticeViewModule().hiddenModuleView();
        }
        moduleViewHelper().lotteryModule().hiddenModuleView();
        // 渲染统计页
        moduleViewHelper().statisticalViewModule().renderModuleView(false);
        moduleViewHelper().statisticalViewModule().refreshMasterData(getDataContext().getAnchor().getHeadimgurl(), getDataContext().getAnchor().getNick_name());
        if (getDataContext().liveEndBean != null) {
            // The end bean's user_num and like_num strings go through Integer.parseInt, which
            // throws NumberFormatException on null or non-numeric text. Without an end bean, the
            // counts come from online_num and like_num, with "0" play time, "0" new fans and an
            // empty qrcode.
            moduleViewHelper().statisticalViewModule().refreshAllData(Integer.parseInt(getDataContext().liveEndBean.data.user_num), Integer.parseInt(getDataContext().liveEndBean.data.like_num),
                    getDataContext().liveEndBean.data.play_second, getDataContext().liveEndBean.data.add_fans_num, getDataContext().title, getDataContext().liveEndBean.data.qrcode);
        } else {
            moduleViewHelper().statisticalViewModule().refreshAllData(getDataContext().online_num, getDataContext().like_num,
                    "0", "0", getDataContext().title, "");
        }
        // 添加 遮罩层
        mCoverImageView.setVisibility(View.VISIBLE);
        Glide.with(getContext()).load(getDataContext().cover_image).apply(RequestOptions.bitmapTransform(new BlurTransformation(25, 1))).into(mCoverImageView);
    }

    @Override
    public void impViewRefreshLikeCount(Integer likeCount) {
        if (moduleViewHelper().inputViewModule() != null) {
            moduleViewHelper().inputViewModule().refreshLikeCount(likeCount);
        }
    }

    @Override
    public void impViewOnPopShowKeyboardRefreshView(int dp_screen_list_box_l) {
        //弹出键盘的时候，需要重新布局评论列表将数据显示在键盘上面
        moduleViewHelper().screenViewModule().relayoutScreenView(dp_screen_list_box_l);
        // The message screen is laid out again for every value; zero brings back the modules that
        // were hidden, any other value hides lottery, title, banner and win notice and posts
        // show=false.
        if (dp_screen_list_box_l == 0) {
            // 键盘没有弹出的时候
            if (getDataContext().isMaster()) {
                // 主播需要渲染当前直播是否存在抽奖（弹出键盘的时候隐藏，隐藏键盘的时候显示）
                if (getDataContext().lotteryManager().timing_arr.size() > 0 || getDataContext().lotteryManager().manual_arr.size() > 0
                        || ((getDataContext().activityH5Item != null) && (getDataContext().activityH5Item.activity_url != null))) {
                    moduleViewHelper().lotteryModule().hiddenToShowModuleView();
                }
            } else {
                // 用户勾选了不显示
                if (!getDataContext().getControl().isUserHiddenLy || getDataContext().lotteryManager().timing_arr.size() > 0 || getDataContext().lotteryManager().manual_arr.size() > 0
                        || ((getDataContext().activityH5Item != null) && (getDataContext().activityH5Item.activity_url != null))) {
                    // For a viewer, the lottery column comes back unless it was hidden by the user
                    // and nothing qualifies. E.g. isUserHiddenLy true, empty timing_arr and
                    // manual_arr and no activity_url keep it hidden; the anchor always needs a
                    // lottery or an activity_url.
                    moduleViewHelper().lotteryModule().hiddenToShowModuleView();
                }
            }
            moduleViewHelper().titleViewModule().hiddenToShowModuleView();
            // Banner and win notice return only when their control flags say they were showing
            // before the keyboard opened.
            if (getDataContext().getControl().isShowBanner) {
                moduleViewHelper().bannerModule().hiddenToShowModuleView();
            }
            if (getDataContext().getControl().isShowWinNotice) {
                moduleViewHelper().winNoticeViewModule().hiddenToShowModuleView();
            }
            if (mLiveCloseShowEvent == null){
                mLiveCloseShowEvent = new LiveCloseShowEvent();
            }
            // Posting show=true tells subscribers the keyboard closed; the other branch posts
            // false.
            mLiveCloseShowEvent.setShow(true);
            EventBusManager.post(mLiveCloseShowEvent);
        } else {
            // 键盘弹出的时候
            moduleViewHelper().lotteryModule().hiddenModuleView();
            moduleViewHelper().titleViewModule().hiddenModuleView();
            moduleViewHelper().bannerModule().hiddenModuleView();
            moduleViewHelper().winNoticeViewModule().hiddenModuleView();
            
            if (mLiveCloseShowEvent == null){
                mLiveCloseShowEvent = new LiveCloseShowEvent();
            }
            mLiveCloseShowEvent.setShow(false);
            EventBusManager.post(mLiveCloseShowEvent);
        }

        //LiveTipModule 随键盘调整底部间距
        if (moduleViewHelper().liveTipModule().moduleView() != null) {
            // The tip margin follows the keyboard only once the tip view exists, i.e. after
            // impViewRefreshTip has rendered it.
            if (dp_screen_list_box_l == 0) {
                RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) moduleViewHelper().liveTipModule().moduleView().getLayoutParams();
                layoutParams.bottomMargin = ScreenUtils.dp2px(226);
                moduleViewHelper().liveTipModule().moduleView().setLayoutParams(layoutParams);
            } else {
                RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) moduleViewHelper().liveTipModule().moduleView().getLayoutParams();
                // The margin is the parameter plus 221dp + 8dp - 20dp; e.g. if dp2px returns 60,
                // 24 and 663 for 20, 8 and 221, a value of 800 gives 800 - 60 + 24 + 663 = 1427.
                layoutParams.bottomMargin = dp_screen_list_box_l - ScreenUtils.dp2px(20) + ScreenUtils.dp2px(8) + ScreenUtils.dp2px(221);
                moduleViewHelper().liveTipModule().moduleView().setLayoutParams(layoutParams);
            }
        }
    }

    @Override
    public void impViewShowUserCountDownLotteryView(LiveNewLotteryBean liveNewLotteryBean) {
        if (moduleViewHelper().lotteryModule() != null) {
            moduleViewHelper().lotteryModule().renderModuleView(false);
            // Stops any running lottery timer and resets the lottery layout through the helper
            // before showing the countdown card for this liveId.
            moduleViewHelper().lotteryModule().stopTimerTask();
            moduleViewHelper().resetLotteryLayoutParam();
            moduleViewHelper().lotteryModule().showUserCountDownLotteryCard(getDataContext().liveId, liveNewLotteryBean);
        }
    }

    @Override
    public void impViewRefreshMoreLotteryCard(List<LiveCardItemData> newDatas, boolean isManual) {
        if (moduleViewHelper().lotteryModule() != null) {
            // Renders the lottery module, resets its layout params through the helper, then hands
            // over the new cards with the isManual flag.
            moduleViewHelper().lotteryModule().renderModuleView(false);
            moduleViewHelper().resetLotteryLayoutParam();
            moduleViewHelper().lotteryModule().refreshMoreLotteryCard(newDatas, isManual);
        }
    }

    @Override
    public void impViewHiddenUserCountDownLotteryView() {
        if (moduleViewHelper().lotteryModule() != null) {
            // Stops the lottery timer before hiding the countdown card.
            moduleViewHelper().lotteryModule().stopTimerTask();
            moduleViewHelper().lotteryModule().hiddenUserCountDownLotteryCard();
        }
    }

    @Override
    public void impViewAddBigTipsItem(int leftResId, String tipText, String rewardText) {
        // Tips are added to the video module's danmu with false as the second argument.
        moduleViewHelper().videoViewModule().addDanmuData(leftResId, false, tipText, rewardText);
    }

    @Override
    public void impViewHiddenBigTipsItem() {
        moduleViewHelper().videoViewModule().hiddenDanmuTips();
    }

    @Override
    public void impViewRefreshScreenRightMargin(int right) {
        // Passes the right margin straight to the message screen module.
        moduleViewHelper().screenViewModule().refreshRightMargin(right);
    }

    @Override
    public void impViewRefreshBottomShopItemCount(int count) {
    }

}
