/*
 * Drives a live-streaming engine for both host and audience, forwarding each service call to a
 * shared LiveLibManager fetched on demand. For a host, start pushes video and, when im_status is
 * 1, creates the IM room; for an audience member, start pulls video and enters the IM room. On
 * failure a popup is shown whose confirm action retries through the reconnect methods, so retries
 * can repeat for as long as the user confirms. On success the presenter starts observing the
 * network and its real pusher or player listener is rebound. Connection and preview flags live in
 * the shared data context, and exit clears them.
 */
package com.dralabex.livemodule.livekit.mode.shoplive.presenter.presenterimp.liveservice;

import android.content.Context;
import android.graphics.Bitmap;

import com.dralabex.baselib.application.BaseApplication;
import com.dralabex.baselibrary.utils.NetworkingUtil;
import com.dralabex.livemodule.livebean.msg.join.IMGroupJoinBean;
import com.dralabex.livemodule.livebean.msg.like.IMLikeBean;
import com.dralabex.livemodule.livekit.common.manager.LiveKitPopManager;
import com.dralabex.livemodule.livekit.common.mvp.presenter.LiveBasePresenter;
import com.dralabex.livemodule.livekit.logger.LiveKitLog;
import com.dralabex.livemodule.livekit.mode.shoplive.context.LiveDataContext;
import com.dralabex.livemodule.livekit.mode.shoplive.presenter.presenterimp.liveservice.protocol.LiveServiceProtocol;
import com.dralabex.livemodule.livelib.core.manager.LiveLibManager;
import com.dralabex.livemodule.livelib.core.protocol.callback.LiveJoinRoomCallBack;
import com.dralabex.livemodule.livelib.core.protocol.callback.LiveMasterPushCallBack;
import com.dralabex.livemodule.livelib.core.protocol.callback.LiveSendMsgCallBack;
import com.dralabex.livemodule.livelib.live.LivePlayerListener;
import com.dralabex.livemodule.livelib.live.LivePusherListener;
import com.dralabex.managerlibrary.user.UserDataManager;
import com.tencent.imsdk.TIMMessagePriority;
import com.tencent.liteav.beauty.TXBeautyManager;
import com.tencent.liteav.demo.beauty.BeautyParams;
import com.tencent.rtmp.ui.TXCloudVideoView;

public class LiveServiceManagerImp extends LiveBasePresenter<LiveServiceManagerImp,LiveDataContext> implements LiveServiceProtocol{
   /**
    * Cached manager, set by bindDataContext with the bound context, or filled lazily with the
    * application context by getLiveLibManager.
    */
   private LiveLibManager mLiveLibManager;
    /**
     * Falls back to the application context when bindDataContext has not run yet, so the service
     * calls below still reach a manager.
     */
    private LiveLibManager getLiveLibManager(){
        if (null ==mLiveLibManager){
            mLiveLibManager = LiveLibManager.sharedInstance(BaseApplication.getContext());
        }
        return mLiveLibManager;
    }

    @Override
    public LiveServiceManagerImp bindDataContext(LiveDataContext dataContext, Context context) {
        // Replaces any cached manager with the instance for the given context before the base
        // class binds the data context.
        mLiveLibManager = LiveLibManager.sharedInstance(context);
        return super.bindDataContext(dataContext, context);
    }

