/*
 * Turns instant-messaging callbacks for a live shopping room into state changes and screen
 * updates. Group text and custom messages are handled only when their group ID matches the shared
 * LiveDataContext's im_room_id. Each custom message is sent by its command string to a private
 * handler. Most handlers parse the JSON payload with Gson into a bean, set flags or counts on the
 * data context, and then call the view, interactor, presenter or lottery manager. One-to-one
 * custom messages carry only individual lottery results. Many handlers check isMaster(), so the
 * anchor and the audience can react differently to the same command.
 */
package com.dralabex.livemodule.livekit.mode.shoplive.presenter.presenterimp.imlisten;

import android.text.TextUtils;

import com.dralabex.baselib.utils.toast.ToastUtil;
import com.dralabex.livemodule.livebean.LiveExplainProductBean;
import com.dralabex.livemodule.livebean.msg.IMGroupMsgBean;
import com.dralabex.livemodule.livebean.msg.background.IMBackgroundBean;
import com.dralabex.livemodule.livebean.msg.banner.IMBannerMessageBean;
import com.dralabex.livemodule.livebean.msg.black.IMBlackMessageBean;
import com.dralabex.livemodule.livebean.msg.close.IMCloseMessageBean;
import com.dralabex.livemodule.livebean.msg.data.IMRefreshDataBean;
import com.dralabex.livemodule.livebean.msg.lottery.IMBackLotteryBean;
import com.dralabex.livemodule.livebean.msg.lottery.IMLotteryAddEventBean;
import com.dralabex.livemodule.livebean.msg.lottery.IMLotteryBigTipsBean;
import com.dralabex.livemodule.livebean.msg.lottery.IMLotteryDelEventBean;
import com.dralabex.livemodule.livebean.msg.lottery.IMLotteryRefreshProductBean;
import com.dralabex.livemodule.livebean.msg.lottery.IMManualAndTimingLotteryBean;
import com.dralabex.livemodule.livebean.msg.lottery.IMSingleLotteryBean;
import com.dralabex.livemodule.livebean.msg.notice.IMNoticeBean;
import com.dralabex.livemodule.livebean.msg.shutup.IMShutUpBean;
import com.dralabex.livemodule.livebean.msg.tip.IMTipBean;
import com.dralabex.livemodule.livebox.LiveFloatingManager;
import com.dralabex.livemodule.livekit.common.annotation.LiveTipShow;
import com.dralabex.livemodule.livekit.common.modules.inputmodule.frame.LiveSmallShopFrame;
import com.dralabex.livemodule.livekit.common.modules.tipmodule.LiveTipModuleEnum;
import com.dralabex.livemodule.livekit.common.mvp.presenter.LiveBasePresenter;
import com.dralabex.livemodule.livekit.logger.LiveKitLog;
import com.dralabex.livemodule.livekit.mode.shoplive.context.LiveDataContext;
import com.dralabex.livemodule.livekit.mode.shoplive.impview.LiveImpView;
import com.dralabex.livemodule.livekit.mode.shoplive.interactor.LiveInteractor;
import com.dralabex.livemodule.livekit.mode.shoplive.interactor.protocol.LivePageProtocol;
import com.dralabex.managerlibrary.user.UserDataManager;
import com.google.gson.Gson;

/**
 * Holds no fields of its own; every piece of state it reads or writes lives in the data context
 * returned by getDataContext().
 */
public class LiveRecvMsgListenerImp extends LiveBasePresenter<LiveRecvMsgListenerImp, LiveDataContext> {

    /**
     * @Description: 房间文本消息回调
     */
    public void onRecvRoomTextMsg(String groupID, String sender, String senderNick, String senderAvatar, String text) {
        // A null group ID, or an im_room_id that is not set yet, drops the message instead of
        // showing it.
        if (groupID != null && getDataContext().im_room_id != null && groupID.equals(getDataContext().im_room_id)) { // 只处理当前房间的AV 消息回调
            IMGroupMsgBean bean = new IMGroupMsgBean(senderNick, text);
            getDataContext().getImpView().impViewAddScreenMsg(bean);
        }
    }

