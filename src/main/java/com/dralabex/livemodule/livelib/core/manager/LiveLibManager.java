/*
 * Abstract entry to the live library, covering IM login and rooms, messages, video push and pull,
 * camera, beauty and background music. sharedInstance forwards to
 * LiveLibManagerImp.sharedInstance, so callers reach the implementation through this type. Room
 * events and IM state go to the listeners passed to setListener and setIMStateListener.
 */
package com.dralabex.livemodule.livelib.core.manager;

import android.content.Context;
import android.graphics.Bitmap;

import com.dralabex.livemodule.livelib.core.protocol.LiveLibRoomListener;
import com.dralabex.livemodule.livelib.core.protocol.callback.LiveImStateCallBack;
import com.dralabex.livemodule.livelib.core.protocol.callback.LiveJoinRoomCallBack;
import com.dralabex.livemodule.livelib.core.protocol.callback.LiveMasterPushCallBack;
import com.dralabex.livemodule.livelib.core.protocol.callback.LiveSendMsgCallBack;
import com.dralabex.livemodule.livelib.live.LivePlayerListener;
import com.dralabex.livemodule.livelib.live.LivePusherListener;
import com.tencent.imsdk.TIMMessagePriority;
import com.tencent.liteav.beauty.TXBeautyManager;
import com.tencent.rtmp.TXLivePusher;
import com.tencent.rtmp.ui.TXCloudVideoView;

/**
 * 直播底层库入口：IM（登录、进群、收发消息）与推拉流。One shared instance (LiveLibManagerImp).
 */
public abstract class LiveLibManager {

    /**
     * Passes the context through unchanged; LiveLibManagerImp decides which instance comes back.
     */
    public static LiveLibManager sharedInstance(Context context) {
        return LiveLibManagerImp.sharedInstance(context);
    }

    /**
     * LiveServiceListenerImp registers itself here when binding and passes null when unbinding, so
     * both a listener and null are passed here.
     */
    public abstract void setListener(LiveLibRoomListener listener);

    /**
     * LiveServiceListenerImp registers and clears this callback the same way it does with
     * setListener.
     */
    public abstract void setIMStateListener(LiveImStateCallBack callBack);

    // IM
    public abstract void imLogout(boolean isExitAPP);

    public abstract void autoLogin();

    public abstract void createIMRoom(String roomID, String cover);

    public abstract void enterIMRoom(String roomID);

    public abstract void exitLiveRoom(String roomID);

    /**
     * The anchor and the audience have separate reconnect calls, and each is given only the room
     * id.
     */
    public abstract void masterReconnectIM(String roomID);

    public abstract void audienceReconnectIM(String roomID);

    public abstract void sendRoomTextMsg(String message, LiveSendMsgCallBack callBack);

    /**
     * The message is given as a ready string; priority is the Tencent IM message priority.
     */
    public abstract void sendRoomCustomMsg(String cmd, String message, TIMMessagePriority priority, LiveSendMsgCallBack callBack);

    /**
     * Same as the string overload, but data is any Object, and turning it into message text is
     * left to the implementation.
     */
    public abstract void sendRoomCustomMsg(String cmd, Object data, TIMMessagePriority priority, LiveSendMsgCallBack callBack);

    // 推拉流
    public abstract void masterPushVideo(String roomID, String pushUrl, LiveMasterPushCallBack callBack);

    /**
     * Takes the same arguments as masterPushVideo and reports through the same callback type.
     */
    public abstract void masterReconnectPushVideo(String roomID, String pushUrl, LiveMasterPushCallBack callBack);

    public abstract void audiencePullVideo(String finalPlayUrl, TXCloudVideoView videoView, LiveJoinRoomCallBack callback);

    /**
     * Unlike audiencePullVideo, this also takes the room id.
     */
    public abstract void audienceReconnectPullVideo(String roomID, String finalPlayUrl, TXCloudVideoView videoView, LiveJoinRoomCallBack callback);

    public abstract void swiftStream(String playUrlStr);

    public abstract void swiftStream2(String playUrlStr, TXCloudVideoView videoView);

    public abstract void pullVideoPause();

    public abstract void pullVideoResume();

    public abstract void resetPlayView(TXCloudVideoView videoView);

    /**
     * Takes a listener such as the one LiveServiceListenerImp.iLivePlayerListener builds, whose
     * errors can trigger a pull reconnect.
     */
    public abstract void reBindPlayListener(LivePlayerListener listener);

    /**
     * Push counterpart of reBindPlayListener; the listener from
     * LiveServiceListenerImp.iLivePusherListener can restart the push on error.
     */
    public abstract void reBindPushListener(LivePusherListener listener);

    public abstract void startLocalPreview(boolean frontCamera, TXCloudVideoView view);

    public abstract void stopLocalPreview();

    public abstract void startScreenCapture();

    public abstract void stopScreenCapture();

    /**
     * Returns a boolean result, as setZoom, enableTorch, setBeautyStyle, setGreenScreenFile,
     * playBGM and setBGMPosition also do.
     */
    public abstract boolean setMirror(boolean isMirror);

    public abstract void muteLocalAudio(boolean mute);

    public abstract void muteRemoteAudio(String userID, boolean mute);

    public abstract void muteAllRemoteAudio(boolean mute);

    public abstract void switchCamera();

    public abstract boolean setZoom(int distance);

    public abstract boolean enableTorch(boolean enable);

    public abstract void setCameraMuteImage(Bitmap image);

    /**
     * Overload that takes an int instead of a Bitmap.
     */
    public abstract void setCameraMuteImage(int bpp);

    // 美颜
    public abstract TXBeautyManager getBeautyManager();

    /**
     * Sets one style value and three levels in a single call, while the finer face settings below
     * each take their own level.
     */
    public abstract boolean setBeautyStyle(int beautyStyle, int beautyLevel, int whitenessLevel, int ruddinessLevel);

    public abstract void setFilter(Bitmap image);

    public abstract void setFilterConcentration(float distance);

    public abstract void setWatermark(Bitmap watermark, float x, float y, float scale);

    public abstract void setMotionTmpl(String tmplName);

    public abstract boolean setGreenScreenFile(String path);

    public abstract void setEyeScaleLevel(int beautyLevel);

    public abstract void setFaceVLevel(int vLevel);

    public abstract void setFaceSlimLevel(int faceSlimLevel);

    public abstract void setFaceShortLevel(int faceShortLevel);

    public abstract void setChinLevel(int chinSlimLevel);

    public abstract void setNoseSlimLevel(int noseSlimLevel);

    public abstract void setExposureCompensation(float value);

    // 背景音乐
    public abstract boolean playBGM(String path);

    public abstract void setBGMNofify(TXLivePusher.OnBGMNotify notify);

    public abstract void stopBGM();

    public abstract void pauseBGM();

    public abstract void resumeBGM();

    public abstract int getBGMDuration(String path);

    public abstract void setMicVolumeOnMixing(int volume);

    public abstract void setBGMVolume(int volume);

    public abstract void setReverbType(int type);

    public abstract void setVoiceChangerType(int type);

    public abstract void setBGMPitch(float pitch);

    public abstract boolean setBGMPosition(int position);
}
