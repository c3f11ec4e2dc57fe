/*
 * Serves as the single entry point for the shop live room's popup and page-navigation actions. It
 * implements both protocols and forwards each call to one of two delegates. bindDataContext
 * creates a LivePopImp, which handles every pop* and popError* method, and a LivePageImp, which
 * handles every interactPage* method. Both delegates are bound to the same data context and
 * Android context. Any call made before binding does nothing, because each method checks its
 * delegate for null first. The page delegate calls back through the data context's
 * getLiveInteractor() to clear popups during teardown.
 */
package com.dralabex.livemodule.livekit.mode.shoplive.interactor;

import android.content.Context;
import android.widget.RelativeLayout;

import com.dralabex.livemodule.livebean.LiveExplainProductBean;
import com.dralabex.livemodule.livebean.lottery.LiveNewLotteryBean;
import com.dralabex.livemodule.livebean.roomerror.LiveRoomPopErrorBean;
import com.dralabex.livemodule.livekit.common.enums.LiveEnums;
import com.dralabex.livemodule.livekit.common.manager.LiveKitPopManager;
import com.dralabex.livemodule.livekit.common.mvp.interactor.LiveBaseinteractor;
import com.dralabex.livemodule.livekit.common.popview.close.LiveClosePopDialog;
import com.dralabex.livemodule.livekit.common.popview.errorpop.LiveErrorPopClickListener;
import com.dralabex.livemodule.livekit.common.popview.newlottery.data.LiveLotteryLocalData;
import com.dralabex.livemodule.livekit.common.popview.newlottery.loading.LiveLotteryLoadingPopView;
import com.dralabex.livemodule.livekit.mode.shoplive.context.LiveDataContext;
import com.dralabex.livemodule.livekit.mode.shoplive.interactor.interactorimp.LivePageImp;
import com.dralabex.livemodule.livekit.mode.shoplive.interactor.interactorimp.LivePopImp;
import com.dralabex.livemodule.livekit.mode.shoplive.interactor.protocol.LivePageProtocol;
import com.dralabex.livemodule.livekit.mode.shoplive.interactor.protocol.LivePopProtocol;

import java.util.Map;

/**
 * The self type parameter lets the inherited bindDataContext return LiveInteractor, so the
 * override can return the base class result directly.
 */
public class LiveInteractor extends LiveBaseinteractor<LiveInteractor,LiveDataContext> implements LivePageProtocol, LivePopProtocol {
    /**
     * Delegate for every pop* and popError* call. It is null until bindDataContext runs, and each
     * rebind replaces it with a fresh LivePopImp.
     */
    private LivePopProtocol iLivePopProtocol;
    /**
     * Delegate for the interactPage* navigation and leave calls. It is created and replaced
     * together with iLivePopProtocol.
     */
    private LivePageProtocol iLivePageProtocol;

    @Override
    public LiveInteractor bindDataContext(LiveDataContext dataContext, Context context) {
        // Both delegates are built before super.bindDataContext, so they exist by the time binding
        // returns. They share one data context and one context, so they read and write the same
        // room state.
        iLivePopProtocol = new LivePopImp().bindDataContext(dataContext,context);
        iLivePageProtocol = new LivePageImp().bindDataContext(dataContext,context);
        // The returned value comes from the base class binding, which lets callers chain calls on
        // the bound interactor.
        return super.bindDataContext(dataContext, context);
    }

    @Override
    public void popShowMasterThreeCountDownView() {
        // Every forwarding method below uses this guard. A call made before bindDataContext is
        // dropped instead of throwing, so the caller gets no sign that nothing was shown.
        if(iLivePopProtocol!=null){
            iLivePopProtocol.popShowMasterThreeCountDownView();
        }
    }

    @Override
    public void popHiddenMasterThreeCountDownView() {
        if(iLivePopProtocol!=null){
            iLivePopProtocol.popHiddenMasterThreeCountDownView();
        }
    }

