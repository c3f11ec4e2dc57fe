/*
 * Callbacks that a live-room host implements so its modules can report user actions and state
 * changes. They cover ordering, entering or leaving a live, sharing, liking, reporting, opening
 * the shop list, the keyboard or the master card, reconnecting IM, moving the master between
 * preview and live, and lottery events. Modules reach them through delegate().
 */
package com.dralabex.livemodule.livekit.common.modules.basemodule;

import com.dralabex.livemodule.livebean.lottery.LiveNewLotteryBean;

public interface LiveViewModuleProtocol {
    void onViewModuleOrderLive();
    void onViewModuleCancelOrder();
    void onViewModuleEnterLive();
    void onViewModuleLeaveLive();
    void onViewModuleInputShare();
    void onViewModuleInputLikeStart();
    void onViewModuleInputLikeSuccess();
    void onViewModuleInputLikeCancelByFinger();
    void onViewModuleInputReport(int type, int subType, int targetId, int firstCategory);
    void onViewModuleInputMore(int type, int targetId, int topId, int state);
    void onViewModuleShowShopList(String shopId);
    void onViewModuleShowKeyboard();
    void onViewModuleReConnectIM();
    void onViewModuleWaitPageFocusMaster();
    void onViewModuleFocus(boolean focus);
    void onViewModuleEndViewShare(String shareType, String title, String content, String imageUrl, String link, String shareChannel);
    void onViewModuleMasterToPre();
    /**
     * Sent by the beauty module when the streamer taps its start button.
     */
    void onViewModuleMasterToLive();
    void onViewModulePlanDanmuEnd(String tipText);
    void onViewModuleShowMasterCard();
    void onViewModuleManualOpenLottery(LiveNewLotteryBean bean);
    void onViewModuleTimingOpenLottery(LiveNewLotteryBean bean);
    void onViewModuleCountDownOpenLottery(int enumState, LiveNewLotteryBean bean);
}
