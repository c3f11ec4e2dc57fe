package com.dralabex.livemodule.livekit.mode.shoplive.presenter.presenterimp.liveservice;

import android.content.Context;
import android.os.Bundle;

import com.dralabex.livemodule.livebean.userinfo.LiveAudienceInfo;
import com.dralabex.livemodule.livekit.logger.LiveKitLog;
import com.dralabex.livemodule.livekit.mode.shoplive.context.LiveDataContext;
import com.dralabex.livemodule.livekit.mode.shoplive.context.control.LiveControlManager;
import com.dralabex.livemodule.livekit.mode.shoplive.interactor.protocol.LivePageProtocol;
import com.dralabex.livemodule.livekit.mode.shoplive.presenter.presenterimp.imlisten.LiveRecvMsgListenerImp;
import com.dralabex.livemodule.livekit.mode.shoplive.presenter.presenterimp.imlisten.LiveTextMessageDispatchImp;
import com.dralabex.livemodule.livekit.common.mvp.presenter.LiveBasePresenter;
import com.dralabex.livemodule.livelib.core.manager.LiveLibManager;
import com.dralabex.livemodule.livelib.core.protocol.LiveLibRoomListener;
import com.dralabex.livemodule.livelib.core.protocol.callback.LiveImStateCallBack;
import com.dralabex.livemodule.livelib.live.LivePlayerListener;
import com.dralabex.livemodule.livelib.live.LivePusherListener;

/**
 * Listens to LiveLibManager for the live room: IM state, room messages and, once a push or pull
 * has succeeded, the pusher / player errors. Text messages go to the buffered text dispatcher,
 * custom messages to LiveRecvMsgListenerImp.
 */