    @Override
    public void popShowKeyboardView() {
        if(iLivePopProtocol!=null){
            iLivePopProtocol.popShowKeyboardView();
        }
    }

    @Override
    public void popHiddenKeyBoardView() {
        if(iLivePopProtocol!=null){
            iLivePopProtocol.popHiddenKeyBoardView();
        }
    }

    @Override
    public void popShowMasterUserCard() {
        if(iLivePopProtocol!=null){
            iLivePopProtocol.popShowMasterUserCard();
        }
    }

    @Override
    public void popShowShopList(String shop_type, String title) {
        if(iLivePopProtocol!=null){
            // shop_type and title are passed through unchanged. This class does not check either
            // one for null or empty.
            iLivePopProtocol.popShowShopList(shop_type,title);
        }
    }

    @Override
    public void popShowBottomMoreSetView(int show_item, int is_mute, int is_flip, int is_beauty, int allow_sign) {
        if(iLivePopProtocol!=null){
            // The five int arguments are forwarded in the same order. Because they are all ints,
            // swapping two of them would still compile, so keep this order matched to
            // LivePopProtocol.
            iLivePopProtocol.popShowBottomMoreSetView(show_item,is_mute,is_flip,is_beauty,allow_sign);
        }
    }

    @Override
    public void popShowWinActivePopView(int current, int max, int type) {
        if(iLivePopProtocol!=null){
            iLivePopProtocol.popShowWinActivePopView(current,max,type);
        }
    }

    @Override
    public void popShowLiveEndShareView(String thumb_url, String description, String title, String url,String show_description, String show_title, String show_thumb_url, String show_url, String image_url) {
        if(iLivePopProtocol!=null){
            // All nine arguments are Strings, so a wrong order here would still compile. Keep them
            // lined up with the protocol signature.
            iLivePopProtocol.popShowLiveEndShareView(thumb_url,description,title,url,show_description,show_title,show_thumb_url,show_url,image_url);
        }
    }

    @Override
    public void popShowLikeAnimationView(boolean activity_mask) {
        if(iLivePopProtocol!=null){
            iLivePopProtocol.popShowLikeAnimationView(activity_mask);
        }
    }

    @Override
    public void popShowLivingShareView(int show_type, String thumb_url, String description, String title, String url, String show_description, String show_title, String show_thumb_url, String show_url, String original_url, String image_url) {
        if(iLivePopProtocol!=null){
            // show_type comes first, followed by ten Strings passed unchanged in protocol order.
            iLivePopProtocol.popShowLivingShareView(show_type,thumb_url,description,title,url,show_description,show_title,show_thumb_url,show_url,original_url,image_url);
        }
    }

    @Override
    public void popShowMasterSetView() {
        if(iLivePopProtocol!=null){
            iLivePopProtocol.popShowMasterSetView();
        }
    }

    @Override
    public void popShowShutUpListView() {
        if(iLivePopProtocol!=null){
            iLivePopProtocol.popShowShutUpListView();
        }
    }

    @Override
    public void popShowBlackListView() {
        if(iLivePopProtocol!=null){
            iLivePopProtocol.popShowBlackListView();
        }
    }

    @Override
    public void popShowWinActiveListView() {
        if(iLivePopProtocol!=null){
            iLivePopProtocol.popShowWinActiveListView();
        }
    }

    @Override
    public void popShowCloseViewForPre(LiveClosePopDialog.LiveCloseDialogButtonClickLisener lisener) {
        if(iLivePopProtocol!=null){
            // The listener goes to the pop delegate unchanged. LivePageImp uses this path for the
            // preview close confirmation and places its teardown in the listener's commit
            // callback.
            iLivePopProtocol.popShowCloseViewForPre(lisener);
        }
    }

    @Override
    public void popShowCloseViewForLiving() {
        if(iLivePopProtocol!=null){
            // LivePageImp calls this on the first close tap while live, showing a confirmation
            // instead of leaving right away.
            iLivePopProtocol.popShowCloseViewForLiving();
        }
    }