    /** 自定义消息，直播间
     * @param groupID 群ID
     * @param sender 消息的发送者
     * @param appId  自定义cmd
     * @param data 消息数据内容 params
     */
    public void onRecvRoomCustomMsg(String groupID, String sender, String senderNick, String senderAvatar, String appId, String data) {
        // A null appId makes the String switch throw NullPointerException; any command not listed
        // reaches default and is ignored.
        if (groupID != null && getDataContext().im_room_id != null && groupID.equals(getDataContext().im_room_id)) { // 只处理当前房间的AV 消息回调
            // 在下面函数中分别处理每个自定义消息
            switch (appId) {
                case "enter_room":
                    progressEnterRoomCmd(senderNick, data);
                    break;
                case "quit_room":
                    progressLeaveRoomCmd();
                    break;
                case "refresh_stat":    // 点赞
                    progressLikeCmd();
                    break;
                case "shop_explain":    // 推荐商品：数据层面
                    progressMasterShopExplainCmd(data);
                    break;
                case "refresh_notice":
                    progressNoticeCmd(data);
                    break;
                /******************主播关闭直播，数据类型：IMCloseMessageBean***************/
                case "master_close_room":
                    progressMasterCloseLiveCmd(data);
                    break;
                case "show_banner":
                    progressLiveBannerCmd(data);
                    break;
                case "hidden_banner":
                    progressLiveHiddenBannerCmd(data);
                    break;
                case "close_room":
                    progressLiveCloseCmd(data);
                    break;
                case "tip":
                    progressLiveTipCmd(data);
                    break;
                case "add_black":
                    progressAddBlackCmd(data);
                    break;
                case "global_shut_up":
                    progressAddShutUpGloabalUserCmd(data);
                    break;
                case "cancel_shut_up":
                    progressCancelShutUpGloabalUserCmd(data);
                    break;
                case "customer_shut_up":
                    progressAddShutUpOnlyUserCmd(data);
                    break;
                case "cancel_customer_shut_up":
                    progressCancelShutUpOnlyUserCmd(data);
                    break;
                // Handled by progressRefreshRoomDataCmd, which updates the online, user and like
                // counters; it is a different command from refresh_stat.
                case "refresh_room_stat":
                    progressRefreshRoomDataCmd(data);
                    break;
                case "show_background":
                    progressShowBackgroundCmd(data);
                    break;
                case "hidden_background":
                    progressHiddenBackgroundCmd(data);
                    break;
                case "winner_notice":
                    progressWinnerNoticeCmd(data);
                    break;
                case "manual_lottery":
                    progressManualLotteryCmd(data);
                    break;
                case "timed_lottery":
                    progressTimingLotteryCmd(data);
                    break;
                case "event_lottery_customer_list":
                    progressLotteryBigTipsCmd(data);
                    break;
                case "add_new_event":
                    progressAddNewLotteryCmd(data);
                    break;
                case "refresh_product_stock":
                    progressRefreshProductsCmd(data);
                    break;
                default:
                    break;
            }
        }
    }