public class LiveServiceListenerImp extends LiveBasePresenter<LiveServiceListenerImp, LiveDataContext>
        implements LiveLibRoomListener, LiveImStateCallBack {

    private LiveRecvMsgListenerImp mRecvMsgListenerImp;
    private LiveTextMessageDispatchImp mTextMessageDispatchImp;
    private LiveLibManager mLiveLibManager;

    @Override
    public LiveServiceListenerImp bindDataContext(LiveDataContext dataContext, Context context) {
        mRecvMsgListenerImp = new LiveRecvMsgListenerImp().bindDataContext(dataContext, context);
        mTextMessageDispatchImp = new LiveTextMessageDispatchImp().bindDataContext(dataContext, context);
        return super.bindDataContext(dataContext, context);
    }

    /**
     * Makes this the room and IM state listener of the shared LiveLibManager.
     */
    public void bindLiveServiceProxy(Context context) {
        mLiveLibManager = LiveLibManager.sharedInstance(context);
        mLiveLibManager.setListener(this);
        mLiveLibManager.setIMStateListener(this);
    }

    public void unbindLiveServiceProxy() {
        if (mLiveLibManager != null) {
            mLiveLibManager.setListener(null);
            mLiveLibManager.setIMStateListener(null);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mRecvMsgListenerImp != null) {
            mRecvMsgListenerImp.onDestroy();
        }
        if (mTextMessageDispatchImp != null) {
            mTextMessageDispatchImp.onDestroy();
        }
    }

    // region 房间消息
    @Override
    public void onRecvRoomTextMsg(String roomID, String userID, String userName, String userAvatar, String message) {
        if (getDataContext() != null && mTextMessageDispatchImp != null) {
            mTextMessageDispatchImp.onRecvRoomTextMsg(roomID, userID, userName, userAvatar, message);
        }
    }

    @Override
    public void onRecvRoomCustomMsg(String roomID, String userID, String userName, String userAvatar, String cmd, String message) {
        if (getDataContext() != null && mRecvMsgListenerImp != null && cmd != null) {
            mRecvMsgListenerImp.onRecvRoomCustomMsg(roomID, userID, userName, userAvatar, cmd, message);
        }
    }

    @Override
    public void onRecvC2CCustomMsg(String userID, String userName, String userAvatar, String cmd, String message) {
        if (getDataContext() != null && mRecvMsgListenerImp != null && cmd != null) {
            mRecvMsgListenerImp.onRecvC2CCustomMsg(userID, userName, userAvatar, cmd, message);
        }
    }

    /**
     * Entering members are announced by the "enter_room" room message, not here.
     */
    @Override
    public void onAudienceEnter(LiveAudienceInfo audienceInfo) {
        LiveKitLog.onEDebugLog("观众进入:" + audienceInfo.getUserName());
    }

    @Override
    public void onAudienceExit(LiveAudienceInfo audienceInfo) {
        LiveKitLog.onEDebugLog("观众离开:" + audienceInfo.getUserName());
    }

    /**
     * The app logged out (or another user logged in): leave the room.
     */
    @Override
    public void onSystemLogout() {
        if (getDataContext() != null) {
            getDataContext().getLiveInteractor().interactPageLeave(LivePageProtocol.LivePageLeaveType.LOGIN_OUT_LEAVE);
        }
    }
    // endregion

    // region IM状态
    @Override
    public void onIMConnected() {
        LiveKitLog.onWDebugLog("IM已连接");
        if (getDataContext() == null) {
            return;
        }
        getDataContext().getLivePresenter().cancelImFifteenDisConnectTask();
        // Joined before: the connection is back, so the room works again.
        if (getDataContext().getControl().isJoinRoom) {
            refreshIMState(LiveControlManager.LIVE_IM_SUCCESS);
        }
    }

    @Override
    public void onIMDisConnected() {
        LiveKitLog.onWDebugLog("IM已断开");
        if (getDataContext() == null) {
            return;
        }
        refreshIMState(LiveControlManager.LIVE_IM_FAILED);
        getDataContext().getLivePresenter().imFifteenDisConnectTask();
    }

    /**
     * stage: 0 login, 1 room join, 2 forced offline, 3 sig expired. Every stage leaves the chat
     * failed; the screen offers a retry (onViewModuleReConnectIM).
     */
    @Override
    public void onIMError(int stage, int errorCode, String errorMsg) {
        LiveKitLog.onWDebugLog("IM错误[" + stage + "]" + errorCode + ":" + errorMsg);
        if (getDataContext() == null) {
            return;
        }
        getDataContext().getControl().isJoinRoom = false;
        refreshIMState(LiveControlManager.LIVE_IM_FAILED);
    }

    /**
     * An audience member announces the entry once ("enter_room") and tells the server it joined
     * the chat; lvServiceExitRoom tells it the leave.
     */
    @Override
    public void onIMJoinRoomSuccess(String roomID) {
        LiveKitLog.onWDebugLog("IM进群成功:" + roomID);
        if (getDataContext() == null) {
            return;
        }
        getDataContext().getControl().isJoinRoom = true;
        refreshIMState(LiveControlManager.LIVE_IM_SUCCESS);
        getDataContext().getLivePresenter().cancelImFifteenDisConnectTask();
        if (!getDataContext().isMaster()) {
            if (!getDataContext().getControl().isSendJoinMsg) {
                getDataContext().getControl().isSendJoinMsg = true;
                getDataContext().getLivePresenter().lvServiceSendEnterCustomMessage();
            }
            getDataContext().getLivePresenter().serviceApiToImJoin();
        }
    }

    private void refreshIMState(int imState) {
        getDataContext().getControl().imState = imState;
        getDataContext().getImpView().impViewRefreshIMState(imState);
    }
    // endregion

    // region 推拉流
    /**
     * Bound after a successful push: a push error restarts the push with the room's push URL (the
     * reconnect shows its own retry pop on failure).
     */
    public LivePusherListener iLivePusherListener() {
        return new LivePusherListener() {
            @Override
            public void onPushNetStatus(Bundle bundle) {
            }

            @Override
            public void onPusherError(LivePusherErrorReason livePusherErrorReason, String error) {
                LiveKitLog.onWDebugLog("推流异常:" + error);
                if (getDataContext() != null && getDataContext().getControl().isConnected) {
                    getDataContext().getLivePresenter().lvServiceReconnectPushVideo(getDataContext().liveId, getDataContext().push_url);
                }
            }

            @Override
            public void onPusherSuccess() {
            }
        };
    }

    /**
     * Bound after a successful pull: a player error pulls the current address again.
     */
    public LivePlayerListener iLivePlayerListener() {
        return new LivePlayerListener() {
            @Override
            public void onPlayerError(int errType, String errMsg, Bundle extraInfo) {
                LiveKitLog.onWDebugLog("拉流异常:" + errType + " " + errMsg);
                if (getDataContext() != null && getDataContext().getControl().isConnected) {
                    getDataContext().getLivePresenter().lvServiceReconnectPullVideo(getDataContext().liveId,
                            getDataContext().currentPullUrl, getDataContext().getImpView().pullPlayerView());
                }
            }

            @Override
            public void onPlayerNetStatus(Bundle extraInfo) {
            }

            @Override
            public void onPlayerSuccess() {
            }
        };
    }
    // endregion
}
