/*
 * Turns user actions from the playback view modules into work for the shared LivePlayBackContext:
 * popups go to its interactor, service requests go to its presenter, and click events go to its
 * analytics. bindDataContext stores the context and data context, and it must run before any
 * callback that does work, because those callbacks dereference getDataContext() without a null
 * check. Most lifecycle, lottery, danmu and keyboard callbacks are empty here, so they do nothing
 * during playback.
 */
package com.dralabex.livemodule.livekit.mode.playback.impview.moduleimp;

import android.content.Context;

import com.dralabex.livemodule.livebean.lottery.LiveNewLotteryBean;
import com.dralabex.livemodule.livekit.common.modules.basemodule.LiveViewModuleProtocol;
import com.dralabex.livemodule.livekit.common.mvp.protocol.LiveBaseProtocol;
import com.dralabex.livemodule.livekit.mode.playback.context.LivePlayBackContext;

public class LivePlayBackImpModuleViewImp implements LiveBaseProtocol<LivePlayBackImpModuleViewImp, LivePlayBackContext>, LiveViewModuleProtocol {

    private Context mContext;
    private LivePlayBackContext dataContext;

    public Context getContext() {
        return mContext;
    }

    public void setContext(Context context) {
        mContext = context;
    }

    public LivePlayBackContext getDataContext() {
        return dataContext;
    }

    public void setDataContext(LivePlayBackContext dataContext) {
        this.dataContext = dataContext;
    }

    @Override
    public LivePlayBackImpModuleViewImp bindDataContext(LivePlayBackContext t, Context context) {
        setDataContext(t);
        setContext(context);

        return this;
    }

    @Override
    public void onViewModuleEnterLive() {
    }

    @Override
    public void onViewModuleLeaveLive() {

    }

    @Override
    public void onViewModuleOrderLive() {

    }

    @Override
    public void onViewModuleCancelOrder() {

    }

    @Override
    public void onViewModuleReConnectIM() {

    }

    @Override
    public void onViewModuleInputLikeStart() {

    }

    @Override
    public void onViewModuleInputLikeCancelByFinger() {

    }

    @Override
    public void onViewModuleInputLikeSuccess() {

    }

    @Override
    public void onViewModuleInputMore(int likeStatus, int shareStatus, int reportStatus, int shopStatus) {
        // The four status flags pass unchanged to the bottom "more" popup, which decides from them
        // which entries to show.
        getDataContext().getLiveInteractor().popPlayBackShowBottomMoreSetView(likeStatus,shareStatus,reportStatus,shopStatus);
    }

    @Override
    public void onViewModuleInputShare() {
        // The share request goes to the presenter first, and the click is then logged with the
        // same analytics arguments that the focus button uses, apart from its label.
        getDataContext().getLivePresenter().serviceApiToLivingShare();
        getDataContext().getLiveAnalytics().liveDetailClickEvent(false, getDataContext().customer_id,"分享按钮",2,true);
    }

    @Override
    public void onViewModuleInputReport(int likeStatus, int shareStatus, int reportStatus, int shopStatus) {

    }

    @Override
    public void onViewModuleShowShopList(String liveId) {
        // The playback id comes from the data context, and this method's argument is passed on as
        // the popup's second (hasWx) parameter.
        getDataContext().getLiveInteractor().popPlayBackShowShopList(getDataContext().liveId, liveId);
        // The value "3" picks the first analytics label and any other value picks the second;
        // equals is called on the argument, so it must not be null.
        if(liveId.equals("3")){
            getDataContext().getLiveAnalytics().liveDetailClickEvent(false, getDataContext().customer_id,"微商商品列表小图标",2,true);
        }else{
            getDataContext().getLiveAnalytics().liveDetailClickEvent(false, getDataContext().customer_id,"进入商品列表的小图标",2,true);
        }
    }

    @Override
    public void onViewModuleShowMasterCard() {
        // Opens the master user card popup through the interactor; no analytics event is sent for
        // this action.
        getDataContext().getLiveInteractor().popPlayBackShowMasterUserCard();
    }


    @Override
    public void onViewModuleFocus(boolean isFollow) {
        // isFollow is passed straight to the presenter, and the click is logged once the presenter
        // call returns.
        getDataContext().getLivePresenter().serviceApiToChangeFocusStatus(isFollow);
        getDataContext().getLiveAnalytics().liveDetailClickEvent(false, getDataContext().customer_id,"左上角关注",2,true);
    }

    @Override
    public void onViewModuleShowKeyboard() {

    }

    @Override
    public void onViewModuleTimingOpenLottery(LiveNewLotteryBean lotteryBean) {

    }

    @Override
    public void onViewModuleCountDownOpenLottery(int time, LiveNewLotteryBean lotteryBean) {

    }

    @Override
    public void onViewModuleManualOpenLottery(LiveNewLotteryBean lotteryBean) {

    }

    @Override
    public void onViewModuleMasterToLive() {

    }

    @Override
    public void onViewModuleMasterToPre() {

    }

    @Override
    public void onViewModulePlanDanmuEnd(String danmuMsgContent) {

    }

    @Override
    public void onViewModuleEndViewShare(String title, String content, String n_image, String url, String target, String sharePic) {

    }

    @Override
    public void onViewModuleWaitPageFocusMaster() {

    }
}
