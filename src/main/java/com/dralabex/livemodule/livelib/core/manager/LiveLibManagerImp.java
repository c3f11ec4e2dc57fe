/*
 * Singleton facade that joins a chat-group connection with live video pushing and playing, and
 * reports results to the upper layer on the main thread. IM login runs in stages: imToLogin checks
 * the app's own login, LiveLibPresenter fetches a user id and signature, and loginSuccess
 * initializes IMConnectManager with them. The room create and enter methods then join the group
 * named by the room id. Video work goes to one lazily built LivePlayAndPushManager, and most
 * setters simply pass through to it. Shared state lives in fields: the in-progress login flag, the
 * current room id, the role and the two listeners. Leaving a room quits the group, stops video and
 * logs out of IM 45 ms later.
 */
package com.dralabex.livemodule.livelib.core.manager;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;

import com.dralabex.baselib.application.BaseApplication;
import com.dralabex.baselibrary.bean.im.IMCommonJson;
import com.dralabex.baselibrary.bean.im.IMCustomBaseMessage;
import com.dralabex.baselibrary.bean.im.IMInfoBean;
import com.dralabex.livemodule.livebean.userinfo.LiveAnchorInfo;
import com.dralabex.livemodule.livebean.userinfo.LiveAudienceInfo;
import com.dralabex.livemodule.livebox.LiveFloatingManager;
import com.dralabex.livemodule.livelib.common.LiveCallBack;
import com.dralabex.livemodule.livelib.core.presenter.LiveLibPresenter;
import com.dralabex.livemodule.livelib.core.protocol.LiveLibRoomListener;
import com.dralabex.livemodule.livelib.core.protocol.callback.LiveImStateCallBack;
import com.dralabex.livemodule.livelib.core.protocol.callback.LiveJoinRoomCallBack;
import com.dralabex.livemodule.livelib.core.protocol.callback.LiveMasterPushCallBack;
import com.dralabex.livemodule.livelib.core.protocol.callback.LiveSendMsgCallBack;
import com.dralabex.livemodule.livelib.im.manager.IMConnectManager;
import com.dralabex.livemodule.livelib.im.manager.IMMessageListener;
import com.dralabex.livemodule.livelib.im.user.IMUserStorage;
import com.dralabex.livemodule.livelib.live.LivePlayAndPushManager;
import com.dralabex.livemodule.livelib.live.LivePlayerListener;
import com.dralabex.livemodule.livelib.live.LivePusherListener;
import com.dralabex.livemodule.livelib.logger.LiveLibLog;
import com.dralabex.managerlibrary.user.UserDataManager;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.tencent.imsdk.TIMMessagePriority;
import com.tencent.imsdk.TIMUserProfile;
import com.tencent.liteav.beauty.TXBeautyManager;
import com.tencent.rtmp.TXLivePusher;
import com.tencent.rtmp.ui.TXCloudVideoView;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Type;
import java.security.InvalidParameterException;
import java.util.ArrayList;

/**
 * Instances come only from sharedInstance; the static field holds the single instance that every
 * caller shares.
 */
public class LiveLibManagerImp extends LiveLibManager {

    protected static final String TAG = LiveLibManagerImp.class.getName();

    // 腾讯云IM的SDKAppID
    private static final int IM_SDK_APP_ID = 0;

    /**
     * Guarded by the class lock in sharedInstance and destroySharedInstance. It is null until the
     * first sharedInstance call and again after destroySharedInstance.
     */
    private static LiveLibManagerImp mInstance;

    private Context mAppContext = null;
    /**
     * Bound to the main looper in the constructor, so every runnable posted through it runs on the
     * UI thread.
     */
    private Handler mListenerHandler = null;                                                // 用于回调通知上层的Handler
    private LiveLibRoomListener mLiveLibRoomListener = null;                                       // 需要通知上层的事件，都通过这一监听器传递出去
    /**
     * Receives connection state and join results. The first argument of onIMError names the stage:
     * 0 for a failed login, 1 for a failed group join or an empty room id, 2 for a forced offline,
     * and 3 for an expired signature.
     */
    private LiveImStateCallBack mLiveImStateCallBack;

    /**
     * Holds -1 outside a room, 0 after an audience member enters a group, and 1 once an anchor's
     * IM login succeeds in createRoomLogined. exitLiveRoom resets it to -1.
     */
    protected int mSelfRoleType = -1;
    /**
     * Created lazily in imToLogin and set to null on logout. Each method that uses it checks for
     * null first and skips its IM step when the manager is absent.
     */
    private IMConnectManager mImConnectManager;
    private LivePlayAndPushManager mLivePlayAndPushManager;
    /**
     * Also acts as a once-only guard in the pusher success callbacks: while it is non-empty, later
     * push successes are ignored. exitLiveRoom and masterReconnectPushVideo clear it to an empty
     * string to re-arm the guard.
     */
    private String mCurrRoomID;                                                         // 房间
    /**
     * Wall-clock times of the last member-enter and member-exit batches that were reported. A
     * batch that arrives within REFRESH_AUDIENCE_INTERVAL_MS of these is dropped.
     */
    private long mLastEnterAudienceTimeMS = 0;
    private long mLastExitAudienceTimeMS = 0;
    private LiveLibPresenter mLiveLibPresenter;
    /**
     * Example: a batch at 10000 ms is reported. One at 11500 ms is 1500 ms later, so it is dropped
     * and leaves the timestamp unchanged. One at 12001 ms is 2001 ms later and is reported.
     */
    private static final int REFRESH_AUDIENCE_INTERVAL_MS = 2 * 1000;               // 刷新观众列表的间隔
    /**
     * Cap per batch: a batch of 25 joining users yields 20 onAudienceEnter callbacks, and the last
     * 5 users are skipped.
     */
    private static final int MAX_MEMBER_SIZE = 20;

    // 是否正在登录IM
    private boolean isLoginToIm = false;

