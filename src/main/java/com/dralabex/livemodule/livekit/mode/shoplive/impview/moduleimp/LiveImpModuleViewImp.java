/*
 * Turns user actions from the shop-live view modules into calls on the shared LiveDataContext. The
 * presenter sends server requests, the interactor shows popups and handles leaving the page, the
 * impView redraws, and analytics records click events. bindDataContext must run before any
 * callback, because every handler goes through getDataContext() and would throw a
 * NullPointerException while it is unset. The only state this class owns is the like-end Handler;
 * together with control.isLiking it decides when a like press counts as finished.
 */
package com.dralabex.livemodule.livekit.mode.shoplive.impview.moduleimp;

import android.app.Dialog;
import android.content.Context;
import android.os.Handler;

import com.dralabex.baselib.utils.toast.ToastUtil;
import com.dralabex.livemodule.livebean.lottery.LiveNewLotteryBean;
import com.dralabex.livemodule.livekit.common.modules.basemodule.LiveViewModuleProtocol;
import com.dralabex.livemodule.livekit.common.enums.LiveLotteryType;
import com.dralabex.livemodule.livekit.common.mvp.protocol.LiveBaseProtocol;
import com.dralabex.livemodule.livekit.common.popview.errorpop.LiveErrorPopClickListener;
import com.dralabex.livemodule.livekit.common.popview.newlottery.data.LiveLotteryLocalData;
import com.dralabex.livemodule.livekit.logger.LiveKitLog;
import com.dralabex.livemodule.livekit.mode.shoplive.context.LiveDataContext;
import com.dralabex.livemodule.livekit.mode.shoplive.interactor.protocol.LivePageProtocol;

/**
 * 做绘制模块变化逻辑
 */
public class LiveImpModuleViewImp implements LiveBaseProtocol<LiveImpModuleViewImp, LiveDataContext>, LiveViewModuleProtocol {

    private Context mContext;
    private LiveDataContext dataContext;

    public Context getContext() {
        return mContext;
    }

    public void setContext(Context mContext) {
        this.mContext = mContext;
    }

    public LiveDataContext getDataContext() {
        return dataContext;
    }

    public void setDataContext(LiveDataContext dataContext) {
        this.dataContext = dataContext;
    }

    /**
     * Created lazily by getLikeEndHandler(). The no-argument Handler constructor binds to the
     * Looper of the calling thread, so the first like callback has to arrive on a thread that has
     * a Looper, normally the main thread.
     */
    private Handler mLikeEndHandler;

    private Handler getLikeEndHandler() {
        if (mLikeEndHandler == null) {
            mLikeEndHandler = new Handler();
        }
        return mLikeEndHandler;
    }


    /**
     * Replaces any previously bound context and returns this, so the call can be chained right
     * after construction.
     */
    @Override
    public LiveImpModuleViewImp bindDataContext(LiveDataContext dataContext, Context context) {
        setDataContext(dataContext);
        setContext(context);
        return this;
    }

    @Override
    public void onViewModuleLeaveLive() {
        // isMaster only chooses which debug message is logged; both anchor and viewer leave
        // through the same NORMAL_LEAVE interaction.
        if (getDataContext().isMaster()) {
            LiveKitLog.onWDebugLog("主播关闭页面-离开房间");
        } else {
            LiveKitLog.onWDebugLog("用户结束页面-离开房间");
        }
        getDataContext().getLiveInteractor().interactPageLeave(LivePageProtocol.LivePageLeaveType.NORMAL_LEAVE);
    }

    /**
     * Always requests a follow (true), unlike onViewModuleFocus, which passes through whatever
     * state the caller gives.
     */
    @Override
    public void onViewModuleWaitPageFocusMaster() {
        //主播关注
        getDataContext().getLivePresenter().serviceApiToChangeFocusStatus(true);
    }

    @Override
    public void onViewModuleMasterToPre() {
        getDataContext().getImpView().impViewShowMasterLivePreView(true);
    }

    @Override
    public void onViewModuleFocus(boolean isFocus) {
        getDataContext().getLivePresenter().serviceApiToChangeFocusStatus(isFocus);
        getDataContext().getLiveAnalytics().liveDetailClickEvent(getDataContext().isMaster(), getDataContext().customer_id, "左上角关注",
                getDataContext().live_status, false);
    }