    @Override
    public void popShowRecommendShopView(String goodID, LiveExplainProductBean appData) {
        if(iLivePopProtocol!=null){
            iLivePopProtocol.popShowRecommendShopView(goodID,appData);
        }
    }

    @Override
    public void popRefreshRecommendShopData(Map<String, Map<String, String>> data) {
        if(iLivePopProtocol!=null){
            // The nested map is handed over as is. Any empty-map or null-value handling is left to
            // the delegate.
            iLivePopProtocol.popRefreshRecommendShopData(data);
        }
    }

    @Override
    public void popOnDestroy() {
        if(iLivePopProtocol!=null){
            // LivePageImp reaches this through the data context in every teardown path, so it can
            // run more than once for one exit. For example, an error leave calls it and then falls
            // into the normal leave, which calls it again.
            iLivePopProtocol.popOnDestroy();
        }
    }

    @Override
    public void popErrorNoNetWorkView(LiveEnums.LiveKitNetWorkErrorCode liveKitNetWorkErrorCode, LiveKitPopManager.LiveNoNetWorkCallBack liveNoNetWorkCallBack) {
        if(iLivePopProtocol!=null){
            // Both the error code and the retry callback go to the pop delegate, which decides
            // what the callback is told.
            iLivePopProtocol.popErrorNoNetWorkView(liveKitNetWorkErrorCode,liveNoNetWorkCallBack);
        }
    }

    @Override
    public void popErrorNoWifiView(LiveKitPopManager.LiveCheckWifiCallBack liveCheckWifiCallBack) {
        if(iLivePopProtocol!=null){
            iLivePopProtocol.popErrorNoWifiView(liveCheckWifiCallBack);
        }
    }

    @Override
    public void popErrorLiveApiSingleBtnView(String message, LiveKitPopManager.LiveServiceApiCallBack liveServiceApiCallBack) {
        if(iLivePopProtocol!=null){
            iLivePopProtocol.popErrorLiveApiSingleBtnView(message,liveServiceApiCallBack);
        }
    }

    @Override
    public void popErrorLiveApiDoubleBtnView(String message, String leftBtnTitle,LiveKitPopManager.LiveServiceApiCallBack liveServiceApiCallBack) {
        if(iLivePopProtocol!=null){
            iLivePopProtocol.popErrorLiveApiDoubleBtnView(message,leftBtnTitle,liveServiceApiCallBack);
        }
    }

    @Override
    public void popErrorCreateOrEnterRoomView(String message,LiveKitPopManager.LiveMasterCreateRoomErrorCallBack liveMasterCreateRoomErrorCallBack) {
        if(iLivePopProtocol!=null){
            iLivePopProtocol.popErrorCreateOrEnterRoomView(message,liveMasterCreateRoomErrorCallBack);
        }
    }

    @Override
    public void popErrorIMView(String message,LiveKitPopManager.LiveMasterCreateRoomErrorCallBack liveMasterCreateRoomErrorCallBack) {
        if(iLivePopProtocol!=null){
            iLivePopProtocol.popErrorIMView(message,liveMasterCreateRoomErrorCallBack);
        }
    }

    @Override
    public void popErrorPermissionView() {
        if(iLivePopProtocol!=null){
            iLivePopProtocol.popErrorPermissionView();
        }
    }

    @Override
    public void popShowNewLotteryView(int showType, LiveLotteryLocalData localData,LiveNewLotteryBean theLiveNewLotteryBean) {
        if(iLivePopProtocol!=null){
            iLivePopProtocol.popShowNewLotteryView(showType,localData,theLiveNewLotteryBean);
        }
    }

    @Override
    public void popShowLotteryCountDownView(LiveNewLotteryBean theLiveNewLotteryBean) {
        if(iLivePopProtocol!=null){
            iLivePopProtocol.popShowLotteryCountDownView(theLiveNewLotteryBean);
        }
    }