    // 主播推流以及创建直播间
    @Override
    public void lvServicePushAndCreateRoom(final String liveId,final String pushUrl,final String imRoomId) {
        // Marks the control as connected as soon as the push is requested, before the callback
        // reports its outcome; lvServiceExitRoom clears it again.
        getDataContext().getControl().isConnected = true;
        getLiveLibManager().masterPushVideo(liveId,pushUrl,new LiveMasterPushCallBack() {
            @Override
            public void onMasterPushError(int errCode, String errMsg) {
                // Detaches the pusher listener while the error popup is up; only a later
                // successful push rebinds the presenter's listener.
                lvServiceReBindPushListener(null);
                getDataContext().getLiveInteractor().popErrorCreateOrEnterRoomView("推流异常，请联系管理员！", new LiveKitPopManager.LiveMasterCreateRoomErrorCallBack() {
                    @Override
                    public void onCommit() {
                        // Retries through the reconnect path, which installs its own error
                        // callback, so each further failure reopens the popup.
                        lvServiceReconnectPushVideo(liveId,pushUrl);
                    }
                });
            }

            @Override
            public void onMasterPushSuccess(String extraInfo) {
                masterPushSuccess(extraInfo);
            }
        });
        // The IM room is created only when im_status is 1, and the presenter's IM state task is
        // started before the room request.
        if(getDataContext().im_status == 1){
            getDataContext().getLivePresenter().imStateTask();
            getLiveLibManager().createIMRoom(liveId,imRoomId);
        }
    }
    /**
     * Shared by the first push and by reconnects: logs, starts network observation and rebinds the
     * pusher listener supplied by the presenter.
     */
    private void masterPushSuccess(String extraInfo){
        LiveKitLog.onWDebugLog("主播推流成功");
        getDataContext().getLivePresenter().observeNewWork();
        lvServiceReBindPushListener(getDataContext().getLivePresenter().getLiveServiceListenerImp().iLivePusherListener());
    }
    // 观众拉流以及进入直播间
    @Override
    public void lvServicePullAndEnterRoom(final String liveId,final String playUrl, final TXCloudVideoView videoView) {
        getDataContext().getControl().isConnected = true;
        getLiveLibManager().audiencePullVideo(playUrl,videoView,new LiveJoinRoomCallBack() {
            @Override
            public void onPullError(int errType, String msg) {
                // Starts from the network message. Code -2302 keeps it. Any other code switches to
                // the host-away message unless checkNetworkingState returns -1. For example, code
                // -1000 with state 0 shows host-away, and with state -1 shows the network message.
                String errorThing = "亲，网络似乎断开了，请检查网络！";
                switch (errType){
                    case -2302:
                        errorThing = "亲，网络似乎断开了，请检查网络！";
                        break;
                    default:
                        int state = NetworkingUtil.checkNetworkingState(BaseApplication.getContext());
                        if(state != -1){
                            errorThing = "主播暂时离开，请耐心等待";
                        }
                        break;
                }
                getDataContext().getLiveInteractor().popErrorCreateOrEnterRoomView(errorThing, new LiveKitPopManager.LiveMasterCreateRoomErrorCallBack() {
                    @Override
                    public void onCommit() {
                        lvServiceReconnectPullVideo(liveId,playUrl,videoView);
                    }
                });
            }
            @Override
            public void onPullSuccess() {
                audiencePullSuccess();
            }
        });
        // Same gate as for the host: only when im_status is 1 does the audience start the IM state
        // task and enter the IM room.
        if(getDataContext().im_status == 1){
            getDataContext().getLivePresenter().imStateTask();
            getLiveLibManager().enterIMRoom(liveId);
        }
    }
    /**
     * Shared by the first pull and by reconnects, mirroring masterPushSuccess with the player
     * listener.
     */
    private void audiencePullSuccess(){
        LiveKitLog.onWDebugLog("拉流成功");
        getDataContext().getLivePresenter().observeNewWork();
        lvServiceReBindPlayListener(getDataContext().getLivePresenter().getLiveServiceListenerImp().iLivePlayerListener());
    }
    // 观众切换拉流地址
    @Override
    public void lvServiceChangePullUrl(String playUrl) {
        // Switches the stream URL on the existing player rather than running the full
        // pull-and-enter sequence.
        getLiveLibManager().swiftStream(playUrl);
    }

    // 观众暂停拉流
    @Override
    public void lvServicePullVideoPause() {
        getLiveLibManager().pullVideoPause();
    }

    // 观众重新开始拉流
    @Override
    public void lvServicePullVideoResume() {
        // Points the player at the view's current pull player view before resuming, so playback
        // renders into the view now on screen.
        getLiveLibManager().resetPlayView(getDataContext().getImpView().pullPlayerView());
        getLiveLibManager().pullVideoResume();
    }
    // 重新绑定拉流监听
    @Override
    public void lvServiceReBindPlayListener(LivePlayerListener livePlayerListener){
        getLiveLibManager().reBindPlayListener(livePlayerListener);
    }
    // 重新绑定推流监听
    @Override
    public void lvServiceReBindPushListener(LivePusherListener livePusherListener) {
        getLiveLibManager().reBindPushListener(livePusherListener);
    }
    // 重连im 群组 聊天室
    @Override
    public void lvServiceReconnectIM(int status) {
       // Chooses the host or audience IM reconnect by isMaster; both use the IM room id stored in
       // the data context.
       if(getDataContext().isMaster()){
           getLiveLibManager().masterReconnectIM(getDataContext().im_room_id);
       }else{
           getLiveLibManager().audienceReconnectIM(getDataContext().im_room_id);
       }
    }

