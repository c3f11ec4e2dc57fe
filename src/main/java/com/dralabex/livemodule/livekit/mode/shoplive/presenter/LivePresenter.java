/*
 * Acts as the presenter for the shop live screen and works as a facade: callers talk to this one
 * object, and each call is forwarded unchanged to a helper that handles one concern. The concerns
 * are network API requests, push/pull streaming with camera and IM messaging,
 * foreground/background and permission observation, timer tasks, lottery model transforms, lottery
 * progress, and delayed lottery tips. bindDataContext must run first, because it builds the
 * helpers and binds each one to the same LiveDataContext and Android Context, so they share that
 * state. The expected lifecycle is bindDataContext, then bindLiveServiceAndTask, then
 * firstLoadBusiness; finishBusiness exits the room and unBindAllServiceAllTask tears the helpers
 * down. Methods with a null check quietly skip the call if binding has not happened, and
 * value-returning ones then give a fallback result.
 */
package com.dralabex.livemodule.livekit.mode.shoplive.presenter;

import android.content.Context;
import android.graphics.Bitmap;

import com.dralabex.livemodule.livebean.LiveDetailBean;
import com.dralabex.livemodule.livebean.LiveExplainProductBean;
import com.dralabex.livemodule.livebean.lottery.LiveNewLotteryBean;
import com.dralabex.livemodule.livebean.msg.lottery.IMLotteryBigTipsBean;
import com.dralabex.livemodule.livebean.msg.lottery.IMManualAndTimingLotteryBean;
import com.dralabex.livemodule.livekit.common.mvp.presenter.LiveBasePresenter;
import com.dralabex.livemodule.livekit.common.popview.newlottery.data.LiveLotteryLocalData;
import com.dralabex.livemodule.livekit.mode.shoplive.context.LiveDataContext;
import com.dralabex.livemodule.livekit.mode.shoplive.presenter.presenterimp.liveservice.LiveBeautyProxyImp;
import com.dralabex.livemodule.livekit.mode.shoplive.presenter.presenterimp.liveservice.LiveServiceListenerImp;
import com.dralabex.livemodule.livekit.mode.shoplive.presenter.presenterimp.liveservice.LiveServiceManagerImp;
import com.dralabex.livemodule.livekit.mode.shoplive.presenter.presenterimp.liveservice.protocol.LiveServiceProtocol;
import com.dralabex.livemodule.livekit.mode.shoplive.presenter.presenterimp.lottery.LiveLotteryDanmuProgressImp;
import com.dralabex.livemodule.livekit.mode.shoplive.presenter.presenterimp.lottery.LiveLotteryModelTransformImp;
import com.dralabex.livemodule.livekit.mode.shoplive.presenter.presenterimp.lottery.LiveLotteryProgressImp;
import com.dralabex.livemodule.livekit.mode.shoplive.presenter.presenterimp.lottery.protocol.LiveLotteryDanmuProgressProtocol;
import com.dralabex.livemodule.livekit.mode.shoplive.presenter.presenterimp.lottery.protocol.LiveLotteryModelTransformProtocol;
import com.dralabex.livemodule.livekit.mode.shoplive.presenter.presenterimp.lottery.protocol.LiveLotteryProgressProtocol;
import com.dralabex.livemodule.livekit.mode.shoplive.presenter.presenterimp.network.LiveNetWorkImp;
import com.dralabex.livemodule.livekit.mode.shoplive.presenter.presenterimp.network.protocol.LiveNetWorkProtocol;
import com.dralabex.livemodule.livekit.mode.shoplive.presenter.presenterimp.system.LiveSystemObserveImp;
import com.dralabex.livemodule.livekit.mode.shoplive.presenter.presenterimp.system.protocol.LiveSystemObserveProtocol;
import com.dralabex.livemodule.livekit.mode.shoplive.presenter.presenterimp.timer.LiveTimerTaskImp;
import com.dralabex.livemodule.livekit.mode.shoplive.presenter.presenterimp.timer.LiveTimerTestImp;
import com.dralabex.livemodule.livekit.mode.shoplive.presenter.presenterimp.timer.protocol.LiveTimerTaskProtocol;
import com.dralabex.livemodule.livekit.mode.shoplive.presenter.protocol.LivePresenterProtocol;
import com.dralabex.livemodule.livelib.core.protocol.callback.LiveSendMsgCallBack;
import com.dralabex.livemodule.livelib.live.LivePlayerListener;
import com.dralabex.livemodule.livelib.live.LivePusherListener;
import com.tencent.imsdk.TIMMessagePriority;
import com.tencent.liteav.beauty.TXBeautyManager;
import com.tencent.rtmp.ui.TXCloudVideoView;