    @Override
    public void onViewModuleMasterToLive() {
        getDataContext().getLivePresenter().serviceApiToMasterOpenLive(false);
    }

    @Override
    public void onViewModuleEnterLive() {
        getDataContext().getLivePresenter().serviceApiToFetchRoomDetail(true);
    }

    @Override
    public void onViewModuleOrderLive() {
        getDataContext().getLiveAnalytics().liveDetailClickEvent(getDataContext().isMaster(), getDataContext().customer_id, "未开播状态下预约直播间",
                getDataContext().live_status, false);
        getDataContext().getLivePresenter().serviceApiToOrderLive();
    }

    @Override
    public void onViewModuleCancelOrder() {
        // The cancel request is sent only after the user confirms in the popup. The cancel button
        // does nothing here, so closing the dialog on that path is left to the popup itself.
        getDataContext().getLiveInteractor().popShowCancelOrderView(new LiveErrorPopClickListener() {
            @Override
            public void onCommitClick(Dialog dialog) {
                if (dialog != null) {
                    dialog.dismiss();
                }
                getDataContext().getLivePresenter().serviceApiToCancelOrderLive();
            }

            @Override
            public void onCancelClick(Dialog dialog) {

            }
        });
    }

    @Override
    public void onViewModuleShowKeyboard() {
        // imState: 1 = connected, 0 = connecting, otherwise failed
        if (getDataContext().getControl().imState == 1) {
            getDataContext().getLiveInteractor().popShowKeyboardView();
        } else if (getDataContext().getControl().imState == 0) {
            ToastUtil.showToast("聊天服务器正在连接中...");
        } else {
            // Any imState other than 0 or 1, for example after a failed connect, lands here.
            // onViewModuleReConnectIM is the path that moves the state back to 0.
            ToastUtil.showToast("聊天服务器连接失败,请点击重试");
        }
    }

    /**
     * Clearing every pending callback stops a 300 ms reset left over from an earlier like from
     * setting isLiking to false while the new press is still held.
     */
    @Override
    public void onViewModuleInputLikeStart() {
        getDataContext().getControl().isLiking = true;
        getLikeEndHandler().removeCallbacksAndMessages(null);
    }

    @Override
    public void onViewModuleInputLikeSuccess() {
        getDataContext().getLiveInteractor().popShowLikeAnimationView(false);
        // The like animation plays first, and isLiking stays true for 300 ms more. If a new press
        // starts within that window, onViewModuleInputLikeStart removes this runnable, so the flag
        // remains true.
        getLikeEndHandler().postDelayed(new Runnable() {
            @Override
            public void run() {
                getDataContext().getControl().isLiking = false;
            }
        }, 300);
    }

    @Override
    public void onViewModuleInputLikeCancelByFinger() {
        // Same delayed reset as a successful like, but no animation is shown when the finger
        // cancels.
        getLikeEndHandler().postDelayed(new Runnable() {
            @Override
            public void run() {
                getDataContext().getControl().isLiking = false;
            }
        }, 300);
    }

    @Override
    public void onViewModuleInputShare() {
        getDataContext().getLivePresenter().serviceApiToLivingShare();
        getDataContext().getLiveAnalytics().liveDetailClickEvent(getDataContext().isMaster(), getDataContext().customer_id, "分享按钮",
                getDataContext().live_status, false);
    }

    @Override
    public void onViewModuleEndViewShare(String shareBgUrl, String shareTitle, String shareDesc, String shareUrl, String shareImgUrl, String shareButtonText) {
        // The anchor avatar, nickname and number are read from the bound context's anchor at call
        // time; only the share texts and URLs come from the caller.
        getDataContext().getLiveInteractor().popShowLiveEndShareView(getDataContext().getAnchor().headimgurl, getDataContext().getAnchor().getNick_name(), getDataContext().getAnchor().getAnchor_no(),
                shareBgUrl, shareTitle, shareDesc, shareUrl, shareImgUrl, shareButtonText);
    }

