/*
 * Contract for the shop-live page view: it builds, renders and releases the view modules, follows
 * the activity's resume and pause, and hands out the Tencent TXCloudVideoView and the three root
 * RelativeLayout layers. The remaining methods are refresh and show/hide hooks that presenter and
 * module code call with already-prepared data. LiveImpModuleViewImp, for example, reaches it
 * through getImpView() for impViewShowMasterLivePreView and impViewRefreshIMState.
 */
package com.dralabex.livemodule.livekit.mode.shoplive.impview.protocol;

import android.widget.RelativeLayout;

import com.dralabex.livemodule.livebean.LiveNoticeBean;
import com.dralabex.livemodule.livebean.lottery.LiveNewLotteryBean;
import com.dralabex.livemodule.livebean.msg.IMGroupMsgBean;
import com.dralabex.livemodule.livekit.common.modules.inputmodule.frame.LiveSmallShopFrame;
import com.dralabex.livemodule.livekit.common.modules.lotterymodule.scroll.LiveCardItemData;
import com.dralabex.livemodule.livekit.common.modules.tipmodule.LiveTipModuleEnum;
import com.tencent.rtmp.ui.TXCloudVideoView;

import java.util.List;

/**
 * 控制模块绘制 逻辑
 */
public interface LiveImpViewProtocol {

    void createViewModules();

    void renderPartOfViewModules();

    /**
     * The onlyRelease flag is passed through to the implementation; this interface does not define
     * what it changes.
     */
    void releaseViewModules(boolean onlyRelease);

    void onAResume();

    void onAPause();

    /**
     * Two separate accessors return a TXCloudVideoView; the interface does not say whether they
     * return the same instance.
     */
    TXCloudVideoView pullPlayerView();

    TXCloudVideoView getTXCloudVideoView();

    void impViewOnPopShowKeyboardRefreshView(int imState);

    void impViewOpenBeautyView();

    void impViewRefreshLikeCount(Integer likeCount);

    void impViewRefreshHotCount(Integer hotCount);

    void impViewRefreshNotices(List<LiveNoticeBean> liveNoticeBeans);

    void impViewRefreshWinNotices(String winNotice);

    void impViewShowWaitView();

    void showHudLoading(String message);

    void hiddenHudLoading();

    void impViewShowLoading();

    void impViewHiddenLoading();

    /**
     * removeRootAllViews together with the three getRoot*View accessors exposes the layered root
     * containers that the modules are drawn into.
     */
    void removeRootAllViews();

    RelativeLayout getRootFirstView();

    RelativeLayout getRootSecondView();

    RelativeLayout getRootThirdView();

    void impViewShowStatiscalLiveView(String roomId);

    void impViewRefreshScreenRightMargin(int margin);

    void impViewAddScreenMsg(IMGroupMsgBean IMGroupMsgBean);

    void impViewShowEndLiveView(String anchorUid);

    void impViewShowOpenByThreeSecond();

    void impViewShowMasterLiveView();

    /**
     * LiveImpModuleViewImp.onViewModuleMasterToPre calls this with true.
     */
    void impViewShowMasterLivePreView(boolean isNeedReOpen);

    void impViewRefreshFocusStatus(boolean isMaster, boolean hasFocus);

    void impViewShowUserLiveView();

    void impViewRefreshBackgroundImg(String avatar);

    /**
     * Receives the imState codes used in LiveImpModuleViewImp, where 1 is connected and 0 is
     * connecting; onViewModuleReConnectIM passes 0.
     */
    void impViewRefreshIMState(int imState);

    /**
     * Returns the frames of the small shop icon and the more icon so callers can update those
     * views directly.
     */
    LiveSmallShopFrame impShopIconFrame();

    LiveSmallShopFrame impMoreIconFrame();

    void impViewRefreshShutUpState(boolean isShowShutUp);

    void impViewResetMoreImage();

    /**
     * 刷新banner
     */
    void impViewRefreshBanner(String url);

    void impHiddenBanner();

    /**
     * 刷新底部购物车个数
     */
    void impViewRefreshBottomShopItemCount(int count);

    /**
     * 刷新顶部提示模块
     */
    void impViewRefreshTip(LiveTipModuleEnum tipEnum, String title);

    void impViewAddBigTipsItem(int planId, String planImg, String planUrl);

    /**
     * 隐藏 活动特权tip
     */
    void impViewHiddenBigTipsItem();

    /**
     * 更多抽奖弹窗刷新
     */
    void impViewRefreshMoreLotteryCard(List<LiveCardItemData> pageList, boolean haveNextPage);

    /**
     * 刷新预约状态
     */
    void impViewRefreshOrderLiveStatus(boolean order);

    /**
     * Shown with the lottery bean that drives the viewer-side countdown;
     * impViewHiddenUserCountDownLotteryView hides it again.
     */
    void impViewShowUserCountDownLotteryView(LiveNewLotteryBean lotteryBeanBase);

    void impViewHiddenUserCountDownLotteryView();
}