    // 重连推流器
    @Override
    public void lvServiceReconnectPushVideo(final String liveId,final String pushUrl) {
        // Detaches the pusher listener before reconnecting; it is rebound only in
        // masterPushSuccess.
        lvServiceReBindPushListener(null);
        getLiveLibManager().masterReconnectPushVideo(liveId,pushUrl,new LiveMasterPushCallBack() {
            @Override
            public void onMasterPushError(int errCode, String errMsg) {
                // Unlike the first push error, the message here depends only on network state: -1
                // gives the network message, any other state the push-error message.
                int state = NetworkingUtil.checkNetworkingState(BaseApplication.getContext());
                String errorText = "";
                if(state == -1){
                    errorText = "亲，网络似乎断开了，请检查网络！";
                }else{
                    errorText = "推流异常，请联系管理员！";
                }
                getDataContext().getLiveInteractor().popErrorCreateOrEnterRoomView(errorText, new LiveKitPopManager.LiveMasterCreateRoomErrorCallBack() {
                    @Override
                    public void onCommit() {
                        lvServiceReconnectPushVideo(liveId,pushUrl);
                    }
                });
            }

            @Override
            public void onMasterPushSuccess(String extraInfo) {
                // Routes success through the same handler as the first push, so network
                // observation and listener rebinding happen again.
                masterPushSuccess(liveId);
            }
        });
    }
    // 重连拉流器
    @Override
    public void lvServiceReconnectPullVideo(final String liveId,final String playUrl, final TXCloudVideoView videoView) {
        // Detaches the player listener before reconnecting; audiencePullSuccess rebinds it.
        lvServiceReBindPlayListener(null);
        getLiveLibManager().audienceReconnectPullVideo(liveId,playUrl,videoView,new LiveJoinRoomCallBack() {
            @Override
            public void onPullError(int errType, String msg) {
                // The error type is ignored here; only a network state of -1 chooses the network
                // message, and everything else shows the host-away message.
                int state = NetworkingUtil.checkNetworkingState(BaseApplication.getContext());
                String errorText = "";
                if(state == -1){
                    errorText = "亲，网络似乎断开了，请检查网络！";
                }else{
                    errorText = "主播暂时离开，请耐心等待";
                }
                getDataContext().getLiveInteractor().popErrorCreateOrEnterRoomView(errorText, new LiveKitPopManager.LiveMasterCreateRoomErrorCallBack() {
                    @Override
                    public void onCommit() {
                        lvServiceReconnectPullVideo(liveId,playUrl,videoView);
                    }
                });
            }

            @Override
            public void onPullSuccess() {
                audiencePullSuccess();
            }
        });
    }
    @Override
    public void lvServiceExitRoom() {
        // 退出直播间，不再处于预览及推流拉流的状态
        getDataContext().getControl().isPreView = false;
        // Cleared before leaving so that other code reading the control sees the room as closed.
        getDataContext().getControl().isConnected = false;
        getLiveLibManager().exitLiveRoom(getDataContext().liveId);
        // Only an audience member asks the server to leave IM; the host just exits the live room.
        if(!getDataContext().isMaster()){
            //观众退出直播间，通知服务端离开IM
            getDataContext().getLivePresenter().serviceApiToImLeave();
        }
    }
    @Override
    public void lvServiceSetDefaultBeautyConfig() {
        // Applies the default values of a fresh BeautyParams for style, beauty, whiteness and
        // ruddiness, fetching the beauty manager from the live manager for each call.
        BeautyParams params = new BeautyParams();
        getBeautyManager().setBeautyStyle(params.mBeautyStyle);
        getBeautyManager().setBeautyLevel(params.mBeautyLevel);
        getBeautyManager().setWhitenessLevel(params.mWhiteLevel);
        getBeautyManager().setRuddyLevel(params.mRuddyLevel);
    }
    @Override
    public void lvServiceStartLocalPreview(boolean frontCamera, TXCloudVideoView view) {
        getLiveLibManager().startLocalPreview(frontCamera,view);
    }

