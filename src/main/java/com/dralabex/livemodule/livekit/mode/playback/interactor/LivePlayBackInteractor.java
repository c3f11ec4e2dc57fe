/*
 * Acts as a single facade that the playback page uses for navigation and popups. Binding creates
 * two delegates, one that implements the page-navigation protocol and one that implements the
 * popup protocol, and gives both the same data context and Android context. Every protocol method
 * then forwards its arguments unchanged to the matching delegate. Before bindDataContext has run,
 * both delegates are null, so every call is silently ignored instead of failing.
 */
package com.dralabex.livemodule.livekit.mode.playback.interactor;

import android.content.Context;

import com.dralabex.livemodule.livebean.roomerror.LiveRoomPopErrorBean;
import com.dralabex.livemodule.livekit.common.enums.LiveEnums;
import com.dralabex.livemodule.livekit.common.manager.LiveKitPopManager;
import com.dralabex.livemodule.livekit.common.mvp.interactor.LiveBaseinteractor;
import com.dralabex.livemodule.livekit.common.popview.errorpop.LiveErrorPopClickListener;
import com.dralabex.livemodule.livekit.mode.playback.context.LivePlayBackContext;
import com.dralabex.livemodule.livekit.mode.playback.interactor.interactorimp.LivePlayBackPageImp;
import com.dralabex.livemodule.livekit.mode.playback.interactor.interactorimp.LivePlayBackPopImp;
import com.dralabex.livemodule.livekit.mode.playback.interactor.protocol.LivePlayBackPageProtocol;
import com.dralabex.livemodule.livekit.mode.playback.interactor.protocol.LivePlayBackPopProtocol;

/**
 * 视图层动作交互者：把页面跳转和弹框的动作转给对应的实现
 */
public class LivePlayBackInteractor extends LiveBaseinteractor<LivePlayBackInteractor, LivePlayBackContext> implements LivePlayBackPageProtocol, LivePlayBackPopProtocol {

    /**
     * Handles report, shop detail, shop cart and leave navigation; it is set only in
     * bindDataContext.
     */
    private LivePlayBackPageProtocol iLivePlayBackPageProtocol;
    /**
     * Handles user card, shop list, more menu, share, error and destroy popups; it is set only in
     * bindDataContext.
     */
    private LivePlayBackPopProtocol iLivePlayBackPopProtocol;

    @Override
    public LivePlayBackInteractor bindDataContext(LivePlayBackContext dataContext, Context context) {
        // The delegates are bound before the superclass stores the context, so by the time this
        // returns, the facade and both delegates share one data context.
        iLivePlayBackPopProtocol = new LivePlayBackPopImp().bindDataContext(dataContext, context);
        iLivePlayBackPageProtocol = new LivePlayBackPageImp().bindDataContext(dataContext, context);
        return super.bindDataContext(dataContext, context);
    }

    @Override
    public void interactPlayBackPageToReport() {
        // This null guard, repeated in every forwarder, turns a call made before binding into a
        // no-op.
        if (iLivePlayBackPageProtocol != null) {
            iLivePlayBackPageProtocol.interactPlayBackPageToReport();
        }
    }

    @Override
    public void interactPlayBackPageToShopDetail(String shopId, String tabName, boolean inTime) {
        if (iLivePlayBackPageProtocol != null) {
            iLivePlayBackPageProtocol.interactPlayBackPageToShopDetail(shopId, tabName, inTime);
        }
    }

    @Override
    public void interactPlayBackPageToShopCart() {
        if (iLivePlayBackPageProtocol != null) {
            iLivePlayBackPageProtocol.interactPlayBackPageToShopCart();
        }
    }

    @Override
    public void interactPlayBackPageLeave() {
        if (iLivePlayBackPageProtocol != null) {
            iLivePlayBackPageProtocol.interactPlayBackPageLeave();
        }
    }

    /**
     * This is the teardown path that is separate from interactPlayBackPageLeave; the page delegate
     * decides what it releases.
     */
    @Override
    public void interactPlayBackPageLeaveByDestroy() {
        if (iLivePlayBackPageProtocol != null) {
            iLivePlayBackPageProtocol.interactPlayBackPageLeaveByDestroy();
        }
    }


