/*
 * Lists every popup the playback room can show, from the anchor card, shop list, more menu, prize
 * list and share sheet to the error dialogs and teardown. LivePlayBackPopImp implements each one
 * by handing it to a LiveKitPopManager dialog.
 */
package com.dralabex.livemodule.livekit.mode.playback.interactor.protocol;

import com.dralabex.livemodule.livebean.roomerror.LiveRoomPopErrorBean;
import com.dralabex.livemodule.livekit.common.enums.LiveEnums;
import com.dralabex.livemodule.livekit.common.manager.LiveKitPopManager;
import com.dralabex.livemodule.livekit.common.popview.errorpop.LiveErrorPopClickListener;

/**
 * 直播间弹窗事件处理
 * 规范：
 * 1.该协议中涉及到的弹窗，不管什么形式，统一遵守需要内部弹出，方便处理观众与主播弹出的做区分处理
 */

public interface LivePlayBackPopProtocol {
    //点击直播头部区域
    void popPlayBackShowMasterUserCard();
    //点击商品区域
    void popPlayBackShowShopList(String identify, String itemType);
    //点击右下角更多按钮
    void popPlayBackShowBottomMoreSetView(int xPosition,int yPosition,int width,int height);
    //点击奖券活动
    void popPlayBackShowWinActiveListView();
    //分享弹窗
    void popPlayBackShowLivingShareView(int shareType, String weChatCircleTitle, String weChatCircleContent, String weChatCircleImgUrl, String weChatCircleShareUrl, String weChatFriendTitle, String weChatFriendContent, String weChatFriendImgUrl, String qqTitle, String qqContent, String qqImgUrl);
    //错误弹窗
    void popErrorNoNetWorkView(LiveEnums.LiveKitNetWorkErrorCode errorCode, final LiveKitPopManager.LiveNoNetWorkCallBack liveNoNetWorkCallBack);
    /**
     * In LivePlayBackPopImp this callback only gets onCommit; cancel leaves the page through the
     * interactor.
     */
    void popErrorNoWifiView(final LiveKitPopManager.LiveCheckWifiCallBack checkWifiCallBack);
    /**
     * A null callback is allowed; commit dismisses the dialog and then calls onCommit, and cancel
     * calls onCancel.
     */
    void popErrorLiveApiSingleBtnView(String errorMsg, final LiveKitPopManager.LiveServiceApiCallBack liveServiceApiCallBack);
    void popErrorLiveApiDoubleBtnView(String leftBtnText, String rightBtnText, final LiveKitPopManager.LiveServiceApiCallBack liveServiceApiCallBack);
    /**
     * A null bean or a null text falls back to a default ticket prompt; the listener goes to the
     * dialog unchanged.
     */
    void popErrorLiveJoinPermissionView(LiveRoomPopErrorBean liveRoomPopErrorBean, LiveErrorPopClickListener liveErrorPopClickListener);
    /**
     * Hands teardown to the popup manager.
     */
    void popPlayBackOnDestroy();
}