    public void onRecvC2CCustomMsg(String sender, String senderNick, String senderAvatar, String appId, String data) {
        // No room check is made here; progressSingleReceviveLotteryCmd compares the payload's
        // room_id with liveId instead.
        switch (appId) {
            case "receive_lottery":/**单独通知抽奖结果*/
                progressSingleReceviveLotteryCmd(data);
                break;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /******************************************   自定义命令解析   *****************************/

    /**
     * @Description: 进入房间
     */
    @LiveTipShow
    private void progressEnterRoomCmd(String senderName, String data) {
        // The payload is not read; the tip text is the sender's nickname followed by the fixed
        // suffix.
        getDataContext().getImpView().impViewRefreshTip(LiveTipModuleEnum.LiveKitTipTypeEnter, senderName + " 来了");
    }

    /**
     * @Description: 退出房间
     */
    private void progressLeaveRoomCmd() {

    }

    /**
     * @Description: 点赞
     */
    private void progressLikeCmd() {
        getDataContext().getLiveInteractor().popShowLikeAnimationView(true);
    }

    /**
     * @Description: 主播推荐商品
     */
    private void progressMasterShopExplainCmd(String data) {
        // Only the audience reacts. The literal string "null" is treated the same as a missing
        // payload, a check that most handlers below repeat.
        if (!getDataContext().isMaster() && (data != null) && !data.equals("null")) {
            LiveExplainProductBean bean = new Gson().fromJson(data, LiveExplainProductBean.class);
            if(bean.biz_type.equals("3") && !getDataContext().show_agent_product) { // 排除不能弹出的代理商品
                return;
            }
            // The bean's biz_type is passed along with the bean itself.
            getDataContext().getLiveInteractor().popShowRecommendShopView(bean.biz_type, bean);
        }
    }

    /**
     * @Description: 公告
     */
    private void progressNoticeCmd(String data) {
        if ((data != null) && !data.equals("null")) {
            IMNoticeBean bean = new Gson().fromJson(data, IMNoticeBean.class);
            // When items is null, the notices already on screen are left unchanged.
            if (bean.getItems() != null) {
                ((LiveImpView) getDataContext().getImpView()).impViewRefreshNotices(bean.getItems());
            }
        }
    }

    /**
     * @Description: 主播关闭直播
     */
    private void progressMasterCloseLiveCmd(String data) {
        // The anchor ignores this command. The audience leaves with SYSTEM_AUDIENCE_LEAVE, shows
        // the payload's audience_text, and closes the floating box.
        if (!getDataContext().isMaster() && (data != null) && !data.equals("null")) {
            LiveKitLog.onWDebugLog("收到主播关直播消息-离开房间");
            IMCloseMessageBean bean = new Gson().fromJson(data, IMCloseMessageBean.class);
            getDataContext().getLiveInteractor().interactPageLeave(LivePageProtocol.LivePageLeaveType.SYSTEM_AUDIENCE_LEAVE, bean.audience_text);
            // 关闭悬浮窗
            closeFlowBox();
        }
    }

    /**
     * @Description: 展示顶部条幅
     */
    private void progressLiveBannerCmd(String data) {
        if ((data != null) && !data.equals("null")) {
            // The banner flag on the shared control object is set before the payload is parsed;
            // hidden_banner clears it again.
            getDataContext().getControl().isShowBanner = true;
            IMBannerMessageBean bean = new Gson().fromJson(data, IMBannerMessageBean.class);
            // 刷新新的横幅
            getDataContext().getImpView().impViewRefreshBanner(bean.image);
        }
    }

    /**
     * @Description: 隐藏顶部条幅
     */
    private void progressLiveHiddenBannerCmd(String data) {
        // The payload is not checked, so the banner is hidden even when data is null.
        getDataContext().getControl().isShowBanner = false;
        getDataContext().getImpView().impHiddenBanner();
    }

    /**
     * @Description: 后台关闭直播
     */
    private void progressLiveCloseCmd(String data) {
        if ((data != null) && !data.equals("null")) {
            LiveKitLog.onWDebugLog("收到后台关闭直播消息-离开房间");
            IMCloseMessageBean bean = new Gson().fromJson(data, IMCloseMessageBean.class);
            // Unlike master_close_room, this command applies to both roles. For example, the
            // anchor gets anchor_text and SYSTEM_MASTER_LEAVE, while an audience member gets
            // audience_text and SYSTEM_AUDIENCE_LEAVE.
            String text = getDataContext().isMaster() ? bean.anchor_text : bean.audience_text;
            LivePageProtocol.LivePageLeaveType type = getDataContext().isMaster() ? LivePageProtocol.LivePageLeaveType.SYSTEM_MASTER_LEAVE : LivePageProtocol.LivePageLeaveType.SYSTEM_AUDIENCE_LEAVE;
            getDataContext().getLiveInteractor().interactPageLeave(type, text);
            // 关闭悬浮窗
            closeFlowBox();
        }
    }

    /**
     * @Description: 弹出操作Tip
     */
    @LiveTipShow
    private void progressLiveTipCmd(String data) {
        if ((data != null) && !data.equals("null")) {
            IMTipBean bean = new Gson().fromJson(data, IMTipBean.class);
            // A non-numeric or null show value throws NumberFormatException. A show value with no
            // matching case (for example 0) displays nothing.
            int show = Integer.parseInt(bean.show); // 0 关闭，1 主播显示，2观众显示，3 都显示
            switch (show) {
                case 1:     // 主播显示
                    if (getDataContext().isMaster()) {
                        // tip_type is parsed as an int and mapped through
                        // LiveTipModuleEnum.valueOf before the content is shown.
                        LiveTipModuleEnum tipType = LiveTipModuleEnum.valueOf(Integer.parseInt(bean.tip_type));
                        getDataContext().getImpView().impViewRefreshTip(tipType, bean.content);
                    }
                    break;
                case 2:     // 观众显示
                    if (!getDataContext().isMaster()) {
                        LiveTipModuleEnum tipType = LiveTipModuleEnum.valueOf(Integer.parseInt(bean.tip_type));
                        getDataContext().getImpView().impViewRefreshTip(tipType, bean.content);
                    }
                    break;
                case 3:     // 都显示
                    LiveTipModuleEnum tipType = LiveTipModuleEnum.valueOf(Integer.parseInt(bean.tip_type));
                    getDataContext().getImpView().impViewRefreshTip(tipType, bean.content);
                    break;
            }
        }
    }

    /**
     * @Description: 添加黑名单
     */
    private void progressAddBlackCmd(String data) {
        if ((data != null) && !data.equals("null")) {
            IMBlackMessageBean bean = new Gson().fromJson(data, IMBlackMessageBean.class);
            // Only the client whose customer ID matches the blacklisted customer_id leaves; every
            // other client ignores the message.
            if (bean.customer_id.equals(UserDataManager.getInstance().getCustomerId())) {
                LiveKitLog.onWDebugLog("收到拉黑消息-离开房间");
                // is_in_blacklist is set before the page-leave call, so it is already true when
                // the leave runs.
                getDataContext().is_in_blacklist = true;
                getDataContext().getLiveInteractor().interactPageLeave(LivePageProtocol.LivePageLeaveType.SYSTEM_AUDIENCE_LEAVE, bean.tips);
                // 关闭悬浮窗
                closeFlowBox();
            }
        }
    }

    /**
     * @Description: 添加全局禁言，只能观众
     */
    private void progressAddShutUpGloabalUserCmd(String data) {
        // The anchor is never shut up. For the audience, this marks the global shut-up in the
        // context, locks the input state and hides the keyboard.
        if ((data != null) && !data.equals("null") && !getDataContext().isMaster()) {
            getDataContext().is_global_shut_up = true;
            // 刷新禁言状态，隐藏键盘
            getDataContext().getImpView().impViewRefreshShutUpState(true);
            getDataContext().getLiveInteractor().popHiddenKeyBoardView();
        }
    }

    /**
     * @Description: 取消全局禁言，只能观众
     */
    private void progressCancelShutUpGloabalUserCmd(String data) {
        if ((data != null) && !data.equals("null") && !getDataContext().isMaster()) {
            getDataContext().is_global_shut_up = false;
            // The input stays locked while an individual shut-up still applies. The shown state is
            // the OR of the global and individual flags: with is_customer_shut_up true, lifting
            // the global one still refreshes the state to true.
            if(getDataContext().is_customer_shut_up) {
                getDataContext().getImpView().impViewRefreshShutUpState(true);
            } else {
                getDataContext().getImpView().impViewRefreshShutUpState(false);
            }
        }
    }

    /**
     * @Description: 添加禁言用户
     */
    private void progressAddShutUpOnlyUserCmd(String data) {
        if ((data != null) && !data.equals("null") && !getDataContext().isMaster()) {
            IMShutUpBean bean = new Gson().fromJson(data, IMShutUpBean.class);
            // The shut-up applies only when the payload's customer_id equals the logged-in user's
            // ID from UserDataManager.
            if (bean.customer_id.equals(UserDataManager.getInstance().getCustomerId())) {
                getDataContext().is_customer_shut_up = true;
                // 刷新禁言状态，隐藏键盘
                getDataContext().getImpView().impViewRefreshShutUpState(true);
                getDataContext().getLiveInteractor().popHiddenKeyBoardView();
            }
        }
    }

    /**
     * @Description: 取消禁言用户
     */
    private void progressCancelShutUpOnlyUserCmd(String data) {
        if ((data != null) && !data.equals("null") && !getDataContext().isMaster()) {
            IMShutUpBean bean = new Gson().fromJson(data, IMShutUpBean.class);
            if (bean.customer_id.equals(UserDataManager.getInstance().getCustomerId())) {
                getDataContext().is_customer_shut_up = false;
                // This mirrors the global cancel: clearing the individual flag still shows the
                // locked state while is_global_shut_up is true.
                if(getDataContext().is_global_shut_up) {
                    getDataContext().getImpView().impViewRefreshShutUpState(true);
                } else {
                    getDataContext().getImpView().impViewRefreshShutUpState(false);
                }
            }
        }
    }

    /**
     * @Description: 刷新房间数据
     */
    private void progressRefreshRoomDataCmd(String data) {
        if ((data != null) && !data.equals("null")) {
            IMRefreshDataBean bean = new Gson().fromJson(data, IMRefreshDataBean.class);
            // The anchor takes the anchor_* counts and leaves like_num untouched. The audience
            // also updates and shows the like count. Both roles show user_num as the hot count. A
            // missing or non-numeric field throws NumberFormatException from parseInt.
            if (getDataContext().isMaster()) {
                getDataContext().online_num = Integer.parseInt(bean.anchor_online_num);
                getDataContext().user_num = Integer.parseInt(bean.anchor_user_num);
            } else {
                getDataContext().online_num = Integer.parseInt(bean.online_num);
                getDataContext().user_num = Integer.parseInt(bean.user_num);
                getDataContext().like_num = Integer.parseInt(bean.like_num);
                getDataContext().getImpView().impViewRefreshLikeCount(getDataContext().like_num);
            }
            getDataContext().getImpView().impViewRefreshHotCount(getDataContext().user_num);
        }
    }

    /**
     * @Description: 直播退出时关闭悬浮窗
     */
    private void closeFlowBox() {
        // The room-leave handlers call this after their interactPageLeave call, so the floating
        // live box goes away together with the page.
        LiveFloatingManager.getInstance().hiddenLiveFloatBox();
    }

    /**
     * @Description: 展示遮罩
     */
    private void progressShowBackgroundCmd(String data) {
        if ((data != null) && !data.equals("null")) {
            IMBackgroundBean bean = new Gson().fromJson(data, IMBackgroundBean.class);
            // The image is stored in the context before the view is refreshed, so the context and
            // the view hold the same value.
            getDataContext().backgroundImg = bean.image;
            getDataContext().getImpView().impViewRefreshBackgroundImg(getDataContext().backgroundImg);
        }
    }

    /**
     * @Description: 隐藏遮罩
     */
    private void progressHiddenBackgroundCmd(String data) {
        // The same refresh method used by show_background is given the cleared empty value.
        getDataContext().backgroundImg = "";
        getDataContext().getImpView().impViewRefreshBackgroundImg(getDataContext().backgroundImg);
    }

    /**
     * @Description: 抽奖弹框
     */
    private void progressWinnerNoticeCmd(String data) {
        if ((data != null) && !data.equals("null")) {
            IMBackLotteryBean bean = new Gson().fromJson(data, IMBackLotteryBean.class);
            // A null or empty notice_text skips both the notice and the popup.
            if (!TextUtils.isEmpty(bean.notice_text)) { // 永远告诉观众中奖
                getDataContext().getImpView().impViewRefreshWinNotices(bean.notice_text);
                LiveSmallShopFrame frame = getDataContext().getImpView().impMoreIconFrame();
                // The win popup is placed from the X, Y and width of the frame returned by
                // impMoreIconFrame.
                getDataContext().getLiveInteractor().popShowWinActivePopView(frame.getX(), frame.getY(), frame.getWidth());
            }
        }
    }

    /**
     * @Description: 单独收到抽奖结果
     */
    private void progressSingleReceviveLotteryCmd(String data) {
        if ((data != null) && !data.equals("null")) {
            IMSingleLotteryBean bean = new Gson().fromJson(data, IMSingleLotteryBean.class);
            // Results for any room other than the current liveId are dropped without a toast.
            if(getDataContext() != null && bean.room_id.equals(getDataContext().liveId)) {
                ToastUtil.showToast(bean.text);
            }
        }
    }

    /**
     * @Description: 手工抽奖活动
     */
    private void progressManualLotteryCmd(String data) {
        if ((data != null) && !data.equals("null")) {
            IMManualAndTimingLotteryBean bean = new Gson().fromJson(data, IMManualAndTimingLotteryBean.class);
            // Manual and timed lottery commands share one bean type and differ only in the
            // presenter method they call.
            if (getDataContext() != null && bean != null) {
                getDataContext().getLivePresenter().progressManualLotteryData(bean);
            }
        }
    }

    /**
     * @Description: 计时抽奖活动
     */
    private void progressTimingLotteryCmd(String data) {
        if ((data != null) && !data.equals("null")) {
            IMManualAndTimingLotteryBean bean = new Gson().fromJson(data, IMManualAndTimingLotteryBean.class);
            if (getDataContext() != null && bean != null) {
                getDataContext().getLivePresenter().progressTimingLotteryData(bean);
            }
        }
    }

    /**
     * @Description: 抽奖中奖小提示
     */
    private synchronized void progressLotteryBigTipsCmd(String data) {
        // This method is synchronized on this listener. Only payloads whose getM() is non-null and
        // non-empty are saved.
        if ((data != null) && !data.equals("null")) {
            IMLotteryBigTipsBean bean = new Gson().fromJson(data, IMLotteryBigTipsBean.class);
            if (getDataContext() != null && bean != null) {
                if(bean.getM() != null && bean.getM().length() > 0) {
                    getDataContext().lotteryManager().saveBigTipsData(bean);
                }
            }
        }
    }

    /**
     * @Description: 添加精准抽奖活动
     */
    private void progressAddNewLotteryCmd(String data) {
        if ((data != null) && !data.equals("null")) {
            IMLotteryAddEventBean bean = new Gson().fromJson(data, IMLotteryAddEventBean.class);
            // Only events whose type is "manual" are handled. After the add, the full card list is
            // fetched again from the lottery manager and pushed to the view along with the current
            // role.
            if (getDataContext() != null && bean != null && bean.getEvent_type().equals("manual")) {
                getDataContext().lotteryManager().addManualBean(bean.getData());
                ((LiveImpView) getDataContext().getImpView()).impViewRefreshMoreLotteryCard(getDataContext().lotteryManager().fetchLiveCardItemData(), getDataContext().isMaster());
            }
        }
    }

    /**
     * @Description: 修改精准抽奖数据
     */
    private void progressModNewLotteryCmd(String data) {
        if ((data != null) && !data.equals("null")) {
            IMLotteryAddEventBean bean = new Gson().fromJson(data, IMLotteryAddEventBean.class);
            // Unlike add and delete, this updates the lottery manager without refreshing the card
            // view.
            if (getDataContext() != null && bean != null && bean.getEvent_type().equals("manual")) {
                getDataContext().lotteryManager().changeManualBean(bean.getData());
            }
        }
    }

    /**
     * @Description: 删除精准抽奖数据
     */
    private void progressDelNewLotteryCmd(String data) {
        if ((data != null) && !data.equals("null")) {
            IMLotteryDelEventBean bean = new Gson().fromJson(data, IMLotteryDelEventBean.class);
            if (getDataContext() != null && bean != null && bean.getEvent_type().equals("manual")) {
                // Each ID is removed one at a time, then the card view is refreshed once for the
                // whole batch.
                for (String id: bean.getIds()) {
                    getDataContext().lotteryManager().removeManualOneItem(id);
                }
                ((LiveImpView) getDataContext().getImpView()).impViewRefreshMoreLotteryCard(getDataContext().lotteryManager().fetchLiveCardItemData(), getDataContext().isMaster());
            }
        }
    }

    /**
     * @Description: 刷新推荐商品库存
     */
    private void progressRefreshProductsCmd(String data) {
        if ((data != null) && !data.equals("null")) {
            IMLotteryRefreshProductBean bean = new Gson().fromJson(data, IMLotteryRefreshProductBean.class);
            if (getDataContext() != null && bean != null) {
                // The stock update is applied only while the control object says the recommend
                // view is showing; otherwise it is dropped.
                if(getDataContext().getControl().isShowRecommend) {
                    ((LiveInteractor) getDataContext().getLiveInteractor()).popRefreshRecommendShopData(bean.getProducts());
                }
            }
        }
    }

}
