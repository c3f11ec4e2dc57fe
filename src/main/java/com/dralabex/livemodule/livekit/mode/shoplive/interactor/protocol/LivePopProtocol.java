/*
 * Lists the calls through which the live room shows and hides its pop-up views: product list and
 * recommendation, likes, sharing, the close prompts, the master countdown and settings, the
 * keyboard, the lottery views, the blacklist, and the permission, network, API and room error
 * prompts. Every method returns void. A caller gets any result back only through a listener or
 * callback argument, such as LiveErrorPopClickListener, LiveClosePopDialog's button listener or
 * the LiveKitPopManager callback types. Some show calls have a separate hide call: the master
 * countdown, the soft keyboard and the lottery loading view. The lottery loading view has two hide
 * variants, one plain and one that takes an end listener.
 */
package com.dralabex.livemodule.livekit.mode.shoplive.interactor.protocol;

import android.widget.RelativeLayout;

import com.dralabex.livemodule.livebean.LiveExplainProductBean;
import com.dralabex.livemodule.livebean.lottery.LiveNewLotteryBean;
import com.dralabex.livemodule.livebean.roomerror.LiveRoomPopErrorBean;
import com.dralabex.livemodule.livekit.common.enums.LiveEnums;
import com.dralabex.livemodule.livekit.common.manager.LiveKitPopManager;
import com.dralabex.livemodule.livekit.common.popview.close.LiveClosePopDialog;
import com.dralabex.livemodule.livekit.common.popview.errorpop.LiveErrorPopClickListener;
import com.dralabex.livemodule.livekit.common.popview.newlottery.data.LiveLotteryLocalData;
import com.dralabex.livemodule.livekit.common.popview.newlottery.loading.LiveLotteryLoadingPopView;

import java.util.Map;

/**
 * 弹框模块的交互协议
 */

public interface LivePopProtocol {

	/******************************************************************************************************************************************************************************
	 *********************************************************************************商品相关*可删*****************************************************************************
	 *******************************************************************************************************************************************************************************/
	/**
	 * 商品列表弹出
	 *
	 * @param room_pid ,lv_id
	 */
	void popShowShopList(String room_pid, String lv_id);

	/**
	 * 商品说明弹出
	 *
	 * @param title
	 * @param productBean
	 */
	void popShowRecommendShopView(String title, LiveExplainProductBean productBean);

	/**
	 * 刷新推荐商品信息
	 *
	 * @param objectMap
	 */
	void popRefreshRecommendShopData(Map<String, Map<String, String>> objectMap);


	/***********************************************************************************************************************************************************************
	 ************************************************************************************直播相关************************************************************************
	 ************************************************************************************************************************************************************************/

	/**
	 * 直播中点赞
	 *
	 * @param isLike 是否是点赞
	 */
	void popShowLikeAnimationView(boolean isLike);

	/**
	 * 直播中分享
	 *
	 * @param shareType    直播中分享类型
	 * @param shareTitle   分享的标题
	 * @param shareContent 分享的内容
	 * @param shareThumb   分享的图片
	 * @param shareH5      分享的H5
	 * @param houstId      主播头像
	 * @param houstName    主播名字
	 * @param lv_id        直播间ID
	 * @param room_id
	 * @param H5           不同类型的参数
	 * @param imgPath      不同的图片
	 */
	void popShowLivingShareView(int shareType,
	                            String shareTitle, String shareContent, String shareThumb, String shareH5,
	                            String houstId, String houstName, String lv_id, String room_id, String H5, String imgPath);

	/**
	 * 直播中关闭
	 */
	void popShowCloseViewForLiving();


	/**
	 * 直播结束
	 *
	 * @param shareTitle   分享的标题
	 * @param shareContent 分享的内容
	 * @param shareLogo    分享的logo
	 * @param shareH5      分享的H5
	 * @param houstId      主播头像
	 * @param houstName    主播名字
	 * @param lv_id        直播间ID
	 * @param room_id
	 * @param H5           不同类型的参数
	 */
	void popShowLiveEndShareView(String shareTitle, String shareContent, String shareLogo, String shareH5, String houstId, String houstName, String lv_id, String room_id, String H5);

	/**
	 * 主播新的弹框三秒倒计时
	 */
	void popShowMasterThreeCountDownView();

	/**
	 * Counterpart of popShowMasterThreeCountDownView. It takes no arguments, so the implementation
	 * has to find the countdown view it showed on its own rather than having it passed in.
	 */
	void popHiddenMasterThreeCountDownView();

	/**
	 * Takes no user data, unlike the share and lottery calls, so the card's contents have to come
	 * from whatever the implementation already holds or looks up itself.
	 */
	void popShowMasterUserCard();

	/**
	 * 主播设置弹框
	 */
	void popShowMasterSetView();

	/**
	 * 键盘的显示
	 */
	void popShowKeyboardView();

	/**
	 * 底部更多设置弹框
	 */
	void popShowBottomMoreSetView(int maxWidth, int minWidth, int minHeight, int maxHeight, int minLines);

	/**
	 * 取消订单弹框
	 *
	 * @param popClickListener
	 */
	void popShowCancelOrderView(LiveErrorPopClickListener popClickListener);

	/**
	 * 封禁/取消封禁列表
	 */
	void popShowShutUpListView();

	/******************************************************************************************************************************************************************
	 *************************************************************************************抽奖相关*可删********************************************************************
	 ********************************************************************************************************************************************************************/