    /**
     * Receives IM events from IMConnectManager and relays them to mLiveImStateCallBack or
     * mLiveLibRoomListener on the main thread. Logout detaches it by setting the manager's
     * listener to null before uninitializing.
     */
    IMMessageListener imMessageListener = new IMMessageListener() {
        @Override
        public void onConnected() {
            LiveLibLog.onWDebugLog("[IM] online");
            if (mListenerHandler != null) {
                mListenerHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (mLiveImStateCallBack != null) {
                            mLiveImStateCallBack.onIMConnected();
                        }
                    }
                });
            }
        }

        @Override
        public void onDisconnected(int code, String desc) {
            LiveLibLog.onWDebugLog("[IM] offline:" + code + " s:" + desc);
            if (mListenerHandler != null) {
                mListenerHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (mLiveImStateCallBack != null) {
                            mLiveImStateCallBack.onIMDisConnected();
                        }
                    }
                });

            }
        }

        @Override
        public void onGroupTextMessage(String groupID, String senderID, String userName, String headPic, String text) {
            // Dispatched by reflection, so the listener needs a method named onRecvRoomTextMsg
            // that takes these five strings in this order.
            callbackOnThread(mLiveLibRoomListener, "onRecvRoomTextMsg", groupID, senderID, userName, headPic, text);
        }

        @Override
        public void onGroupCustomMessage(final String groupID, final String userID, final String userName, final String userAvatar, final String cmd, final String message) {
            mListenerHandler.post(new Runnable() {
                @Override
                public void run() {
                    if (mLiveLibRoomListener != null) {
                        mLiveLibRoomListener.onRecvRoomCustomMsg(groupID, userID, userName, userAvatar, cmd, message);
                    }
                }
            });
        }

        @Override
        public void onC2CCustomMessage(final String userID, final String userName, final String userAvatar, final String cmd, final String message) {
            mListenerHandler.post(new Runnable() {
                @Override
                public void run() {
                    if (mLiveLibRoomListener != null) {
                        mLiveLibRoomListener.onRecvC2CCustomMsg(userID, userName, userAvatar, cmd, message);
                    }
                }
            });
        }

        @Override
        public void onGroupDestroyed(String groupId) {
            LiveLibLog.onEDebugLog("[LiveRoom] onGroupDestroyed called , group id is " + groupId);
        }

        @Override
        public void onDebugLog(String msg) {
            LiveLibLog.onEDebugLog(msg);
        }

        @Override
        public void onGroupMemberEnter(String groupId, ArrayList<TIMUserProfile> profiles) {
            // Throttle: a batch is reported only when more than REFRESH_AUDIENCE_INTERVAL_MS has
            // passed since the last reported batch. A dropped batch does not move the timestamp,
            // so the window always counts from the last batch that was reported.
            long curTime = System.currentTimeMillis();
            if (curTime - mLastEnterAudienceTimeMS > REFRESH_AUDIENCE_INTERVAL_MS) {
                mLastEnterAudienceTimeMS = curTime;
                // 显示加群通知
                int count = 0;
                for (TIMUserProfile u : profiles) {
                    // The loop still walks the whole list, but only the first MAX_MEMBER_SIZE
                    // profiles are converted and reported.
                    if (count < MAX_MEMBER_SIZE) {
                        final LiveAudienceInfo audience = new LiveAudienceInfo();
                        audience.setUserID(u.getIdentifier());
                        audience.setUserName(u.getNickName());
                        audience.setUserAvatar(u.getFaceUrl());
                        LiveLibLog.onEDebugLog("新用户进群." + "userID:" + audience.getUserID() + ", nickname:" + audience.getUserName() + ", userAvatar:" + audience.getUserAvatar());
                        // Each audience entry becomes its own posted main-thread callback,
                        // delivered in list order.
                        callbackOnThread(mLiveLibRoomListener, "onAudienceEnter", audience);
                        count++;
                    }

                }
            }

        }


        @Override
        public void onGroupMemberExit(String groupId, ArrayList<TIMUserProfile> profiles) {
            long curTime = System.currentTimeMillis();
            // Same throttle as for member enter, but with its own timestamp, so enter and exit
            // batches do not suppress each other.
            if (curTime - mLastExitAudienceTimeMS > REFRESH_AUDIENCE_INTERVAL_MS) {
                mLastExitAudienceTimeMS = curTime;

                //显示退群通知
                int count = 0;
                for (TIMUserProfile u : profiles) {
                    if (count < MAX_MEMBER_SIZE) {
                        final LiveAudienceInfo audience = new LiveAudienceInfo();
                        audience.setUserID(u.getIdentifier());
                        audience.setUserName(u.getNickName());
                        audience.setUserAvatar(u.getFaceUrl());
                        LiveLibLog.onEDebugLog("用户退群." + "userID:" + audience.getUserID() + ", nickname:" + audience.getUserName() + ", userAvatar:" + audience.getUserAvatar());
                        callbackOnThread(mLiveLibRoomListener, "onAudienceExit", audience);
                        count++;
                    }
                }
            }
        }

        @Override
        public void onBigMasterEnter(String groupId, TIMUserProfile u) {
            LiveLibLog.onEDebugLog("[LiveRoom] updateAnchors called 主播进群");
            LiveAnchorInfo mAudience = new LiveAnchorInfo();
            mAudience.setUserID(u.getIdentifier());
            mAudience.setHeadimgurl(u.getFaceUrl());
            mAudience.setNick_name(u.getNickName());
        }

        @Override
        public void onBigMasterExit(String groupId, TIMUserProfile u) {
            LiveLibLog.onEDebugLog("[LiveRoom] updateAnchors called 主播退群");
            LiveAnchorInfo mAudience = new LiveAnchorInfo();
            mAudience.setUserID(u.getIdentifier());
            mAudience.setHeadimgurl(u.getFaceUrl());
            mAudience.setNick_name(u.getNickName());
        }

        @Override
        public void onForceOffline() {
            // Stored IM user info is cleared at once, while the stage 2 error reaches the state
            // callback later on the main thread. onUserSigExpired below does the same and reports
            // stage 3.
            LiveLibLog.onWDebugLog("[LiveRoom] IM 被强制下线[请确保已经不要多端登录2]");
            IMUserStorage.getInstance().clearIMUserInfo();
            if (mListenerHandler != null) {
                mListenerHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (mLiveImStateCallBack != null) {
                            mLiveImStateCallBack.onIMError(2, -1, "IM 被强制下线");
                        }
                    }
                });
            }
        }

        @Override
        public void onUserSigExpired() {
            LiveLibLog.onWDebugLog("[LiveRoom] IM 用户userSig过期");
            IMUserStorage.getInstance().clearIMUserInfo();
            if (mListenerHandler != null) {
                mListenerHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (mLiveImStateCallBack != null) {
                            mLiveImStateCallBack.onIMError(3, -1, "IM 用户userSig过期");
                        }
                    }
                });
            }
        }
    };

    /**
     * The first call builds the singleton from its context; later calls return the existing
     * instance and ignore their context. Synchronizing on the class keeps two threads from each
     * building an instance.
     */
    public static LiveLibManager sharedInstance(Context context) {
        synchronized (LiveLibManagerImp.class) {
            if (mInstance == null)
                mInstance = new LiveLibManagerImp(context);
            return mInstance;
        }
    }

    /**
     * Releases the presenter through onDestroy and drops the instance, so the next sharedInstance
     * call builds a fresh one. Does nothing when no instance exists.
     */
    public static void destroySharedInstance() {
        synchronized (LiveLibManagerImp.class) {
            if (mInstance != null) {
                mInstance.onDestroy();
                mInstance = null;
            }
        }
    }

    /**
     * 获取视频或者音频资源的管理类
     *
     * @return LivePlayAndPushManager 返回拉流播流的管理类
     */
    public LivePlayAndPushManager getLivePlayAndPushManager() {
        // Rebuilt on demand when null. If the stored context is also null, it falls back to the
        // application-wide context from BaseApplication.
        if (mLivePlayAndPushManager == null) {
            if (mAppContext == null) {
                mAppContext = BaseApplication.getContext();
            }
            mLivePlayAndPushManager = new LivePlayAndPushManager(mAppContext);
        }
        return mLivePlayAndPushManager;
    }

    /**
     * Throws InvalidParameterException for a null context. Otherwise it stores the application
     * context, creates the presenter and binds the listener handler to the main looper.
     */
    protected LiveLibManagerImp(Context context) {
        LiveLibLog.onWDebugLog("LiveLibManager" + "初始化");

        if (null == context) {
            String msg = "LiveLibManager初始化错误：context不能为空！";
            throw new InvalidParameterException(msg);
        }
        mAppContext = context.getApplicationContext();
        mLiveLibPresenter = new LiveLibPresenter();
        // Every result this class posts through mListenerHandler therefore runs on the UI thread.
        mListenerHandler = new Handler(mAppContext.getMainLooper());

        // Built eagerly here with the context passed in; getLivePlayAndPushManager rebuilds it
        // only if the field has become null.
        mLivePlayAndPushManager = new LivePlayAndPushManager(context);

    }

    @Override
    public void setListener(LiveLibRoomListener listener) {
        // Replaces any earlier listener. The field is read when each event arrives, so a
        // replacement applies to later events.
        mLiveLibRoomListener = listener;
    }

    @Override
    public void setIMStateListener(LiveImStateCallBack callBack) {
        this.mLiveImStateCallBack = callBack;
    }
    //endregion


    // <editor-fold desc="登录/登出IM 相关">

    /**
     * 登录到im
     * 1.先判断系统是否登录
     * 2.系统登录后，再登录im
     *
     * @param callBack 登录im的回调
     */
    private void imToLogin(final LiveLoginCallBack callBack) {

        // Step 1: with no app-level login there is no user to sign in. The caller gets -100 at
        // once, and the in-progress flag is left untouched.
        if (!UserDataManager.getInstance().isSystemLogin()) {
            LiveLibLog.onEDebugLog("系统没有登录，无法登录IM");
            if (callBack != null) {
                callBack.onError(-100, "系统没有登录");
            }
            return;
        }
        // isLoginToIm is set when this method starts work and cleared on each completion path.
        // While it is set, a second imToLogin returns here and its callBack is never invoked, so
        // only the first caller hears the result.
        if (isLoginToIm) {
            LiveLibLog.onWDebugLog("正在登录IM...");
            return;
        }

        isLoginToIm = true;
        LiveLibLog.onEDebugLog("开始登录IM");
        // Fresh login path: the profile name and avatar come from the app user, then the signature
        // API is called. Its result goes to loginSuccess or loginError.
        if (!IMUserStorage.getInstance().isIMLogin()) {

            LiveLibLog.onWDebugLog("开始调用sig接口");
            IMUserStorage.getInstance().setImUserName(UserDataManager.getInstance().getNickName());
            IMUserStorage.getInstance().setImUserHead(UserDataManager.getInstance().getHeadImgUrl());
            // The manager is created once and reused across logins until a logout nulls it. The
            // message listener is attached only at creation.
            if (mImConnectManager == null) {
                LiveLibLog.onEDebugLog("设置im代理");
                mImConnectManager = new IMConnectManager(mAppContext);
                mImConnectManager.setIMMessageListener(imMessageListener);
            }
            mLiveLibPresenter.loginImByApi(new LiveCallBack() {
                @Override
                public void onError(int errorCode, String errorInfo) {
                    loginError(errorCode, errorInfo, callBack);
                }

                @Override
                public void onSuccess(Object... obj) {
                    // The presenter must deliver the IMInfoBean as the first argument. An empty
                    // result becomes error -1.
                    if (obj.length > 0) {
                        IMInfoBean imInfoBean = (IMInfoBean) obj[0];
                        loginSuccess(imInfoBean, callBack);

                    } else {
                        loginError(-1, "获取im sig失败", callBack);
                    }
                }
            });

        } else {
            //去重新登录
            LiveLibLog.onWDebugLog("IM已经登录");
            // Already logged in: log out first without notifying the upper layer (isExitAPP
            // false), then start over. The flag has to be cleared before the recursive imToLogin,
            // or the guard above would swallow that call. Both logout outcomes lead to the same
            // retry.
            imLogoutByReLogin(false, new LiveCallBack() {
                @Override
                public void onError(int i, String s) {
                    isLoginToIm = false;
                    //登出失败再次尝试进行登录
                    imToLogin(callBack);
                }

                @Override
                public void onSuccess(Object... objects) {
                    isLoginToIm = false;
                    //登出成功开始进行登录
                    imToLogin(callBack);
                }
            });

        }

    }


    /**
     * 登录成功
     * 1.设置登录的信息
     * 2.尝试进行初始化
     *
     * @param imInfoBean 登录的信息
     * @param callBack   登录的回调
     */
    private void loginSuccess(IMInfoBean imInfoBean, final LiveLoginCallBack callBack) {


        // The user id and signature from the API are stored first; the success log and the profile
        // update below read the id, name and avatar back from IMUserStorage.
        IMUserStorage.getInstance().setImUserID(imInfoBean.data.user_id);
        IMUserStorage.getInstance().setImUserSig(imInfoBean.data.user_sig);

        // The manager is initialized with IM_SDK_APP_ID, and its outcome decides whether IM counts
        // as logged in.
        if (mImConnectManager != null) {
            // 登录im
            mImConnectManager.initialize(IM_SDK_APP_ID, new LiveCallBack() {
                @Override
                public void onError(int errorCode, final String errorInfo) {
                    // Failure clears both the in-progress flag and the stored login state before
                    // the caller hears the error.
                    isLoginToIm = false;
                    IMUserStorage.getInstance().setIMLogin(false);
                    String logMsg = "[IM] 初始化失败[" + errorInfo + ":" + errorCode + "]";

                    LiveLibLog.onWDebugLog(logMsg);
                    if (callBack != null) {
                        callBack.onError(errorCode, logMsg);
                    }
                }

                @Override
                public void onSuccess(final Object... args) {
                    // Success marks IM as logged in, which the reconnect methods later use to
                    // choose between joining directly and doing a full login. It then pushes the
                    // stored name and avatar as the IM profile.
                    isLoginToIm = false;
                    IMUserStorage.getInstance().setIMLogin(true);
                    String logMsg = String.format("[LiveRoom] 登录成功, userID {%s}, userName {%s} ",
                            IMUserStorage.getInstance().getImUserID(), IMUserStorage.getInstance().getImUserName());
                    if (mImConnectManager != null) {
                        mImConnectManager.setSelfProfile(IMUserStorage.getInstance().getImUserName(), IMUserStorage.getInstance().getImUserHead());
                    }
                    LiveLibLog.onEDebugLog(logMsg);
                    LiveLibLog.onWDebugLog("[LiveRoom] 登录成功" + IMUserStorage.getInstance().getImUserID());
                    if (callBack != null) {
                        callBack.onSuccess();
                    }
                }
            });


        } else {
            //取到了im sig但是没有imclient代理
            isLoginToIm = false;
        }

    }


    /**
     * Common failure exit for the signature fetch. It resets the in-progress flag and login state,
     * then wraps the code and text into one message for callBack.
     */
    private void loginError(int errorCode, final String errorInfo, final LiveLoginCallBack callBack) {
        isLoginToIm = false;
        IMUserStorage.getInstance().setIMLogin(false);

        String logMsg = "聊天服务登录失败[:" + errorCode + " " + errorInfo + "+]";
        LiveLibLog.onWDebugLog(logMsg);

        if (callBack != null) {
            callBack.onError(errorCode, logMsg);
        }

    }


    /**
     * Tears down IM either for imToLogin's re-login (isExitAPP false) or for an app exit. When a
     * manager exists, callBack hears the outcome of unInitialize; when none does, callBack
     * succeeds at once.
     */
    private void imLogoutByReLogin(boolean isExitAPP, final LiveCallBack callBack) {

        if (isExitAPP) {
            LiveLibLog.onWDebugLog("[LiveRoom] 注销-外部 - 2");
        } else {
            LiveLibLog.onWDebugLog("[LiveRoom] 注销-内部 - 2");
        }

        // The floating live window is hidden on every path through this method.
        LiveFloatingManager.getInstance().hiddenLiveFloatBox();

        if (isExitAPP && mListenerHandler != null) {
            LiveLibLog.onWDebugLog("系统退出 [LiveRoom] 注销 - 返回给上层");
            mListenerHandler.post(new Runnable() {
                @Override
                public void run() {
                    if (mLiveLibRoomListener != null) {
                        mLiveLibRoomListener.onSystemLogout();
                    }
                }
            });

        }

        if (mImConnectManager != null) {
            // The listener is detached before unInitialize, so no IM events reach this class
            // during teardown. The field is then nulled without waiting for the result, so the
            // next imToLogin creates a new manager.
            mImConnectManager.setIMMessageListener(null);
            mImConnectManager.unInitialize(new LiveCallBack() {
                @Override
                public void onError(int i, String s) {

                    if (callBack != null) {
                        callBack.onError(i, s);
                    }

                }

                @Override
                public void onSuccess(Object... objects) {
                    if (callBack != null) {
                        callBack.onSuccess(objects);
                    }
                }
            });
            mImConnectManager = null;
        } else if (callBack != null) {
            IMUserStorage.getInstance().clearIMUserInfo();
            callBack.onSuccess();
        }
        IMUserStorage.getInstance().clearIMUserInfo();
    }

    /**
     * Skipped while a login is running, and a no-op when no manager exists.
     */
    @Override
    public void imLogout(boolean isExitAPP) {
        if (isLoginToIm) {
            return;
        }
        if (mImConnectManager != null) {
            if (isExitAPP) {
                LiveLibLog.onWDebugLog("[LiveRoom] 注销-外部");
            } else {
                LiveLibLog.onWDebugLog("[LiveRoom] 注销-内部");
            }

            LiveFloatingManager.getInstance().hiddenLiveFloatBox();

            // When exiting the app with a room listener set, only onSystemLogout is posted and the
            // method returns. The IM teardown below runs for internal logouts, or when no room
            // listener is registered.
            if (isExitAPP && mListenerHandler != null) {
                LiveLibLog.onWDebugLog("系统退出 [LiveRoom] 注销 - 返回给上层");
                if (mLiveLibRoomListener != null) {
                    mListenerHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            if (mLiveLibRoomListener != null) {
                                mLiveLibRoomListener.onSystemLogout();
                            }
                        }
                    });
                    return;
                }

            }
            // No callback is passed to unInitialize here, so this logout never observes its
            // result.
            if (mImConnectManager != null) {
                mImConnectManager.setIMMessageListener(null);
                mImConnectManager.unInitialize(null);
                mImConnectManager = null;
            }

            IMUserStorage.getInstance().clearIMUserInfo();
        }


    }


    /**
     * Result type for imToLogin. onError carries a message already formatted by loginError or
     * loginSuccess, or -100 when the app user is not logged in.
     */
    private interface LiveLoginCallBack {
        void onError(int i, String s);

        void onSuccess();
    }

    /**
     * Stores the name and avatar in IMUserStorage even when no manager exists; the avatar stored
     * there also goes into outgoing messages. The field is read once, so the null check and the
     * call both see the same manager.
     */
    private void setSelfProfile(String nickname, String imageUrl) {
        IMConnectManager manager = mImConnectManager;
        IMUserStorage.getInstance().setImUserName(nickname);
        IMUserStorage.getInstance().setImUserHead(imageUrl);
        if (manager != null) {
            manager.setSelfProfile(nickname, imageUrl);
        }
    }

    //endregion

    // <editor-fold desc="主播相关">

    @Override
    public void masterPushVideo(final String roomID, String pushUrl, final LiveMasterPushCallBack callBack) {
        // Stores the URL, then starts pushing. The room id is recorded only once the pusher
        // reports success.
        getLivePlayAndPushManager().setSelfPushUrl(pushUrl);
        getLivePlayAndPushManager().startPushStream(7, new LivePusherListener() {
            @Override
            public void onPusherError(LivePusherErrorReason errorReason, final String errorStr) {
                // Push errors are posted to the main thread with the numeric value of the reason.
                mListenerHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (callBack != null) {
                            callBack.onMasterPushError(errorReason.getValue(), errorStr);
                        }
                    }
                });

            }

            @Override
            public void onPushNetStatus(Bundle bundle) {

            }

            @Override
            public void onPusherSuccess() {
                //如果已经发布过流则不会进行回调了
                if (mCurrRoomID != null && mCurrRoomID.length() > 0) {
                    return;
                }
                // Recording the room id arms the guard above, so only the first success per push
                // session configures the pusher and calls onMasterPushSuccess. That callback is
                // called directly here rather than posted through mListenerHandler.
                mCurrRoomID = roomID;

                getLivePlayAndPushManager().pusherConfig();

                if (callBack != null) {
                    callBack.onMasterPushSuccess(mCurrRoomID);
                }

            }
        });
    }

    @Override
    public void autoLogin() {
    }

    //创建房间
    @Override
    public void createIMRoom(final String roomID, final String cover) {
        // Anchor path: log in to IM, then join the group named by roomID. A login failure is
        // reported as stage 0 on the main thread.
        imToLogin(new LiveLoginCallBack() {
            @Override
            public void onError(int i, final String s) {
                // 登录失败
                mListenerHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (mLiveImStateCallBack != null) {
                            mLiveImStateCallBack.onIMError(0, -1, s);
                        }
                    }
                });

            }

            @Override
            public void onSuccess() {
                // 登录成功
                createRoomLogined(roomID, cover);
            }
        });

    }

    //创建房间登录im成功回调
    private void createRoomLogined(final String roomID, final String cover) {
        // 主播角色
        mSelfRoleType = 1;

        // An empty stored IM user id stops the flow before the join and is reported as stage 0
        // with code -2.
        if (TextUtils.isEmpty(IMUserStorage.getInstance().getImUserID())) {
            LiveLibLog.onWDebugLog("聊天服务登录异常，用户信息为空");
            mListenerHandler.post(new Runnable() {
                @Override
                public void run() {
                    if (mLiveImStateCallBack != null) {
                        mLiveImStateCallBack.onIMError(0, -2, "聊天服务登录异常，用户信息为空");
                    }
                }
            });

            return;
        }
        masterJoinRoom(roomID);

    }

    /**
     * Joins the group named by the room id. With no manager nothing happens and no callback fires.
     */
    private void masterJoinRoom(final String roomID) {
        if (mImConnectManager != null) {
            mImConnectManager.jionGroup(roomID, new LiveCallBack() {
                @Override
                public void onError(int errorCode, final String errorInfo) {

                    LiveLibLog.onWDebugLog("[IM] 加入群失败[" + errorInfo + ":" + errorCode + "]");
                    // The anchor therefore gets onIMJoinRoomSuccess both for a new join and for
                    // error 10025. Every other code is reported as stage 1 with the SDK's code.
                    if (errorCode == 10025) {
                        // 该群组已经被使用，并且操作者为群主，可以直接使用
                        LiveLibLog.onWDebugLog("[IM] 群组 " + mCurrRoomID + " 已被使用，并且操作者为群主，可以直接使用");
                        mListenerHandler.post(new Runnable() {
                            @Override
                            public void run() {
                                if (mLiveImStateCallBack != null) {
                                    mLiveImStateCallBack.onIMJoinRoomSuccess(roomID);
                                }
                            }
                        });
                    } else {

                        mListenerHandler.post(new Runnable() {
                            @Override
                            public void run() {
                                if (mLiveImStateCallBack != null) {
                                    mLiveImStateCallBack.onIMError(1, errorCode, errorInfo);
                                }
                            }
                        });
                    }

                }

                @Override
                public void onSuccess(Object... args) {
                    LiveLibLog.onWDebugLog("[IM] 群组 " + mCurrRoomID + "创建成功");
                    mListenerHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            if (mLiveImStateCallBack != null) {
                                mLiveImStateCallBack.onIMJoinRoomSuccess(roomID);
                            }
                        }
                    });

                }
            });
        }
    }


    //endregion

    // <editor-fold desc="直播推拉流的相关">
    @Override
    public void reBindPushListener(final LivePusherListener listener) {
        getLivePlayAndPushManager().reBindPushListener(listener);
    }

    /**
     * The player is initialized on the calling thread. Showing the view and starting playback are
     * then posted to the main looper, because Android views must be touched on the UI thread.
     */
    @Override
    public void audiencePullVideo(final String finalPlayUrl, final TXCloudVideoView videoView, final LiveJoinRoomCallBack callback) {

        getLivePlayAndPushManager().initPlayer(mAppContext);
        Handler mHandler = new Handler(mAppContext.getMainLooper());
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                if (videoView != null) {
                    // The view is shown before the URL is checked, so it stays visible even when
                    // no URL is given.
                    videoView.setVisibility(View.VISIBLE);
                }
                // A null or empty URL never reaches the player; the caller gets onPullError with
                // -1 instead.
                if (finalPlayUrl != null && finalPlayUrl.length() > 0) {
                    LiveLibLog.onWDebugLog("拉流地址正常");
                    getLivePlayAndPushManager().startPlay(finalPlayUrl, videoView, new LivePlayerListener() {
                        @Override
                        public void onPlayerSuccess() {
                            // Both player outcomes are posted again through mListenerHandler, so
                            // the callback always runs on the main thread.
                            mListenerHandler.post(new Runnable() {
                                @Override
                                public void run() {
                                    if (callback != null) {
                                        callback.onPullSuccess();
                                    }
                                }
                            });

                        }

                        @Override
                        public void onPlayerError(final int errCode, final String errMsg, Bundle bundle) {
                            mListenerHandler.post(new Runnable() {
                                @Override
                                public void run() {
                                    if (callback != null) {
                                        callback.onPullError(errCode, errMsg);
                                    }
                                }
                            });

                        }

                        @Override
                        public void onPlayerNetStatus(Bundle bundle) {

                        }
                    });
                } else {
                    //没有cdn播放地址，返回错误
                    mListenerHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            if (callback != null) {
                                callback.onPullError(-1, "[LiveRoom] 未找到CDN播放地址");
                            }
                        }
                    });

                }
            }
        });
    }

    @Override
    public void swiftStream(String playUrlStr) {
        getLivePlayAndPushManager().switchStream(playUrlStr);
    }

    @Override
    public void swiftStream2(final String playUrlStr,final TXCloudVideoView videoView) {
        getLivePlayAndPushManager().changeStartPlay(playUrlStr, videoView, new LivePlayerListener() {
            @Override
            public void onPlayerSuccess() {

            }
            @Override
            public void onPlayerError(final int errCode, final String errMsg, Bundle bundle) {
            }
            @Override
            public void onPlayerNetStatus(Bundle bundle) {
            }
        });
    }
    //endregion

    // <editor-fold desc="观众相关">
    //观众登录im 并进群
    @Override
    public void enterIMRoom(final String roomID) {
        // Audience path: the same login step as createIMRoom, reported as stage 0 on failure,
        // followed by enterRoomLogined.
        LiveLibLog.onWDebugLog("未登录，加入群组:" + roomID);

        imToLogin(new LiveLoginCallBack() {
            @Override
            public void onError(int i, final String s) {
                mListenerHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (mLiveImStateCallBack != null) {
                            mLiveImStateCallBack.onIMError(0, -1, s);
                        }
                    }
                });
            }

            @Override
            public void onSuccess() {
                enterRoomLogined(roomID);
            }
        });
    }

    //im登录成功 加群
    private void enterRoomLogined(final String roomID) {
        // Checked only after login, so an empty room id still causes a full IM login before
        // failing as stage 1 with code -2.
        if (roomID == null || roomID.length() == 0) {
            mListenerHandler.post(new Runnable() {
                @Override
                public void run() {
                    if (mLiveImStateCallBack != null) {
                        mLiveImStateCallBack.onIMError(1, -2, "[LiveRoom] 进房失败[房间号为空]");
                    }
                }
            });

            return;
        }
        LiveLibLog.onWDebugLog("API -> enterRoom:" + roomID);
        // 观众角色
        mSelfRoleType = 0;
        // Recorded before the join so that the success callback in audienceJoinRoom reports this
        // id.
        mCurrRoomID = roomID;

        audienceJoinRoom(roomID);
    }

    private void audienceJoinRoom(final String roomID) {
        if (mImConnectManager != null) {
            // Unlike masterJoinRoom, every join error, including 10025, is reported as a stage 1
            // failure.
            mImConnectManager.jionGroup(roomID, new LiveCallBack() {
                @Override
                public void onError(int errorCode, final String errorInfo) {
                    LiveLibLog.onWDebugLog("[IM] 进群失败[" + errorInfo + ":" + errorCode + "]");
                    mListenerHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            if (mLiveImStateCallBack != null) {
                                mLiveImStateCallBack.onIMError(1, errorCode, errorInfo);
                            }
                        }
                    });
                }

                @Override
                public void onSuccess(Object... args) {
                    LiveLibLog.onWDebugLog("[IM] 进群成功" + mCurrRoomID);
                    mListenerHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            if (mLiveImStateCallBack != null) {
                                // mCurrRoomID is read when the runnable runs, so an exitLiveRoom
                                // in between would make this report an empty id.
                                mLiveImStateCallBack.onIMJoinRoomSuccess(mCurrRoomID);
                            }
                        }
                    });

                }
            });
        }
    }


    @Override
    public void pullVideoPause() {
        getLivePlayAndPushManager().pausePull();
    }

    @Override
    public void pullVideoResume() {
        getLivePlayAndPushManager().resumePull();
    }
    //endregion

    // <editor-fold desc="相同点的相关">

    //改变播放器的渲染的界面
    @Override
    public void resetPlayView(TXCloudVideoView videoView) {
        getLivePlayAndPushManager().resetPlayView(videoView);
    }

    @Override
    public void reBindPlayListener(LivePlayerListener listener) {
        getLivePlayAndPushManager().reBindPlayListener(listener);
    }

    /**
     * Leaves the current room. It quits the group recorded in mCurrRoomID and schedules the IM
     * logout, stops video, and clears the role and room id.
     */
    @Override
    public void exitLiveRoom(final String roomID) {
        LiveLibLog.onWDebugLog("API -> exitRoom");
        if (mSelfRoleType == 1) {
            quiteGroupAndLoginOut(mCurrRoomID);
        } else {
            quiteGroupAndLoginOut(mCurrRoomID);
        }
        // Preview type 0 leads to stopLocalPreview; any other value goes to stopScreenCapture.
        // Afterwards the pusher and then the player are released.
        Runnable stopVideoRunnable = new Runnable() {
            @Override
            public void run() {
                //根据当前的预览类型进行判断
                if (getLivePlayAndPushManager().getPreviewType() == 0) {
                    LiveLibLog.onWDebugLog("停止预览");
                    stopLocalPreview();
                } else {
                    LiveLibLog.onWDebugLog("停止录屏");
                    stopScreenCapture();
                }
                getLivePlayAndPushManager().unInitLivePusher();
                getLivePlayAndPushManager().stopPlayAndRelease();
            }
        };
        // Video teardown runs on the main thread. When called from another thread the work is
        // posted, and the role and room id below are cleared before it runs.
        if (Looper.myLooper() != mAppContext.getMainLooper()) {
            Handler handler = new Handler(mAppContext.getMainLooper());
            handler.post(stopVideoRunnable);
        } else {
            stopVideoRunnable.run();
        }

        // Clearing the room id also re-arms the push success guard for the next masterPushVideo.
        mSelfRoleType = -1;
        mCurrRoomID = "";
    }

    /**
     * The quit result is only logged. An empty room id skips the quit, but the delayed logout
     * below still runs.
     */
    private void quiteGroupAndLoginOut(final String roomID) {
        if (mImConnectManager != null) {
            if (roomID != null && roomID.length() > 0) {
                mImConnectManager.quitGroup(roomID, new LiveCallBack() {
                    @Override
                    public void onError(int errorCode, String errorInfo) {
                        LiveLibLog.onWDebugLog("[IM] 退群失败:" + errorCode + ":" + errorInfo);
                    }

                    @Override
                    public void onSuccess(Object... args) {
                        LiveLibLog.onWDebugLog("[IM] 退群成功");
                    }
                });
            } else {
                LiveLibLog.onWDebugLog("还未加入群组");
            }
        }

        // The logout is posted to the main-thread handler, so any calling thread works. It runs
        // 45 ms later on the main thread, after the quit request
        // has been issued. It does not wait for the quit result.
        mListenerHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                imLogout(false);
            }
        }, 45);
    }

    @Override
    public void startLocalPreview(boolean frontCamera, TXCloudVideoView view) {
        // The pusher is initialized with the camera choice before the preview starts on the given
        // view.
        LiveLibLog.onWDebugLog("API -> startLocalPreview:" + frontCamera);
        getLivePlayAndPushManager().initLivePusher(frontCamera);
        getLivePlayAndPushManager().startLocalPreView(view);
    }

    @Override
    public void stopLocalPreview() {
        getLivePlayAndPushManager().stopLocalPreview();
    }

    @Override
    public boolean setMirror(boolean isMirror) {
        return getLivePlayAndPushManager().setMirror(isMirror);
    }

    @Override
    public void muteLocalAudio(boolean mute) {
        getLivePlayAndPushManager().muteLocalAudio(mute);
    }

    @Override
    public void muteRemoteAudio(String userID, boolean mute) {
        getLivePlayAndPushManager().muteRemoteAudio(userID, mute);
    }

    @Override
    public void muteAllRemoteAudio(boolean mute) {
        getLivePlayAndPushManager().muteAllRemoteAudio(mute);
    }

    @Override
    public void switchCamera() {
        getLivePlayAndPushManager().switchCamera();
    }

    @Override
    public boolean setZoom(int distance) {
        return getLivePlayAndPushManager().setZoom(distance);
    }

    @Override
    public boolean enableTorch(boolean enable) {
        return getLivePlayAndPushManager().enableTorch(enable);
    }

    @Override
    public void setCameraMuteImage(Bitmap image) {
        getLivePlayAndPushManager().setCameraMuteImage(image);
    }

    @Override
    public void setCameraMuteImage(int bpp) {
        getLivePlayAndPushManager().setCameraMuteImage(bpp);
    }

    @Override
    public TXBeautyManager getBeautyManager() {
        return getLivePlayAndPushManager().getBeautyManager();
    }

    @Override
    public boolean setBeautyStyle(int beautyStyle, int beautyLevel, int whitenessLevel, int ruddinessLevel) {
        return getLivePlayAndPushManager().setBeautyStyle(beautyStyle, beautyLevel, whitenessLevel, ruddinessLevel);
    }

    @Override
    public void setFilter(Bitmap image) {
        getLivePlayAndPushManager().setFilter(image);
    }

    @Override
    public void setFilterConcentration(float distance) {
        getLivePlayAndPushManager().setFilterConcentration(distance);
    }

    @Override
    public void setWatermark(Bitmap watermark, float x, float y, float scale) {
        getLivePlayAndPushManager().setWatermark(watermark, x, y, scale);
    }

    @Override
    public void setMotionTmpl(String tmplName) {
        getLivePlayAndPushManager().setMotionTmpl(tmplName);
    }

    @Override
    public boolean setGreenScreenFile(String path) {
        return getLivePlayAndPushManager().setGreenScreenFile(path);
    }

    @Override
    public void setEyeScaleLevel(int beautyLevel) {
        getLivePlayAndPushManager().setEyeScaleLevel(beautyLevel);
    }

    @Override
    public void setFaceVLevel(int vLevel) {
        getLivePlayAndPushManager().setFaceVLevel(vLevel);
    }

    @Override
    public void setFaceSlimLevel(int faceSlimLevel) {
        getLivePlayAndPushManager().setFaceSlimLevel(faceSlimLevel);
    }

    @Override
    public void setFaceShortLevel(int faceShortLevel) {
        getLivePlayAndPushManager().setFaceShortLevel(faceShortLevel);
    }

    @Override
    public void setChinLevel(int chinSlimLevel) {
        getLivePlayAndPushManager().setChinLevel(chinSlimLevel);
    }

    @Override
    public void setNoseSlimLevel(int noseSlimLevel) {
        getLivePlayAndPushManager().setNoseSlimLevel(noseSlimLevel);
    }


    @Override
    public void setExposureCompensation(float value) {
        getLivePlayAndPushManager().setExposureCompensation(value);
    }

    @Override
    public void startScreenCapture() {
    }

    @Override
    public void stopScreenCapture() {

    }

    /**
     * Sends as the stored IM user. With no manager the message is dropped and callBack is not
     * called. Results are posted to the main thread, and errors come with a formatted message.
     */
    @Override
    public void sendRoomTextMsg(final String message, final LiveSendMsgCallBack callBack) {
        if (mImConnectManager != null) {
            mImConnectManager.sendGroupTextMessage(IMUserStorage.getInstance().getIMSendUserName(),
                    IMUserStorage.getInstance().getImUserHead(), message, new LiveCallBack() {
                        @Override
                        public void onError(int errorCode, String errorInfo) {
                            String logMsg = "[IM] 消息发送失败[" + errorInfo + ":" + errorCode + "]";
                            LiveLibLog.onWDebugLog(logMsg);

                            mListenerHandler.post(new Runnable() {
                                @Override
                                public void run() {
                                    if (callBack != null) {
                                        callBack.onError(errorCode, logMsg);
                                    }
                                }
                            });
                        }

                        @Override
                        public void onSuccess(Object... args) {
                            mListenerHandler.post(new Runnable() {
                                @Override
                                public void run() {
                                    if (callBack != null) {
                                        callBack.onSuccess();
                                    }
                                }
                            });
                        }
                    });
        }
    }

    @Override
    public void sendRoomCustomMsg(String cmd, String message, TIMMessagePriority priority, final LiveSendMsgCallBack callBack) {
        // Wraps the payload in a fixed outer command, CustomCmdMsg. The caller's cmd, the payload,
        // and the sender's name and avatar go into the inner object.
        IMCommonJson<IMCustomBaseMessage> oIMCommonJson = new IMCommonJson<>();
        oIMCommonJson.cmd = "CustomCmdMsg";
        oIMCommonJson.data = new IMCustomBaseMessage<>();
        oIMCommonJson.data.userName = IMUserStorage.getInstance().getIMSendUserName();
        oIMCommonJson.data.userAvatar = IMUserStorage.getInstance().getImUserHead();
        oIMCommonJson.data.cmd = cmd;
        oIMCommonJson.data.data = message;
        // The TypeToken gives Gson the full generic type of the envelope for serialization.
        Type type = new TypeToken<IMCommonJson<IMCustomBaseMessage>>() {
        }.getType();
        String jsonObj = new Gson().toJson(oIMCommonJson, type);
        // With no manager nothing is sent and callBack is not invoked; otherwise results are
        // posted to the main thread as in sendRoomTextMsg.
        if (mImConnectManager != null) {
            mImConnectManager.sendGroupCustomMessage(jsonObj, priority, new LiveCallBack() {

                @Override
                public void onError(int errorCode, String errorInfo) {
                    String logMsg = "[IM] 自定义消息发送失败[" + errorInfo + ":" + errorCode + "]";
                    LiveLibLog.onWDebugLog(logMsg);

                    mListenerHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            if (callBack != null) {
                                callBack.onError(errorCode, logMsg);
                            }
                        }
                    });
                }

                @Override
                public void onSuccess(Object... args) {
                    mListenerHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            if (callBack != null) {
                                callBack.onSuccess();
                            }
                        }
                    });
                }
            });
        }

    }

    /**
     * Same envelope as the String overload, except the payload is any object and Gson serializes
     * it inside the envelope. A null data leaves the inner data field as a new IMCustomBaseMessage
     * starts it.
     */
    @Override
    public void sendRoomCustomMsg(String cmd, Object data, TIMMessagePriority priority, final LiveSendMsgCallBack callBack) {
        IMCommonJson<IMCustomBaseMessage> oIMCommonJson = new IMCommonJson<>();
        oIMCommonJson.cmd = "CustomCmdMsg";
        oIMCommonJson.data = new IMCustomBaseMessage<>();
        oIMCommonJson.data.userName = IMUserStorage.getInstance().getIMSendUserName();
        oIMCommonJson.data.userAvatar = IMUserStorage.getInstance().getImUserHead();
        oIMCommonJson.data.cmd = cmd;
        if (data != null) {
            oIMCommonJson.data.data = data;
        }
        Type type = new TypeToken<IMCommonJson<IMCustomBaseMessage>>() {
        }.getType();
        String jsonObj = new Gson().toJson(oIMCommonJson, type);
        if (mImConnectManager != null) {
            mImConnectManager.sendGroupCustomMessage(jsonObj, priority, new LiveCallBack() {

                @Override
                public void onError(int errorCode, String errorInfo) {
                    String logMsg = "[IM] 自定义消息发送失败[" + errorInfo + ":" + errorCode + "]";
                    LiveLibLog.onWDebugLog(logMsg);

                    mListenerHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            if (callBack != null) {
                                callBack.onError(errorCode, logMsg);
                            }
                        }
                    });
                }

                @Override
                public void onSuccess(Object... args) {
                    mListenerHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            if (callBack != null) {
                                callBack.onSuccess();
                            }
                        }
                    });
                }
            });
        }

    }

    /**
     * Background music calls go straight to the pusher manager, and any return value is passed
     * back unchanged.
     */
    @Override
    public boolean playBGM(String path) {
        return getLivePlayAndPushManager().playBGM(path);
    }

    @Override
    public void setBGMNofify(TXLivePusher.OnBGMNotify notify) {
        getLivePlayAndPushManager().setBGMNofify(notify);
    }

    @Override
    public void stopBGM() {
        getLivePlayAndPushManager().stopBGM();
    }

    @Override
    public void pauseBGM() {
        getLivePlayAndPushManager().pauseBGM();
    }

    @Override
    public void resumeBGM() {
        getLivePlayAndPushManager().resumeBGM();
    }

    @Override
    public int getBGMDuration(String path) {
        return getLivePlayAndPushManager().getBGMDuration(path);
    }

    @Override
    public void setMicVolumeOnMixing(int volume) {
        getLivePlayAndPushManager().setMicVolumeOnMixing(volume);
    }

    @Override
    public void setBGMVolume(int volume) {
        getLivePlayAndPushManager().setBGMVolume(volume);
    }

    @Override
    public void setReverbType(int type) {
        getLivePlayAndPushManager().setReverbType(type);
    }

    @Override
    public void setVoiceChangerType(int type) {
        getLivePlayAndPushManager().setVoiceChangerType(type);
    }

    @Override
    public void setBGMPitch(float pitch) {
        getLivePlayAndPushManager().setBGMPitch(pitch);
    }

    @Override
    public boolean setBGMPosition(int position) {
        return getLivePlayAndPushManager().setBGMPosition(position);
    }

    // <editor-fold desc="异常情况重连">
    @Override
    public void masterReconnectIM(final String roomID) {

        // If IM is already logged in, only the group is joined again. Otherwise the whole
        // createIMRoom path runs with an empty cover, login first.
        if (IMUserStorage.getInstance().isIMLogin()) {
            masterJoinRoom(roomID);
        } else {
            createIMRoom(roomID, "");
        }

    }

    @Override
    public void masterReconnectPushVideo(final String roomID, String pushUrl, final LiveMasterPushCallBack callBack) {
        // Clearing the room id re-arms the guard in onPusherSuccess so the restarted push can
        // report success. The old push is stopped before the new URL is set.
        mCurrRoomID = "";
        getLivePlayAndPushManager().stopPusher();

        getLivePlayAndPushManager().setSelfPushUrl(pushUrl);
        getLivePlayAndPushManager().startPushStream(7, new LivePusherListener() {
            @Override
            public void onPusherError(LivePusherErrorReason errorReason, final String errorStr) {
                mListenerHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (callBack != null) {
                            callBack.onMasterPushError(errorReason.getValue(), errorStr);
                        }
                    }
                });
            }

            @Override
            public void onPushNetStatus(Bundle bundle) {

            }

            @Override
            public void onPusherSuccess() {
                if (mCurrRoomID != null && mCurrRoomID.length() > 0) {
                    return;
                }
                mCurrRoomID = roomID;

                getLivePlayAndPushManager().pusherConfig();

                if (callBack != null) {
                    callBack.onMasterPushSuccess(roomID);
                }

            }
        });
    }

    @Override
    public void audienceReconnectIM(final String roomID) {
        // The same choice as masterReconnectIM, for the audience. The direct join path does not
        // set mCurrRoomID, so its success reports the id stored by the earlier enter.
        if (IMUserStorage.getInstance().isIMLogin()) {
            audienceJoinRoom(roomID);
        } else {
            enterIMRoom(roomID);
        }
    }

    /**
     * Same steps as audiencePullVideo: the player is initialized on the calling thread, then the
     * view and playback move to the main looper, and an empty URL is reported as -1.
     */
    @Override
    public void audienceReconnectPullVideo(String roomID, final String finalPlayUrl, final TXCloudVideoView videoView, final LiveJoinRoomCallBack callback) {

        getLivePlayAndPushManager().initPlayer(mAppContext);
        Handler mHandler = new Handler(mAppContext.getMainLooper());
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                if (videoView != null) {
                    videoView.setVisibility(View.VISIBLE);
                }
                if (finalPlayUrl != null && finalPlayUrl.length() > 0) {
                    LiveLibLog.onWDebugLog("拉流地址正常");
                    getLivePlayAndPushManager().startPlay(finalPlayUrl, videoView, new LivePlayerListener() {
                        @Override
                        public void onPlayerSuccess() {
                            mListenerHandler.post(new Runnable() {
                                @Override
                                public void run() {
                                    if (callback != null) {
                                        callback.onPullSuccess();
                                    }
                                }
                            });

                        }

                        @Override
                        public void onPlayerError(final int errCode, final String errMsg, Bundle bundle) {
                            mListenerHandler.post(new Runnable() {
                                @Override
                                public void run() {
                                    if (callback != null) {
                                        callback.onPullError(errCode, errMsg);
                                    }
                                }
                            });

                        }

                        @Override
                        public void onPlayerNetStatus(Bundle bundle) {

                        }
                    });
                } else {
                    //没有cdn播放地址，返回错误
                    mListenerHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            if (callback != null) {
                                callback.onPullError(-1, "[LiveRoom] 未找到CDN播放地址");
                            }
                        }
                    });

                }
            }
        });
    }

    //endregion

    // <editor-fold desc="其他">
    // 在主线程上通过反射调用监听器中同名的方法
    private void callbackOnThread(final Object observer, final String methodName, final Object... params) {
        // A null listener or an empty method name drops the event. The listener value is taken at
        // call time, so one set afterwards does not receive an event already posted.
        if (observer == null || methodName == null || methodName.length() == 0) {
            return;
        }
        mListenerHandler.post(new Runnable() {
            @Override
            public void run() {
                Method method = null;
                // Searches the methods declared by the listener's class, then those of each
                // superclass, and takes the first whose name matches. Parameter types are not
                // compared, so params must fit whichever method is found.
                Class<?> cls = observer.getClass();
                while (cls != null) {
                    Method methods[] = cls.getDeclaredMethods();
                    for (Method item : methods) {
                        if (item.getName().equals(methodName)) {
                            method = item;
                            break;
                        }
                    }

                    if (method != null)
                        break;
                    cls = cls.getSuperclass();
                }

                // If no method has that name, the event is dropped without any log.
                if (method == null) {
                    return;
                }
                // An exception thrown by the listener arrives wrapped in InvocationTargetException
                // and is only printed, so it does not reach the main looper. A non-public match
                // fails with IllegalAccessException, which is also just printed.
                try {
                    method.invoke(observer, params);
                } catch (IllegalAccessException e) {
                    e.printStackTrace();
                } catch (InvocationTargetException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Only the presenter is released here; IM and video are torn down through imLogout and
     * exitLiveRoom.
     */
    private void onDestroy() {
        if (mLiveLibPresenter != null) {
            mLiveLibPresenter.onDestroy();
        }
    }


    //endregion
}