    @Override
    public void lvServiceStopLocalPreview() {
        getLiveLibManager().stopLocalPreview();
    }

    @Override
    public boolean lvServiceSetMirror(boolean isMirror) {
        // Returns the manager's result unchanged; the same holds for zoom and torch below.
        return getLiveLibManager().setMirror(isMirror);
    }
    @Override
    public void lvServiceSwitchCamera() {
        getLiveLibManager().switchCamera();
    }

    // 设置缩放倍数
    @Override
    public boolean lvServiceSetZoom(int zoomRatio) {
        return getLiveLibManager().setZoom(zoomRatio);
    }
    // 设置闪光灯(手电筒)是否打开
    @Override
    public boolean lvServiceEnableTorch(boolean enable) {
        return getLiveLibManager().enableTorch(enable);
    }
    // 设置推流暂停时的背景图片
    @Override
    public void lvServiceSetCameraMuteImage(Bitmap bitmap) {
        getLiveLibManager().setCameraMuteImage(bitmap);
    }

    /**
     * Overload taking a resource id instead of a bitmap.
     */
    @Override
    public void lvServiceSetCameraMuteImage(int resId) {
        getLiveLibManager().setCameraMuteImage(resId);
    }
    @Override
    public TXBeautyManager getBeautyManager() {
        // Exposes the engine's beauty manager, which lvServiceSetDefaultBeautyConfig uses.
        return getLiveLibManager().getBeautyManager();
    }
    // 直播分组消息
    @Override
    public void lvServiceSendGroupMessage(final String message) {
        // The send outcome is not acted on; both callbacks are empty.
        getLiveLibManager().sendRoomTextMsg(message,new LiveSendMsgCallBack(){
            @Override
            public void onError(int code, String errDesc) {

            }
            @Override
            public void onSuccess() {

            }
        });
    }

    @Override
    public void lvServiceSendEnterCustomMessage() {
        IMGroupJoinBean imGroupJoinBean = new IMGroupJoinBean();
        // Sends the enter_room command with a new, unfilled join bean at the lowest message
        // priority.
        lvServiceSendCustomMessage("enter_room", imGroupJoinBean, TIMMessagePriority.Lowest, new LiveSendMsgCallBack() {
            @Override
            public void onError(int code, String errDesc) {

            }

            @Override
            public void onSuccess() {

            }
        });
    }
    /**
     * Starts a background thread that loops without end, sending the same prefix followed by a
     * growing counter about every 100 ms; an interrupt is printed and the loop continues.
     */
    private void testMethod(){
        new Thread(new Runnable() {
            @Override
            public void run() {
                int roomTextIndex = 0;
                while (true){
                    roomTextIndex++;
                    getLiveLibManager().sendRoomTextMsg("测试"+roomTextIndex,new LiveSendMsgCallBack(){

                        @Override
                        public void onError(int code, String errDesc) {

                        }
                        @Override
                        public void onSuccess() {

                        }
                    });
                    try{
                        Thread.sleep(100);
                    }catch (InterruptedException e){
                        e.printStackTrace();
                    }
                }
            }
        }).start();
    }

    @Override
    public void lvServiceSendLikeCustomMessage() {
        IMLikeBean imLikeBean = new IMLikeBean();
        // Fills the like bean with the current customer id from UserDataManager before sending it
        // with the refresh_stat command.
        imLikeBean.setCustomer_id(UserDataManager.getInstance().getCustomerId());
        lvServiceSendCustomMessage("refresh_stat",imLikeBean, TIMMessagePriority.Lowest, new LiveSendMsgCallBack() {
            @Override
            public void onError(int code, String errDesc) {


            }

            @Override
            public void onSuccess() {

            }
        });
    }

    @Override
    public void lvServiceSendCustomMessage(String cmd, Object message, TIMMessagePriority priority, LiveSendMsgCallBack callBack) {
        // The single path for custom room messages: command, payload, priority and callback go to
        // the manager unchanged.
        getLiveLibManager().sendRoomCustomMsg(cmd,message,priority,callBack);
    }
}