    @Override
    public void popPlayBackShowMasterUserCard() {
        if (iLivePlayBackPopProtocol != null) {
            iLivePlayBackPopProtocol.popPlayBackShowMasterUserCard();
        }
    }

    /**
     * playBackId identifies the playback and hasWx is an opaque string that the popup delegate
     * interprets.
     */
    @Override
    public void popPlayBackShowShopList(String playBackId, String hasWx) {
        if (iLivePlayBackPopProtocol != null) {
            iLivePlayBackPopProtocol.popPlayBackShowShopList(playBackId, hasWx);
        }
    }

    @Override
    public void popPlayBackShowBottomMoreSetView(int likeViewShow, int shareViewShow, int reportViewShow, int buyViewShow) {
        if (iLivePlayBackPopProtocol != null) {
            iLivePlayBackPopProtocol.popPlayBackShowBottomMoreSetView(likeViewShow, shareViewShow, reportViewShow, buyViewShow);
        }
    }

    /**
     * All eleven share parameters are forwarded in the same order, so a caller must follow the
     * parameter order of the popup protocol exactly.
     */
    @Override
    public void popPlayBackShowLivingShareView(int shareWxType, String picUrl, String picTitle, String picSmallTitle, String pageUrl, String roomJson, String roomId, String sourcePage, String bottomContent,String liveName,String friendCircleMessage) {
        if (iLivePlayBackPopProtocol != null) {
            iLivePlayBackPopProtocol.popPlayBackShowLivingShareView(shareWxType, picUrl, picTitle, picSmallTitle, pageUrl, roomJson, roomId, sourcePage, bottomContent,liveName,friendCircleMessage);
        }
    }

    @Override
    public void popPlayBackShowWinActiveListView() {
        if (iLivePlayBackPopProtocol != null) {
            iLivePlayBackPopProtocol.popPlayBackShowWinActiveListView();
        }
    }

    /**
     * The callback passes through to the popup delegate, which is responsible for invoking it when
     * the user responds.
     */
    @Override
    public void popErrorNoNetWorkView(LiveEnums.LiveKitNetWorkErrorCode errorCode, LiveKitPopManager.LiveNoNetWorkCallBack noNetWorkCallBack) {
        if (iLivePlayBackPopProtocol != null) {
            iLivePlayBackPopProtocol.popErrorNoNetWorkView(errorCode, noNetWorkCallBack);
        }
    }

    @Override
    public void popErrorNoWifiView(LiveKitPopManager.LiveCheckWifiCallBack checkWifiCallBack) {
        if (iLivePlayBackPopProtocol != null) {
            iLivePlayBackPopProtocol.popErrorNoWifiView(checkWifiCallBack);
        }
    }

    @Override
    public void popErrorLiveApiSingleBtnView(String message, LiveKitPopManager.LiveServiceApiCallBack apiCallBack) {
        if (iLivePlayBackPopProtocol != null) {
            iLivePlayBackPopProtocol.popErrorLiveApiSingleBtnView(message, apiCallBack);
        }
    }

    /**
     * buttonMessage is the extra text that the two-button variant needs on top of the
     * single-button one.
     */
    @Override
    public void popErrorLiveApiDoubleBtnView(String message, String buttonMessage, LiveKitPopManager.LiveServiceApiCallBack apiDoubleCallBack) {
        if (iLivePlayBackPopProtocol != null) {
            iLivePlayBackPopProtocol.popErrorLiveApiDoubleBtnView(message, buttonMessage, apiDoubleCallBack);
        }
    }


    /**
     * The error bean and the click listener are both handed over unchanged; this facade does not
     * react to the click itself.
     */
    @Override
    public void popErrorLiveJoinPermissionView(LiveRoomPopErrorBean popErrorBean, LiveErrorPopClickListener popClickListener) {
        if (iLivePlayBackPopProtocol != null) {
            iLivePlayBackPopProtocol.popErrorLiveJoinPermissionView(popErrorBean, popClickListener);
        }
    }

    /**
     * Page teardown calls this to let the popup delegate release what it holds.
     */
    @Override
    public void popPlayBackOnDestroy() {
        if (iLivePlayBackPopProtocol != null) {
            iLivePlayBackPopProtocol.popPlayBackOnDestroy();
        }
    }
}