/**
 * The type parameters let the base class hand back this presenter from bindDataContext, and the
 * data context type is fixed to LiveDataContext. The class implements its own presenter protocol
 * plus one protocol per helper, and satisfies each helper protocol by forwarding to the matching
 * field below.
 */
public class LivePresenter extends LiveBasePresenter<LivePresenter, LiveDataContext> implements LivePresenterProtocol,
        LiveNetWorkProtocol, LiveServiceProtocol, LiveTimerTaskProtocol, LiveSystemObserveProtocol,
        LiveLotteryModelTransformProtocol,LiveLotteryProgressProtocol,LiveLotteryDanmuProgressProtocol {

    /**
     * Not created in bindDataContext; only getLiveBeautyProxyImp creates it, and it is never bound
     * to a data context in this class.
     */
    private LiveBeautyProxyImp mLiveBeautyProxyImp;
    /**
     * Kept as the concrete type because bindLiveServiceAndTask, unBindAllServiceAllTask and
     * onRecvRoomCustomMsg call methods on it that no protocol here declares.
     */
    private LiveServiceListenerImp mLiveServiceListenerImp;
    /**
     * The helper fields are typed by protocol, but unBindAllServiceAllTask casts the network,
     * lottery progress and lottery danmu fields back to their concrete classes to call onDestroy.
     * Swapping in a different implementation for those three would make that teardown throw
     * ClassCastException.
     */
    private LiveSystemObserveProtocol iLiveSystemObserveProtocol;
    private LiveNetWorkProtocol iLiveNetWorkProtocol;
    private LiveServiceProtocol iLiveServiceProtocol;
    private LiveTimerTaskProtocol iLiveTimerTaskProtocol;
    private LiveLotteryModelTransformProtocol iLiveLotteryModelTransformProtocol;
    private LiveLotteryProgressProtocol iLiveLotteryProgressProtocol;
    private LiveLotteryDanmuProgressProtocol iLiveLotteryDanmuProgressProtocol;
    /**
     * Created during binding; in this class the only other use is cancelTestTask during teardown.
     */
    private LiveTimerTestImp mTestTimerImp;

    @Override
    public LivePresenter bindDataContext(LiveDataContext context, Context context1) {
        // Each helper's bindDataContext returns the helper itself, so it can be created, bound and
        // stored in one expression. All helpers get the same two contexts, which is how they share
        // live-room state.
        mLiveServiceListenerImp = new LiveServiceListenerImp().bindDataContext(context, context1);
        iLiveSystemObserveProtocol = new LiveSystemObserveImp().bindDataContext(context, context1);
        iLiveNetWorkProtocol = new LiveNetWorkImp().bindDataContext(context, context1);
        iLiveServiceProtocol = new LiveServiceManagerImp().bindDataContext(context, context1);
        iLiveTimerTaskProtocol = new LiveTimerTaskImp().bindDataContext(context, context1);
        iLiveLotteryModelTransformProtocol = new LiveLotteryModelTransformImp().bindDataContext(context, context1);
        iLiveLotteryProgressProtocol = new LiveLotteryProgressImp().bindDataContext(context, context1);
        iLiveLotteryDanmuProgressProtocol = new LiveLotteryDanmuProgressImp().bindDataContext(context, context1);
        mTestTimerImp= new LiveTimerTestImp()
                .bindDataContext(context,context1);
        // The helpers are built before the base class binds, so they already exist when the base
        // bindDataContext runs. Returning the base result lets callers chain calls on the
        // presenter.
        return super.bindDataContext(context, context1);
    }

    /**
     * Lazily creates the proxy on first call and returns the same instance afterwards; this getter
     * does no data-context binding.
     */
    public LiveBeautyProxyImp getLiveBeautyProxyImp() {
        if (mLiveBeautyProxyImp == null) {
            mLiveBeautyProxyImp = new LiveBeautyProxyImp();
        }
        return mLiveBeautyProxyImp;
    }

    /**
     * After bindDataContext this returns the bound listener. If it is called before binding, it
     * creates an unbound listener, and a later bindDataContext replaces the field, so a reference
     * taken early is not the instance that gets bound.
     */
    public LiveServiceListenerImp getLiveServiceListenerImp() {
        if (mLiveServiceListenerImp == null) {
            mLiveServiceListenerImp = new LiveServiceListenerImp();
        }
        return mLiveServiceListenerImp;
    }

    @Override
    public void bindLiveServiceAndTask() {
        // Before bindDataContext the listener is null and the proxy binding is skipped. It binds
        // with the base class's context.
        if (mLiveServiceListenerImp!=null){
            mLiveServiceListenerImp.bindLiveServiceProxy(getContext());
        }

        // Starts foreground/background observation; removeAllObserve in unBindAllServiceAllTask
        // undoes it.
        observeForeAndBack();
    }

    /**
     * Tears down in this order: network helper, service listener, lottery progress and lottery
     * danmu helpers, then timers, then system observers. Each step is skipped when its field is
     * null, so calling this before bindDataContext does nothing harmful.
     */
    @Override
    public void unBindAllServiceAllTask() {
        if (iLiveNetWorkProtocol != null) {
            ((LiveNetWorkImp) iLiveNetWorkProtocol).onDestroy();
        }
        if (mLiveServiceListenerImp != null) {
            // The listener is detached from the live service proxy before onDestroy runs on the
            // same object.
            mLiveServiceListenerImp.unbindLiveServiceProxy();
            mLiveServiceListenerImp.onDestroy();
        }
        if (iLiveLotteryProgressProtocol != null) {
           ((LiveLotteryProgressImp) iLiveLotteryProgressProtocol).onDestroy();
        }
        if (iLiveLotteryDanmuProgressProtocol != null) {
            ((LiveLotteryDanmuProgressImp) iLiveLotteryDanmuProgressProtocol).onDestroy();
        }
        if (iLiveTimerTaskProtocol != null) {
            // Calls the timer helper directly; this has the same effect as the presenter's own
            // stopAllTask.
            iLiveTimerTaskProtocol.stopAllTask();
        }
        if (mTestTimerImp!=null){
            mTestTimerImp.cancelTestTask();
        }
        // Done last so observers started in bindLiveServiceAndTask stay active until every helper
        // has been shut down.
        removeAllObserve();
    }

    @Override
    public void firstLoadBusiness() {
        // The first room-detail fetch passes false, so no loading indicator is requested.
        serviceApiToFetchRoomDetail(false);
    }

    @Override
    public void finishBusiness() {
        // Leaving the screen only exits the room through the service helper; stopping tasks and
        // unbinding are left to unBindAllServiceAllTask.
        lvServiceExitRoom();
    }

    @Override
    public void serviceApiToFetchRoomDetail(boolean isShowLoading) {
        // The serviceApi methods forward their arguments unchanged to the network helper; the null
        // check turns them into no-ops before binding.
        if (iLiveNetWorkProtocol != null) {
            iLiveNetWorkProtocol.serviceApiToFetchRoomDetail(isShowLoading);
        }
    }

    @Override
    public void serviceApiToProgressRoomDetail(LiveDetailBean liveDetailBean, boolean isShowLoading) {
        if (iLiveNetWorkProtocol != null) {
            iLiveNetWorkProtocol.serviceApiToProgressRoomDetail(liveDetailBean, isShowLoading);
        }
    }

    @Override
    public void serviceApiToMasterOpenLive(boolean needCallBack) {
        if (iLiveNetWorkProtocol != null) {
            iLiveNetWorkProtocol.serviceApiToMasterOpenLive(needCallBack);
        }
    }

    @Override
    public void serviceApiToCloseLive(boolean needCallBack) {
        if (iLiveNetWorkProtocol != null) {
            iLiveNetWorkProtocol.serviceApiToCloseLive(needCallBack);
        }
    }

    @Override
    public void serviceApiToOrderLive() {
        // This call has no null check, so bindDataContext must have run first or it throws
        // NullPointerException.
        iLiveNetWorkProtocol.serviceApiToOrderLive();
    }

    @Override
    public void serviceApiToCancelOrderLive() {
        // Same precondition as serviceApiToOrderLive: the network helper must already be bound.
        iLiveNetWorkProtocol.serviceApiToCancelOrderLive();
    }

    @Override
    public void serviceApiToSendGroupMsg(String groupId) {
        if (iLiveNetWorkProtocol != null) {
            iLiveNetWorkProtocol.serviceApiToSendGroupMsg(groupId);
        }
    }

    @Override
    public void serviceApiToChangeFocusStatus(boolean isFocus) {
        if (iLiveNetWorkProtocol != null) {
            iLiveNetWorkProtocol.serviceApiToChangeFocusStatus(isFocus);
        }
    }

    @Override
    public void serviceApiToUpdateRoomDetail() {
        if (iLiveNetWorkProtocol != null) {
            iLiveNetWorkProtocol.serviceApiToUpdateRoomDetail();
        }
    }

    @Override
    public void serviceApiToOpenCountDownReward(LiveNewLotteryBean liveNewLotteryBean) {
        if (iLiveNetWorkProtocol != null) {
            iLiveNetWorkProtocol.serviceApiToOpenCountDownReward(liveNewLotteryBean);
        }
    }

    @Override
    public void serviceApiToOpenAllTypeLottery(LiveNewLotteryBean liveNewLotteryBean, boolean needCallBack) {
        if (iLiveNetWorkProtocol != null) {
            iLiveNetWorkProtocol.serviceApiToOpenAllTypeLottery(liveNewLotteryBean,needCallBack);
        }
    }

    @Override
    public void serviceApiToProgressCtCardData() {
        if (iLiveNetWorkProtocol != null) {
            iLiveNetWorkProtocol.serviceApiToProgressCtCardData();
        }
    }

    @Override
    public void serviceApiToLivingShare() {
        if (iLiveNetWorkProtocol != null) {
            iLiveNetWorkProtocol.serviceApiToLivingShare();
        }
    }

    @Override
    public void serviceApiToImJoin() {
        if (iLiveNetWorkProtocol != null) {
            iLiveNetWorkProtocol.serviceApiToImJoin();
        }
    }

    @Override
    public void serviceApiToImLeave() {
        if (iLiveNetWorkProtocol != null) {
            iLiveNetWorkProtocol.serviceApiToImLeave();
        }
    }

    /**
     * The lvService methods forward to the service manager helper, which covers pushing and
     * pulling streams, room entry and exit, camera control and IM messages.
     */
    @Override
    public void lvServicePushAndCreateRoom(String pushId, String roomPic, String pushlink) {
        if (iLiveServiceProtocol != null) {
            iLiveServiceProtocol.lvServicePushAndCreateRoom(pushId,roomPic,pushlink);
        }
    }

    @Override
    public void lvServicePullAndEnterRoom(String groupId, String pullUrl, TXCloudVideoView view) {
        if (iLiveServiceProtocol != null) {
            iLiveServiceProtocol.lvServicePullAndEnterRoom(groupId,pullUrl,view);
        }
    }

    @Override
    public void lvServiceChangePullUrl(String pullUrl) {
        if (iLiveServiceProtocol != null) {
            iLiveServiceProtocol.lvServiceChangePullUrl(pullUrl);
        }
    }

    @Override
    public void lvServiceExitRoom() {
        if (iLiveServiceProtocol != null) {
            iLiveServiceProtocol.lvServiceExitRoom();
        }
    }

    @Override
    public void lvServicePullVideoPause() {
        if (iLiveServiceProtocol != null) {
            iLiveServiceProtocol.lvServicePullVideoPause();
        }
    }

    @Override
    public void lvServicePullVideoResume() {
        if (iLiveServiceProtocol != null) {
            iLiveServiceProtocol.lvServicePullVideoResume();
        }
    }

    @Override
    public void lvServiceReBindPlayListener(LivePlayerListener listener) {
        if (iLiveServiceProtocol != null) {
            iLiveServiceProtocol.lvServiceReBindPlayListener(listener);
        }
    }

    @Override
    public void lvServiceReBindPushListener(LivePusherListener listener) {
        if (iLiveServiceProtocol != null) {
            iLiveServiceProtocol.lvServiceReBindPushListener(listener);
        }
    }

    @Override
    public void lvServiceReconnectIM(int delaySec) {
        if (iLiveServiceProtocol != null) {
            iLiveServiceProtocol.lvServiceReconnectIM(delaySec);
        }
    }

    @Override
    public void lvServiceReconnectPullVideo(String pullUrl, String failedAction, TXCloudVideoView cloudVideoView) {
        if (iLiveServiceProtocol != null) {
            iLiveServiceProtocol.lvServiceReconnectPullVideo(pullUrl, failedAction, cloudVideoView);
        }
    }

    @Override
    public void lvServiceReconnectPushVideo(String roomId, String pushUrl) {
        if (iLiveServiceProtocol != null) {
            iLiveServiceProtocol.lvServiceReconnectPushVideo(roomId, pushUrl);
        }
    }

    @Override
    public void lvServiceSetDefaultBeautyConfig() {
        if (iLiveServiceProtocol != null) {
            iLiveServiceProtocol.lvServiceSetDefaultBeautyConfig();
        }
    }

    @Override
    public void lvServiceStartLocalPreview(boolean isFrontCamera, TXCloudVideoView cloudVideoView) {
        if (iLiveServiceProtocol != null) {
            iLiveServiceProtocol.lvServiceStartLocalPreview(isFrontCamera, cloudVideoView);
        }
    }

    @Override
    public void lvServiceStopLocalPreview() {
        if (iLiveServiceProtocol != null) {
            iLiveServiceProtocol.lvServiceStopLocalPreview();
        }
    }
    @Override
    public boolean lvServiceSetMirror(boolean isMirror) {
        if (iLiveServiceProtocol != null) {
           return iLiveServiceProtocol.lvServiceSetMirror(isMirror);
        }
        return true;
    }

    @Override
    public void lvServiceSwitchCamera() {
        if (iLiveServiceProtocol != null) {
             iLiveServiceProtocol.lvServiceSwitchCamera();
        }
    }

    @Override
    public boolean lvServiceSetZoom(int jjDistance) {
        if (iLiveServiceProtocol != null) {
            return iLiveServiceProtocol.lvServiceSetZoom(jjDistance);
        }
        return false;
    }

    @Override
    public boolean lvServiceEnableTorch(boolean isEnable) {
        if (iLiveServiceProtocol != null) {
            return iLiveServiceProtocol.lvServiceEnableTorch(isEnable);
        }
        return false;
    }

    @Override
    public void lvServiceSetCameraMuteImage(Bitmap bitmap) {
        if (iLiveServiceProtocol != null) {
            iLiveServiceProtocol.lvServiceSetCameraMuteImage(bitmap);
        }
    }

    @Override
    public void lvServiceSetCameraMuteImage(int resId) {
        if (iLiveServiceProtocol != null) {
            iLiveServiceProtocol.lvServiceSetCameraMuteImage(resId);
        }
    }

    @Override
    public TXBeautyManager getBeautyManager() {
        if (iLiveServiceProtocol != null) {
            return iLiveServiceProtocol.getBeautyManager();
        }
        return null;
    }

    @Override
    public void lvServiceSendGroupMessage(String msg) {
        if (iLiveServiceProtocol != null) {
            iLiveServiceProtocol.lvServiceSendGroupMessage(msg);
        }
    }

    @Override
    public void lvServiceSendEnterCustomMessage() {
        if (iLiveServiceProtocol != null) {
            iLiveServiceProtocol.lvServiceSendEnterCustomMessage();
        }
    }

    @Override
    public void lvServiceSendLikeCustomMessage() {
        if (iLiveServiceProtocol != null) {
            iLiveServiceProtocol.lvServiceSendLikeCustomMessage();
        }
    }

    @Override
    public void lvServiceSendCustomMessage(String msgType, Object msgObj, TIMMessagePriority priority, LiveSendMsgCallBack liveSendMsgCallBack) {
        if (iLiveServiceProtocol != null) {
            iLiveServiceProtocol.lvServiceSendCustomMessage(msgType, msgObj,priority,liveSendMsgCallBack);
        }
    }

    @Override
    public void observeForeAndBack() {
        if (iLiveSystemObserveProtocol != null) {
            iLiveSystemObserveProtocol.observeForeAndBack();
        }
    }

    @Override
    public void observeCheckPermission(LiveSystemObserveProtocol.LivePermissionCallBack livePermissionCallBack) {
        if (iLiveSystemObserveProtocol != null) {
            iLiveSystemObserveProtocol.observeCheckPermission(livePermissionCallBack);
        }
    }

    @Deprecated
    @Override
    public void observeNewWork() {
        if (iLiveSystemObserveProtocol != null) {
            iLiveSystemObserveProtocol.observeNewWork();
        }
    }

    @Override
    public void removeAllObserve() {
        if (iLiveSystemObserveProtocol != null) {
            iLiveSystemObserveProtocol.removeAllObserve();
        }
    }

    @Override
    public void masterStartUploadTask() {
        if (iLiveTimerTaskProtocol != null) {
            iLiveTimerTaskProtocol.masterStartUploadTask();
        }
    }

    @Override
    public void masterStopUploadTask() {
        if (iLiveTimerTaskProtocol != null) {
            iLiveTimerTaskProtocol.masterStopUploadTask();
        }
    }

    @Override
    public void imStateTask() {
        if (iLiveTimerTaskProtocol != null) {
            iLiveTimerTaskProtocol.imStateTask();
        }
    }

    @Override
    public void imFifteenDisConnectTask() {
        if (iLiveTimerTaskProtocol != null) {
            iLiveTimerTaskProtocol.imFifteenDisConnectTask();
        }
    }

    @Override
    public void startTimingLotteryTask(long delayTime, String lotteryId) {
        if (iLiveTimerTaskProtocol != null) {
            iLiveTimerTaskProtocol.startTimingLotteryTask(delayTime,lotteryId);
        }
    }

    @Override
    public void userShopSmallShopTask(LiveExplainProductBean liveExplainProductBean) {
        if (iLiveTimerTaskProtocol != null) {
            iLiveTimerTaskProtocol.userShopSmallShopTask(liveExplainProductBean);
        }
    }

    @Override
    public void cancelImFifteenDisConnectTask() {
        if (iLiveTimerTaskProtocol != null) {
            iLiveTimerTaskProtocol.cancelImFifteenDisConnectTask();
        }
    }

    @Override
    public void cancelTimingTask() {
        if (iLiveTimerTaskProtocol != null) {
            iLiveTimerTaskProtocol.cancelTimingTask();
        }
    }

    @Override
    public void stopAllTask() {
        if (iLiveTimerTaskProtocol != null) {
            iLiveTimerTaskProtocol.stopAllTask();
        }
    }

    @Override
    public LiveLotteryLocalData transformToLotteryDataByCountDowning(LiveNewLotteryBean liveNewLotteryBean) {
        if (iLiveLotteryModelTransformProtocol != null) {
           return iLiveLotteryModelTransformProtocol.transformToLotteryDataByCountDowning(liveNewLotteryBean);
        }
        return null;
    }

    /*********
     * 倒计时结束 -> 网络抽奖弹层Data
     *******/
    @Override
    public LiveLotteryLocalData transformToLotteryDataByCountDownEnd(LiveNewLotteryBean liveNewLotteryBean, String userAddress) {
        if (iLiveLotteryModelTransformProtocol != null) {
            return iLiveLotteryModelTransformProtocol.transformToLotteryDataByCountDownEnd(liveNewLotteryBean,userAddress);
        }
        return null;
    }

    @Override
    public LiveLotteryLocalData transformToLotteryDataByCountDownLimit(LiveNewLotteryBean liveNewLotteryBean, String userAddress) {
        if (iLiveLotteryModelTransformProtocol != null) {
            return iLiveLotteryModelTransformProtocol.transformToLotteryDataByCountDownLimit(liveNewLotteryBean,userAddress);
        }
        return null;
    }

    @Override
    public LiveLotteryLocalData transformToLotteryDataByManual(int listenStatus, LiveNewLotteryBean liveNewLotteryBean) {
        if (iLiveLotteryModelTransformProtocol != null) {
            return iLiveLotteryModelTransformProtocol.transformToLotteryDataByManual(listenStatus,liveNewLotteryBean);
        }
        return null;
    }

    @Override
    public LiveLotteryLocalData transformToLotteryDataByTimingLimit(int preListenStatus, LiveNewLotteryBean liveNewLotteryBean, String userAddress) {
        if (iLiveLotteryModelTransformProtocol != null) {
            return iLiveLotteryModelTransformProtocol.transformToLotteryDataByTimingLimit(preListenStatus,liveNewLotteryBean,userAddress);
        }
        return null;
    }

    @Override
    public LiveLotteryLocalData transformToLotteryDataByTiming(int state, LiveNewLotteryBean liveNewLotteryBean) {
        if (iLiveLotteryModelTransformProtocol != null) {
            return iLiveLotteryModelTransformProtocol.transformToLotteryDataByTiming(state, liveNewLotteryBean);
        }
        return null;
    }

    /**
     * 延时弹出的通知
     */
    @Override
    public void showBigTipsDelay(IMLotteryBigTipsBean iMLotteryBigTipsBean) {
        // Forwards the tips bean to the danmu helper, which decides when the delayed tip is shown.
        if (iLiveLotteryDanmuProgressProtocol != null) {
             iLiveLotteryDanmuProgressProtocol.showBigTipsDelay(iMLotteryBigTipsBean);
        }
    }

    @Override
    public void bigTipsPlayEnd(String lotteryId) {
        if (iLiveLotteryDanmuProgressProtocol != null) {
            iLiveLotteryDanmuProgressProtocol.bigTipsPlayEnd(lotteryId);
        }
    }

    public void startTestTimer() {
    }

    @Override
    public void progressManualLotteryData(IMManualAndTimingLotteryBean iMManualAndTimingLotteryBean) {
        if (iLiveLotteryProgressProtocol != null) {
            iLiveLotteryProgressProtocol.progressManualLotteryData(iMManualAndTimingLotteryBean);
        }
    }

    @Override
    public void progressStartLoadTimingLotteryData() {
        if (iLiveLotteryProgressProtocol != null) {
            iLiveLotteryProgressProtocol.progressStartLoadTimingLotteryData();
        }
    }

    @Override
    public void progressTimingLotteryData(IMManualAndTimingLotteryBean iMManualAndTimingLotteryBean) {
        if (iLiveLotteryProgressProtocol != null) {
            iLiveLotteryProgressProtocol.progressTimingLotteryData(iMManualAndTimingLotteryBean);
        }
    }

    @Override
    public void showTimingLotteryData(String lotteryId) {
        if (iLiveLotteryProgressProtocol != null) {
            iLiveLotteryProgressProtocol.showTimingLotteryData(lotteryId);
        }
    }

    @Override
    public void progressUserOpenLotteryInAllType(LiveNewLotteryBean liveNewLotteryBean) {
        if (iLiveLotteryProgressProtocol != null) {
            iLiveLotteryProgressProtocol.progressUserOpenLotteryInAllType(liveNewLotteryBean);
        }
    }

    @Override
    public void showUserOpenLotteryResultInAllType(LiveNewLotteryBean liveNewLotteryBean) {
        if (iLiveLotteryProgressProtocol != null) {
            iLiveLotteryProgressProtocol.showUserOpenLotteryResultInAllType(liveNewLotteryBean);
        }
    }

    @Override
    public void showUserOpenTimeLotteryResultByApiRequest(LiveNewLotteryBean liveNewLotteryOpenRequestBean, String userAddress) {
        if (iLiveLotteryProgressProtocol != null) {
            iLiveLotteryProgressProtocol.showUserOpenTimeLotteryResultByApiRequest(liveNewLotteryOpenRequestBean,userAddress);
        }
    }

    @Override
    public void removeLotteryCacheInAllType(int lotteryType, String lotteryId) {
        if (iLiveLotteryProgressProtocol != null) {
            iLiveLotteryProgressProtocol.removeLotteryCacheInAllType(lotteryType,lotteryId);
        }
    }

    /**
     * Not part of any protocol here; it routes custom room messages into the service listener.
     * Messages are dropped if the listener has not been created.
     */
    public void onRecvRoomCustomMsg(String cmd, String message, String userId, String userAvatar, String userName, String groupId) {
        if (mLiveServiceListenerImp != null) {
            mLiveServiceListenerImp.onRecvRoomCustomMsg(cmd, message, userId, userAvatar, userName, groupId);
        }
    }

}