	/**
	 * 获取中间抽奖数据和小抽屉数据
	 *
	 * @param lotteryType      与后台约定，这个字段的值。主要判断小抽屉是否显示
	 * @param lotteryLocalData 中间数据
	 * @param lotteryBean      抽奖信息
	 */
	void popShowNewLotteryView(int lotteryType, LiveLotteryLocalData lotteryLocalData, LiveNewLotteryBean lotteryBean);

    /**
     * 获取当前中奖列表数据
     */
    void popShowWinActiveListView();

	/**
	 * 中奖提示弹框
	 *
	 * @param isShowWinActiveListDrawer 是否显示中奖提示弹框（中插弹框）
	 * @param messageType               中奖消息类型
	 * @param lottery_gift_type         礼物的类型：0-无；1-优惠券；2-红包；3-实物商品；4-虚拟商品；5-实物抽奖；6-积分抽奖
	 */
	void popShowWinActivePopView(int isShowWinActiveListDrawer, int messageType, int lottery_gift_type);

	/**
	 * 抽奖结果弹框和大礼物抽奖结果弹框
	 *
	 * @param container
	 * @param lotteryBean
	 */
	void popShowBigGiftPopView(RelativeLayout container, LiveNewLotteryBean lotteryBean);

	/**
	 * 显示本期抽奖剩余时间弹框，数据从长链获取数据
	 */
	void popShowLotteryCountDownView(LiveNewLotteryBean lotteryIm);

	/**
	 * - 公告隐藏掉LiveLotteryLoadingPopView（中插抽奖Loading要插入显示在下方）
	 * - 带有附加的消失后的间隔时间
	 *
	 * @param isBigLottery
	 * @param lotteryInfo
	 */
	void popShowLotteryLoadingPopView(final RelativeLayout containerLayout, final boolean isBigLottery, final LiveNewLotteryBean lotteryInfo);

	/**
	 * 抽奖Loading被隐藏
	 */
	void popHiddenLiveLotteryLoading();

	/**
	 * - 公告隐藏掉LiveLotteryLoadingPopView（中插抽奖Loading要插入显示在下方）
	 * - 带有附加的特殊方法
	 *
	 * @param listener
	 */
	void popHiddenLiveLotteryLoading(LiveLotteryLoadingPopView.LiveLotteryLoadingPopViewEndListener listener);

















	/***********************************************************************************************************************************************************************
	 ************************************************************************************kit相关************************************************************************
	 ************************************************************************************************************************************************************************/
	/**
	 * 银耳弹框
	 */
	void popShowHdView();
	/**
	 * 黑名单弹框
	 */
	void popShowBlackListView();
	/**
	 * 直播间预览界面的关闭弹框
	 */
	void popShowCloseViewForPre(LiveClosePopDialog.LiveCloseDialogButtonClickLisener popCloseAnimationListener);


	void popTest();

	/**
	 * 隐藏软键盘
	 */
	void popHiddenKeyBoardView();

	/*********************************************************************************************************************************************************************
	 ***********************************************************************************************************************************************************************
	 原有KIT的框架
	 ***********************************************************************************************************************************************************************
	 *********************************************************************************************************************************************************************/

	/**
	 * 权限弹框展示
	 */
	void popErrorPermissionView();

	/**
	 * 提示Wifi弹框展示
	 *
	 * @param liveCheckWifiCallBack
	 */
	void popErrorNoWifiView(LiveKitPopManager.LiveCheckWifiCallBack liveCheckWifiCallBack);

	/**
	 * 无网络弹框展示
	 *
	 * @param errorCode
	 * @param liveNetWorkErrorCallBack
	 */
	void popErrorNoNetWorkView(LiveEnums.LiveKitNetWorkErrorCode errorCode, LiveKitPopManager.LiveNoNetWorkCallBack liveNetWorkErrorCallBack);

	/**
	 * Join-permission error prompt. The room error bean carries what is shown, and the click
	 * listener gets the user's choice. It is the same listener type that popShowCancelOrderView
	 * takes, so one handler class can serve both prompts.
	 */
	void popErrorLiveJoinPermissionView(LiveRoomPopErrorBean roomPopErrorBean, LiveErrorPopClickListener popClickListener);

	/******************************************************************************************************************
	 ****************************************************通用弹框begin************************************************
	 ********************************************************这里设计尽量能通用起来**************************************************************
	 *******************************************************************************************************************/
	void popErrorLiveApiDoubleBtnView(String title, String errorContent, LiveKitPopManager.LiveServiceApiCallBack liveServiceApiCallBack);

	/**
	 * Single-button counterpart of popErrorLiveApiDoubleBtnView. It takes only the error text,
	 * with no title, and reports through the same LiveServiceApiCallBack type.
	 */
	void popErrorLiveApiSingleBtnView(String lvError, LiveKitPopManager.LiveServiceApiCallBack liveServiceApiCallBack);

	/**
	 * IM error prompt. It shares the LiveMasterCreateRoomErrorCallBack type with
	 * popErrorCreateOrEnterRoomView, so both failure prompts can be answered by one callback
	 * implementation.
	 */
	void popErrorIMView(String lvError, LiveKitPopManager.LiveMasterCreateRoomErrorCallBack liveMasterCreateRoomErrorCallBack);

	/**
	 * Room creation or entry failure prompt. The error arrives as plain text, and the user's
	 * response comes back only through the callback.
	 */
	void popErrorCreateOrEnterRoomView(String lvError, LiveKitPopManager.LiveMasterCreateRoomErrorCallBack liveMasterCreateRoomErrorCallBack);
	/******************************************************************************************************************
	 ****************************************************通用弹框end************************************************
	 *******************************************************************************************************************/

	void popOnDestroy();

}