    @Override
    public void popShowBigGiftPopView(RelativeLayout toplayout, LiveNewLotteryBean theLiveNewLotteryBean) {
        if(iLivePopProtocol!=null){
            iLivePopProtocol.popShowBigGiftPopView(toplayout,theLiveNewLotteryBean);
        }
    }

    @Override
    public void popShowLotteryLoadingPopView(RelativeLayout toplayout, boolean canUserClick, LiveNewLotteryBean theLiveNewLotteryBean) {
        if(iLivePopProtocol!=null){
            iLivePopProtocol.popShowLotteryLoadingPopView(toplayout,canUserClick,theLiveNewLotteryBean);
        }
    }

    @Override
    public void popHiddenLiveLotteryLoading() {
        if(iLivePopProtocol!=null){
            // This overload takes no listener. The overload below also takes an end listener, and
            // both forward to the delegate method of the same name.
            iLivePopProtocol.popHiddenLiveLotteryLoading();
        }
    }

    @Override
    public void popHiddenLiveLotteryLoading(LiveLotteryLoadingPopView.LiveLotteryLoadingPopViewEndListener theLiveLotteryLoadingPopViewEndListener) {
        if(iLivePopProtocol!=null){
            iLivePopProtocol.popHiddenLiveLotteryLoading(theLiveLotteryLoadingPopViewEndListener);
        }
    }

    @Override
    public void popErrorLiveJoinPermissionView(LiveRoomPopErrorBean liveRoomPopErrorBean, LiveErrorPopClickListener theLiveErrorPopClickListener) {
        if(iLivePopProtocol!=null){
            iLivePopProtocol.popErrorLiveJoinPermissionView(liveRoomPopErrorBean,theLiveErrorPopClickListener);
        }
    }

    @Override
    public void popShowCancelOrderView(LiveErrorPopClickListener theLiveErrorPopClickListener) {
        if(iLivePopProtocol!=null){
            iLivePopProtocol.popShowCancelOrderView(theLiveErrorPopClickListener);
        }
    }

    @Override
    public void popShowHdView() {
        if(iLivePopProtocol!=null){
            iLivePopProtocol.popShowHdView();
        }
    }

    @Override
    public void popTest() {
        if(iLivePopProtocol!=null){
            iLivePopProtocol.popTest();
        }
    }

    @Override
    public void interactPageToReport() {
        if(iLivePageProtocol!=null){
            // Page delegate calls use the same null guard as the popup calls above.
            iLivePageProtocol.interactPageToReport();
        }
    }

    @Override
    public void interactPageToShopDetail(String id, String source_page, String button_name, boolean isAnalytics) {
        if(iLivePageProtocol!=null){
            iLivePageProtocol.interactPageToShopDetail(id,source_page,button_name,isAnalytics);
        }
    }

    @Override
    public void interactPageToShopCart() {
        if(iLivePageProtocol!=null){
            iLivePageProtocol.interactPageToShopCart();
        }
    }

    @Override
    public void interactPageLeave(LivePageLeaveType livePageLeaveType) {
        if(iLivePageProtocol!=null){
            // The page delegate supplies an empty end message and continues in the two-argument
            // overload. Both forms therefore follow the same teardown for a given leave type.
            iLivePageProtocol.interactPageLeave(livePageLeaveType);
        }

    }

    @Override
    public void interactPageLeaveByDestroy() {
        if(iLivePageProtocol!=null){
            // Unlike interactPageLeave, the delegate's destroy path does not set the user-leave
            // flag or finish the Activity. It only releases tasks, business, popups and view
            // modules.
            iLivePageProtocol.interactPageLeaveByDestroy();
        }
    }

    @Override
    public void interactPageLeave(LivePageLeaveType livePageLeaveType, String endMessageStr) {
        if(iLivePageProtocol!=null){
            // endMessageStr is read only by the leave types that show an end or statistics view.
            iLivePageProtocol.interactPageLeave(livePageLeaveType,endMessageStr);
        }
    }
}