    @Override
    public void onViewModuleInputReport(int live_id, int live_pf, int col, int anchor_uid) {
        // The first argument is 1 for a viewer and 0 for the anchor. The report and more entries
        // open the same bottom sheet with identical arguments.
        getDataContext().getLiveInteractor().popShowBottomMoreSetView(!getDataContext().isMaster() ? 1 : 0, live_id, live_pf, col, anchor_uid);
    }

    @Override
    public void onViewModuleInputMore(int live_id, int live_pf, int col, int anchor_uid) {
        getDataContext().getLiveInteractor().popShowBottomMoreSetView(!getDataContext().isMaster() ? 1 : 0, live_id, live_pf, col, anchor_uid);
    }

    @Override
    public void onViewModuleShowMasterCard() {
        getDataContext().getLiveInteractor().popShowMasterUserCard();
    }

    @Override
    public void onViewModuleShowShopList(String showType) {
        getDataContext().getLiveInteractor().popShowShopList(getDataContext().liveId, showType);
        // equals is called on showType, so it must not be null. Only the value "3" selects the
        // alternative analytics label, and every other value is logged under the default shop-list
        // label.
        if (showType.equals("3")) {
            getDataContext().getLiveAnalytics().liveDetailClickEvent(getDataContext().isMaster(), getDataContext().customer_id, "微商商品列表小图标", getDataContext().live_status, false);
        } else {
            getDataContext().getLiveAnalytics().liveDetailClickEvent(getDataContext().isMaster(), getDataContext().customer_id, "进入商品列表的小图标", getDataContext().live_status, false);
        }
    }

    @Override
    public void onViewModuleReConnectIM() {
        LiveKitLog.onWDebugLog("IM连接中");
        // The state is set to 0 before refreshing the view and reconnecting, so the UI shows
        // "connecting" at once. Until the presenter reports a result, onViewModuleShowKeyboard
        // answers with the connecting toast.
        getDataContext().getControl().imState = 0;
        getDataContext().getImpView().impViewRefreshIMState(getDataContext().getControl().imState);
        getDataContext().getLivePresenter().lvServiceReconnectIM(0);
    }

    @Override
    public void onViewModulePlanDanmuEnd(String id) {
        getDataContext().getLivePresenter().bigTipsPlayEnd(id);
    }

    @Override
    public void onViewModuleCountDownOpenLottery(int num, LiveNewLotteryBean removeBean) {
        // A count of 0 or below asks the server to open the lottery. Any positive count shows the
        // countdown popup with one less: for example, num 5 sets countDownTime to 4, and num 1
        // sets it to 0.
        if (num <= 0) {
            getDataContext().getLivePresenter().serviceApiToOpenCountDownReward(removeBean);
        } else {
            LiveLotteryLocalData localData = getDataContext().getLivePresenter().transformToLotteryDataByCountDowning(removeBean);
            localData.countDownTime = num - 1;
            getDataContext().getLiveInteractor().popShowNewLotteryView(LiveLotteryType.LIVE_LOTTERY_COUNT_DOWN, localData, removeBean);
        }
    }

    @Override
    public void onViewModuleManualOpenLottery(LiveNewLotteryBean removeBean) {
        // The presenter receives 4 when the anchor opens the lottery and 0 when a viewer does. The
        // popup type is LIVE_LOTTERY_MANUAL in both cases.
        int lotteryType = getDataContext().isMaster() ? 4 : 0;
        LiveLotteryLocalData lotteryData = getDataContext().getLivePresenter().transformToLotteryDataByManual(lotteryType, removeBean);
        getDataContext().getLiveInteractor().popShowNewLotteryView(LiveLotteryType.LIVE_LOTTERY_MANUAL, lotteryData, removeBean);
    }

    @Override
    public void onViewModuleTimingOpenLottery(LiveNewLotteryBean removeBean) {
        // Timed lotteries always pass the fixed type 2 to the presenter, whoever opens them.
        LiveLotteryLocalData lotteryData = getDataContext().getLivePresenter().transformToLotteryDataByTiming(2, removeBean);
        getDataContext().getLiveInteractor().popShowNewLotteryView(LiveLotteryType.LIVE_LOTTERY_TIMING, lotteryData, removeBean);
    }
}
