/*
 * Wraps one TXLivePlayer and one TXLivePusher behind null-checked methods, so callers can use
 * either side before it exists without crashing. The player side runs initPlayer, then startPlay
 * or changeStartPlay, and ends with stopPlayAndRelease. The pusher side runs initLivePusher,
 * setSelfPushUrl, startLocalPreView and startPushStream, and ends with unInitLivePusher. Two inner
 * listener classes turn the SDK's event codes into LivePlayerListener and LivePusherListener
 * calls, and most of these are posted to a lazily built main-thread handler. Shared state is the
 * application context, that handler, the preview type and the front-camera flag used for
 * mirroring.
 */
package com.dralabex.livemodule.livelib.live;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;

import com.dralabex.baselib.application.BaseApplication;
import com.dralabex.livemodule.livelib.logger.LiveLibLog;
import com.tencent.liteav.basic.log.TXCLog;
import com.tencent.liteav.beauty.TXBeautyManager;
import com.tencent.rtmp.ITXLivePlayListener;
import com.tencent.rtmp.ITXLivePushListener;
import com.tencent.rtmp.TXLivePlayConfig;
import com.tencent.rtmp.TXLivePlayer;
import com.tencent.rtmp.TXLivePushConfig;
import com.tencent.rtmp.TXLivePusher;
import com.tencent.rtmp.ui.TXCloudVideoView;

public class LivePlayAndPushManager {
    protected static final String TAG = LivePlayAndPushManager.class.getName();

    /**
     * 本地预览类型
     */
    public static final int LIVEROOM_CAMERA_PREVIEW = 0;     // 摄像头预览
    /**
     * mPreviewType holds one of these two values, and unInitLivePusher uses it to choose between
     * stopping the camera preview and stopping screen capture.
     */
    public static final int LIVEROOM_SCREEN_PREVIEW = 1;     // 屏幕分享

    /**
     * 推流部分
     */
    private TXLivePusher        mTXLivePusher;
    /**
     * Read by startPushStream when the pusher starts; unInitLivePusher resets it to an empty
     * string, so it must be set again before each new push session.
     */
    private String              mSelfPushUrl;                   // 推流地址

    /**
     * 播放部分
     */
    private TXLivePlayer        mTXLivePlayer;
    /**
     * Built in the constructor and reused for every player that initPlayer creates.
     */
    private TXLivePlayConfig    mTXLivePlayConfig;

    /**
     * 播放回调部分
     */

    private ITXLivePlayListenerImpl mTXLivePlayListener;
    /**
     * Created by initLivePusher and cleared by unInitLivePusher; startPushStream refuses to push
     * while it is null.
     */
    private TXLivePushListenerImpl  mTXLivePushListener;

    private Context mAppContext = null;
    /**
     * Created on first use by getListenerHandler and bound to the main looper, so posted callbacks
     * run on the UI thread.
     */
    private Handler mListenerHandler = null;
    private int     mPreviewType;
    /**
     * Tracks whether the pusher is on the front camera; switchCamera flips it and turns mirroring
     * on only for the front camera, while pusherConfig and unInitLivePusher reset it to true.
     */
    private boolean isCameraFont = true;        // 当前是否为前置摄像头
    /**
     * Passed to the push config in initLivePusher to turn automatic rotation of screen capture on
     * or off.
     */
    private boolean mScreenAutoEnable = true;   // 横竖屏

    public LivePlayAndPushManager(Context context) {
        // Keeps the application context rather than the given one, so the manager does not hold on
        // to an Activity; the player itself is not created until initPlayer.
        this.mAppContext = context.getApplicationContext();
        mPreviewType = LIVEROOM_CAMERA_PREVIEW; // 默认为摄像头预览
        initPlayerConfig();
    }

    /**
     * 设置推流地址
     */
    public void setSelfPushUrl(String mSelfPushUrl) {
        this.mSelfPushUrl = mSelfPushUrl;
    }

    /**
     * 获取本地视频预览类型
     */
    public int getPreviewType() {
        return mPreviewType;
    }

    public Handler getListenerHandler() {
        if (mListenerHandler == null) {
            // The first listener event to post builds the handler, and every later post reuses the
            // same main-thread handler.
            mListenerHandler = new Handler(getAppContext().getMainLooper());
        }
        return mListenerHandler;
    }

    public Context getAppContext() {
        if (mAppContext == null) {
            // Fallback used when the stored context is null.
            mAppContext = BaseApplication.getContext();
        }
        return mAppContext;
    }

    // 播放--------------------------------------------------------------------------------------
    private void initPlayerConfig() {
        mTXLivePlayConfig = new TXLivePlayConfig();
        // 缓存自动调整
        mTXLivePlayConfig.setAutoAdjustCacheTime(true);
        // Minimum and maximum are both 2.0, so auto-adjustment has no range to move the cache time
        // within and it stays at 2.0.
        mTXLivePlayConfig.setMaxAutoAdjustCacheTime(2.0f);
        mTXLivePlayConfig.setMinAutoAdjustCacheTime(2.0f);
        // The play listener is made here rather than in initPlayer, so a callback bound to it
        // survives stopPlayAndRelease and a later initPlayer.
        mTXLivePlayListener = new ITXLivePlayListenerImpl();
    }

    /**
     * 创建播放器---------------------------------------------------------------------------------
     */
    public void initPlayer(Context context) {
        // Creates the player only once; calling again while a player exists changes nothing,
        // including the context it was built with.
        if (mTXLivePlayer == null) {
            LiveLibLog.onEDebugLog("创建播放器");
            // Rebuilds the config and listener if either is missing, so the player is never built
            // without both.
            if (mTXLivePlayConfig == null || mTXLivePlayListener == null) {
                initPlayerConfig();
            }
            mTXLivePlayer = new TXLivePlayer(context);
            mTXLivePlayer.setConfig(mTXLivePlayConfig);
            // Initial render mode; the play listener may switch it to 0 or 1 based on the video's
            // aspect ratio when event 2009 arrives.
            mTXLivePlayer.setRenderMode(1);
            mTXLivePlayer.setPlayListener(mTXLivePlayListener);
        }
    }

    /**
     * 开始播放-----------------------------------------------------------------------------------
     */
    public void startPlay(String liveStreamUrl, TXCloudVideoView videoView, LivePlayerListener callback) {
        // Does nothing until initPlayer has run, and again after stopPlayAndRelease.
        if (mTXLivePlayer != null) {
            if (mTXLivePlayer.isPlaying()) {
                // Stops a running stream first so the new URL replaces it; this call passes true,
                // whereas changeStartPlay passes false.
                mTXLivePlayer.stopPlay(true);
            }
            int playType = getPlayType(liveStreamUrl);
            mTXLivePlayer.setPlayerView(videoView);
            LiveLibLog.onEDebugLog("设置播放的view");
            mTXLivePlayer.startPlay(liveStreamUrl, playType);
            // The callback is bound after startPlay, so any event delivered before this line
            // reaches the previously bound callback.
            mTXLivePlayListener.setCallback(callback);
        }
    }

    /**
     * 切换播放地址，沿用当前的播放视图和回调
     */
    public void changeStartPlay(String httpUrl, TXCloudVideoView view, LivePlayerListener localPlayListener) {
        // Keeps the player view and callback already bound to the player; the view argument is
        // only made visible.
        if (mTXLivePlayer != null) {
            if (mTXLivePlayer.isPlaying()) {
                mTXLivePlayer.stopPlay(false);
            }
            int playType = getPlayType(httpUrl);
            mTXLivePlayer.startPlay(httpUrl, playType);
            if(view!=null) {
                view.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * 切换播放链接，结果打印到日志
     *
     * @param url 播放地址
     */
    public void switchStream(final String url) {
        if(mTXLivePlayer != null){
            // The return value is only logged, so callers get no success or failure from this
            // method.
            int result = mTXLivePlayer.switchStream(url);
            Log.e("result===",result+" "+url);
        }
    }

    /**
     * Replaces the play callback without touching the player, so it works before initPlayer as
     * well as during playback.
     */
    public void reBindPlayListener(LivePlayerListener callback) {
        if (mTXLivePlayListener != null) {
            mTXLivePlayListener.setCallback(callback);
        }
    }

    /**
     * 刷新播放视图
     * 播放视图可能被其它控件重叠,刷新下播放视图
     */
    public void resetPlayView(TXCloudVideoView videoView) {
        if (mTXLivePlayer != null) {
            LiveLibLog.onEDebugLog("重新设置播放的view");
            mTXLivePlayer.setPlayerView(videoView);
        }
    }

    /**
     * 获取当前播放的协议---------------------------------------------------------------------------------------
     */
    private int getPlayType(String playUrl) {
        int playType = TXLivePlayer.PLAY_TYPE_LIVE_RTMP;
        // A null URL throws here, because startsWith is called on it.
        if (playUrl.startsWith("rtmp://")) {
            playType = TXLivePlayer.PLAY_TYPE_LIVE_RTMP;
        } else if ((playUrl.startsWith("http://") || playUrl.startsWith("https://")) && playUrl
                .contains(".flv")) {
            playType = TXLivePlayer.PLAY_TYPE_LIVE_FLV;
        }
        return playType;
    }

    /**
     * 退出播放-----------------------------------------------------------------------------------
     */

    public void stopPlayAndRelease() {
        if (mTXLivePlayer != null) {
            // Detaches the listener and view before dropping the reference, so the released player
            // no longer holds this manager's listener or the caller's view.
            mTXLivePlayer.stopPlay(true);
            mTXLivePlayer.setPlayListener(null);
            mTXLivePlayer.setPlayerView(null);
            // After this, startPlay and the other player methods do nothing until initPlayer
            // creates a new player.
            mTXLivePlayer = null;
            LiveLibLog.onEDebugLog("播放的view-释放");
        }
    }

    /**
     * 暂停拉取----------------------------------------------------------------------------------
     */
    public void pausePull() {
        if (mTXLivePlayer != null) {
            mTXLivePlayer.pause();
        }
    }

    /**
     * 继续拉取----------------------------------------------------------------------------------
     */
    public void resumePull() {
        // Resumes only when the player reports that it is not playing, so a call made while
        // playing is ignored.
        if (mTXLivePlayer != null && !mTXLivePlayer.isPlaying()) {
            mTXLivePlayer.resume();
        }
    }

    /* **************************************************************************
     *
     * 推流部分
     * 控制推流器的进行管理
     *
     * **************************************************************************
     */
    public TXLivePusher getTXLivePusher() {
        // Creates the pusher on first use with the application context; some methods below go
        // through this getter, while others read the field directly and do nothing when it is
        // null.
        if(mTXLivePusher==null){
            mTXLivePusher = new TXLivePusher(getAppContext());
        }
      return mTXLivePusher;
    }

    /**
     * 初始化视频推流器----------------------------------------------------------------------------
     */
    public void initLivePusher(boolean screenAutoEnable) {
        if(mTXLivePusher==null){
            // Creates the pusher directly; the steps below read it back through getTXLivePusher,
            // which returns this same instance.
            mTXLivePusher = new TXLivePusher(mAppContext);
        }
        //设置推流配置
        TXLivePushConfig txLivePushConfig = new TXLivePushConfig();
        txLivePushConfig.enableScreenCaptureAutoRotate(mScreenAutoEnable);
        txLivePushConfig.setPauseFlag(3);
        getTXLivePusher().setConfig(txLivePushConfig);
        //设置默认美颜参数
        getTXLivePusher().setBeautyFilter(0, 5, 3, 2);
        //设置推流监听事件
        mTXLivePushListener = new TXLivePushListenerImpl();
        getTXLivePusher().setPushListener(mTXLivePushListener);
    }


    /* **************************************************************************
     *
     * 视频预览部分
     *
     * **************************************************************************
     */

    /**
     * 开播之前本地页面预览 Start-------------------------------------------------------------------------------
     */
    public void startLocalPreView(TXCloudVideoView previewView) {
        if(previewView!=null){
            previewView.setVisibility(View.VISIBLE);
        }
         // Creates the pusher if needed but not its push listener, so startPushStream still fails
         // unless initLivePusher has run.
         getTXLivePusher().startCameraPreview(previewView);
        // Recorded so that unInitLivePusher stops the camera preview rather than screen capture.
        mPreviewType = LIVEROOM_CAMERA_PREVIEW;
    }

    /**
     * 停止视频预览------------------------------------------------------------------------------
     */
    public void stopLocalPreview() {
        if(mTXLivePusher!=null){
            TXCLog.i(TAG, "API -> stopLocalPreview");
            // Passes false, whereas unInitLivePusher passes true when it stops the preview.
            mTXLivePusher.stopCameraPreview(false);
        }
    }

    /**
     * 开始推流
     */
    public void startPushStream(final int videoQuality, final LivePusherListener callback) {

        // All the work is posted to the main looper, so this method returns at once and any error
        // callback arrives later on the main thread.
        new Handler(getAppContext().getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                // Both are set by initLivePusher; startLocalPreView alone creates the pusher but
                // not the listener, so this error still fires in that case.
                if (mTXLivePusher == null || mTXLivePushListener == null) {
                    TXCLog.e(TAG, "[LiveRoom] 推流失败[TXLivePusher未初始化，请确保" +
                            "已经调用startLocalPreview]");
                    if (callback != null) {
                        callback.onPusherError(LivePusherListener.LivePusherErrorReason.ERROR_PUSH,
                                "[LiveRoom] 推流失败[TXLivePusher未初始化，请确保" +
                                        "已经调用startLocalPreview]");
                    }
                    return;
                }
                // Bound before starting, so the success event 1002 and any later errors reach this
                // callback.
                mTXLivePushListener.setCallback(callback);

                mTXLivePusher.setVideoQuality(videoQuality, true, false);
                // Uses the URL from setSelfPushUrl; only -5 and -1 are reported here, other return
                // values give no callback, and success is reported later by the listener on event
                // 1002.
                int ret = mTXLivePusher.startPusher(mSelfPushUrl);
                if (ret == -5) {
                    LiveLibLog.onWDebugLog("[LiveRoom] 推流失败[license 校验失败]");
                    if (callback != null) {
                        callback.onPusherError(LivePusherListener.LivePusherErrorReason.ERROR_LICENSE_INVALID,
                                "[LiveRoom] 推流失败[license 校验失败]");
                    }

                } else if (ret == -1) {
                    LiveLibLog.onWDebugLog("[LiveRoom] 推流失败[启动失败]");
                    if (callback != null) {
                        callback.onPusherError(LivePusherListener.LivePusherErrorReason.PUSH_ERR_OPEN_FAIL,
                                "[LiveRoom] 推流失败[启动失败]");
                    }
                }
            }
        });
    }

    /**
     * 恢复推流
     */
    public void resumePush() {
        if(mTXLivePusher!=null){
            mTXLivePusher.resumePusher();
        }
    }

    /**
     * 暂停推流
     */
    public void pausePusher() {
        if(mTXLivePusher!=null){
            mTXLivePusher.pausePusher();
        }
    }

    /**
     * 停止推流--------------------------------------------------------------------------------
     */
    public void stopPusher() {
        if (mTXLivePusher != null) {
            mTXLivePusher.stopPusher();
        }
    }

    /**
     * 将 LivePusherListener 绑定到 TXLivePushListenerImpl---------------------------------------------------------
     */
    public void reBindPushListener(LivePusherListener callback) {
        // Does nothing before initLivePusher or after unInitLivePusher, since the listener is null
        // then.
        if(mTXLivePushListener!=null){
            mTXLivePushListener.setCallback(callback);
        }
    }

    /**
     * 推流配置
     */
    public void pusherConfig() {
        if(mTXLivePusher!=null) {
            // Edits the pusher's current config instead of a new one, so the settings from
            // initLivePusher are kept.
            TXLivePushConfig txLivePushConfig = mTXLivePusher.getConfig();
            txLivePushConfig.setVideoEncodeGop(2);// 关键帧间隔设为 2
            mTXLivePusher.setConfig(txLivePushConfig);
            // Assumes the front camera is active and turns mirroring on to match.
            isCameraFont = true;
            setMirror(true);
        }
    }

    /**
     * 手机前置摄像头或屏幕截屏显示画面是否镜像。TRUE：镜像；FALSE：不镜像-------------------------------------------------
     */
    public boolean setMirror(boolean isMirror) {
        if (mTXLivePusher != null) {
            return mTXLivePusher.setMirror(isMirror);
        }
        // Returns false when no pusher exists, the same as a failed call.
        return false;
    }

    /**
     * 关闭视频推流器----------------------------------------------------------------------------
     */
    public void unInitLivePusher() {
        LiveLibLog.onEDebugLog("开始释放推流器");
        if (mTXLivePusher != null) {
            isCameraFont = true;
            mSelfPushUrl = "";
            // The callback bridge is cleared and detached before stopping, so events raised while
            // stopping do not reach the old callback.
            mTXLivePushListener = null;
            mTXLivePusher.setPushListener(null);
            // mPreviewType selects the stop call; in this class only the constructor and
            // startLocalPreView write it, both to camera preview.
            if(mPreviewType == LIVEROOM_CAMERA_PREVIEW){
                mTXLivePusher.stopCameraPreview(true);
            }else{
                mTXLivePusher.stopScreenCapture();
            }
            mTXLivePusher.stopPusher();
            // Dropping the reference means the next getTXLivePusher or initLivePusher builds a new
            // pusher.
            mTXLivePusher = null;
            LiveLibLog.onWDebugLog("释放推流器成功");
        }
    }

    /**
     * 静音主播的音频--------------------------------------------------------------------------
     */
    public void muteLocalAudio(boolean isMuted) {
        if (mTXLivePusher != null) {
            mTXLivePusher.setMute(isMuted);
        }
    }

    /**
     * 设置背景音乐监听
     */
    public void setBGMNofify(TXLivePusher.OnBGMNotify notify) {
        if (mTXLivePusher != null) {
            mTXLivePusher.setBGMNofify(notify);
        }
    }

    /**
     * 开关远端的音频--------------------------------------------------------------------
     */
    public void muteRemoteAudio(String userId, boolean isMuted) {
        if (mTXLivePlayer != null) {
            // There is a single player, so this mutes or unmutes it whether or not it is playing.
            mTXLivePlayer.setMute(isMuted);
        }
    }

    /**
     * 开关所有远端的音频---------------------------------------------------------------
     */
    public void muteAllRemoteAudio(boolean isMuted) {
        // Unlike muteRemoteAudio, this applies only while the player reports that it is playing.
        if (mTXLivePlayer != null && mTXLivePlayer.isPlaying()) {
            mTXLivePlayer.setMute(isMuted);
        }
    }

    /**
     * 切换摄像头---------------------------------------------------------------------------
     */
    public void switchCamera() {
        if (mTXLivePusher != null) {
            mTXLivePusher.switchCamera();
            // The flag is flipped after the switch and mirroring follows it, on for front and off
            // for back; this relies on the flag having started as true for the front camera.
            isCameraFont = !isCameraFont;
            if (isCameraFont) {
                setMirror(true);
            } else {
                setMirror(false);
            }
        }
    }

    /**
     * 修改摄像头的焦距----------------------------------------------------------------------------
     */
    public boolean setZoom(int distance) {
        if (mTXLivePusher != null) {
            return mTXLivePusher.setZoom(distance);
        }
        return false;
    }


    /**
     * 打开闪光灯---------------------------------------------------------------------------------
     */
    public boolean enableTorch(boolean enable) {
        if (mTXLivePusher != null) {
            return mTXLivePusher.turnOnFlashLight(enable);
        }
        return false;
    }


    /**
     * 设置视频画面暂停时的推流画面
     * @param bitmap  Bitmap 格式的图片
     */
    public void setCameraMuteImage(Bitmap bitmap) {
        if (mTXLivePusher != null) {
            // Edits the current config so other settings stay, and sets pause flag 3, the same
            // value initLivePusher uses.
            TXLivePushConfig config = mTXLivePusher.getConfig();
            config.setPauseImg(bitmap);
            config.setPauseFlag(3);
            mTXLivePusher.setConfig(config);
        }
    }

    public void setCameraMuteImage(int bitmapId) {
        // Decodes the resource before checking for a pusher, using the stored application context.
        Bitmap bitmap = BitmapFactory.decodeResource(mAppContext.getResources(), bitmapId);
        if (mTXLivePusher != null) {
            TXLivePushConfig config = mTXLivePusher.getConfig();
            config.setPauseImg(bitmap);
            config.setPauseFlag(3);
            mTXLivePusher.setConfig(config);
        }
    }

    public TXBeautyManager getBeautyManager() {
        if(mTXLivePusher==null){
            // Creates the pusher if needed, so a beauty manager can be returned before
            // initLivePusher has run.
            mTXLivePusher = new TXLivePusher(mAppContext);
        }
        return mTXLivePusher.getBeautyManager();
    }

    /**
     * 设置美颜风格
     */
    public boolean setBeautyStyle(int beautyStyle, int beautyLevel, int whiteningLevel, int ruddyLevel) {
        if (mTXLivePusher != null) {
            return mTXLivePusher.setBeautyFilter(beautyStyle, beautyLevel, whiteningLevel, ruddyLevel);
        }
        return false;
    }

    /**
     * 设置滤镜
     */
    public void setFilter(Bitmap bmpFilter) {
        if (mTXLivePusher != null) {
            mTXLivePusher.setFilter(bmpFilter);
        }
    }

    /**
     * 设置滤镜浓度
     */
    public void setFilterConcentration(float concentration) {
        if (mTXLivePusher != null) {
            mTXLivePusher.setSpecialRatio(concentration);
        }
    }

    /**
     * 设置水印
     */
    public void setWatermark(Bitmap bmpWater, float x, float y, float width) {
        if (mTXLivePusher != null) {
            // Changes only the watermark in the current config, then applies the config again.
            TXLivePushConfig config = mTXLivePusher.getConfig();
            config.setWatermark(bmpWater, x, y, width);
            mTXLivePusher.setConfig(config);
        }
    }

    /**
     * 设置运动挂件
     */
    public void setMotionTmpl(String motionTmplName) {
        if (mTXLivePusher != null) {
            mTXLivePusher.setMotionTmpl(motionTmplName);
        }
    }

    /**
     * 设置绿幕文件
     *
     * @param path 素材的绝对路径
     * @return true：成功；false：失败
     */
    public boolean setGreenScreenFile(String path) {
        if (mTXLivePusher != null) {
            return mTXLivePusher.setGreenScreenFile(path);
        }
        return false;
    }

    /**
     * 设置大眼度
     */

    public void setEyeScaleLevel(int value) {
        if (mTXLivePusher != null) {
            mTXLivePusher.setEyeScaleLevel(value);
        }
    }

    /**
     * 设置V脸度
     */

    public void setFaceVLevel(int value) {
        if (mTXLivePusher != null) {
            mTXLivePusher.setFaceVLevel(value);
        }
    }

    /**
     * 设置瘦脸度
     */
    public void setFaceSlimLevel(int value) {
        if (mTXLivePusher != null) {
            mTXLivePusher.setFaceSlimLevel(value);
        }
    }

    /**
     * 设置短脸度
     */
    public void setFaceShortLevel(int value) {
        if (mTXLivePusher != null) {
            mTXLivePusher.setFaceShortLevel(value);
        }
    }

    /**
     * 设置下巴
     */
    public void setChinLevel(int value) {
        if (mTXLivePusher != null) {
            mTXLivePusher.setChinLevel(value);
        }

    }

    /**
     * 设置瘦鼻度
     */
    public void setNoseSlimLevel(int value) {
        if (mTXLivePusher != null) {
            mTXLivePusher.setNoseSlimLevel(value);
        }
    }

    /**
     * 设置曝光补偿
     */
    public void setExposureCompensation(float value) {
        if (mTXLivePusher != null) {
            mTXLivePusher.setExposureCompensation(value);
        }
    }

    /* **************************************************************************
     *
     * 音效
     *
     * **************************************************************************
     */

    /**
     * 播放混音------------------------------------------------------------------------------------
     */
    public boolean playBGM(String path) {
        if (mTXLivePusher != null) {
            return mTXLivePusher.playBGM(path);
        }
        return false;
    }

    /**
     * 停止混音------------------------------------------------------------------------------------
     */
    public void stopBGM() {
        if (mTXLivePusher != null) {
            mTXLivePusher.stopBGM();
        }
    }

    /**
     * 暂停混音------------------------------------------------------------------------------------
     */
    public void pauseBGM() {
        if (mTXLivePusher != null) {
            mTXLivePusher.pauseBGM();
        }
    }

    /**
     * 恢复混音------------------------------------------------------------------------------------
     */
    public void resumeBGM() {
        if (mTXLivePusher != null) {
            mTXLivePusher.resumeBGM();
        }
    }

    /**
     * 获取背景文件的总时长-------------------------------------------------------------------------
     */
    public int getBGMDuration(String path) {
        if (mTXLivePusher != null) {
            return mTXLivePusher.getMusicDuration(path);
        }
        // Returns 0 when no pusher exists.
        return 0;
    }

    /**
     * 设置混音中的麦克风音量----------------------------------------------------------------------
     *
     * @param volume Range: [0-100]
     */
    public void setMicVolumeOnMixing(int volume) {
        if (mTXLivePusher != null) {
            // Maps the 0-100 input onto 0.0-1.0; for example, 50 becomes 0.5.
            mTXLivePusher.setMicVolume(volume / 100.0f);
        }
    }

    /**
     * 设置混音中的背景音量------------------------------------------------------------------------
     *
     * @param volume Range: [0-100]
     */
    public void setBGMVolume(int volume) {
        if (mTXLivePusher != null) {
            // Same scaling as setMicVolumeOnMixing, so 80 becomes 0.8.
            mTXLivePusher.setBGMVolume(volume / 100.0f);
        }
    }

    /**
     * 设置混响------------------------------------------------------------------------------------
     */
    public void setReverbType(int reverbType) {
        if (mTXLivePusher != null) {
            mTXLivePusher.setReverb(reverbType);
        }
    }

    /**
     * 设置音效变声--------------------------------------------------------------------------------
     */
    public void setVoiceChangerType(int voiceChangerType) {
        if (mTXLivePusher != null) {
            mTXLivePusher.setVoiceChangerType(voiceChangerType);
        }
    }

    /**
     * 设置背景音乐变调----------------------------------------------------------------------------
     *
     * @param pitch 音调（升降幅度）
     */
    public void setBGMPitch(float pitch) {
        if (mTXLivePusher != null) {
            mTXLivePusher.setBGMPitch(pitch);
        }
    }

    public boolean setBGMPosition(int position) {
        if (mTXLivePusher != null) {
            return mTXLivePusher.setBGMPosition(position);
        }
        // Returns false when no pusher exists.
        return false;
    }

    /**
     * 推流回调类
     */
    private class TXLivePushListenerImpl implements ITXLivePushListener {
        /**
         * Read when each posted runnable runs, not when the event arrives, so a callback rebound
         * in between receives the event, and null drops it.
         */
        private LivePusherListener mCallback = null;

        public void setCallback(LivePusherListener callback) {
            mCallback = callback;
        }

        @Override
        public void onPushEvent(int event, final Bundle param) {
            // Events other than the listed codes are ignored.
            switch (event) {
                case 1002: //推流成功
                    LiveLibLog.onWDebugLog("推流成功");
                    // Posting runs the callback on the main thread; the log line above is written
                    // at once on the calling thread.
                    getListenerHandler().post(new Runnable() {
                        @Override
                        public void run() {
                            if (mCallback != null) {
                                mCallback.onPusherSuccess();
                            }
                        }
                    });
                    break;
                case -1301: // 打开摄像头失败
                    LiveLibLog.onWDebugLog("[LivePusher] 推流失败[打开摄像头失败]");
                    getListenerHandler().post(new Runnable() {
                        @Override
                        public void run() {
                            if (mCallback != null) {
                                mCallback.onPusherError(LivePusherListener.LivePusherErrorReason.PUSH_ERR_OPEN_CAMERA_FAIL,
                                        "[LivePusher] 推流失败[打开摄像头失败]");
                            }
                        }
                    });
                    break;

                case -1302: // 打开麦克风失败
                    LiveLibLog.onWDebugLog("[LivePusher] 推流失败[打开麦克风失败]");
                    getListenerHandler().post(new Runnable() {
                        @Override
                        public void run() {
                            if (mCallback != null) {
                                mCallback.onPusherError(LivePusherListener.LivePusherErrorReason.PUSH_ERR_OPEN_MIC_FAIL,
                                        "[LivePusher] 推流失败[打开麦克风失败]");
                            }
                        }
                    });
                    break;

                // Both codes are reported as a network disconnect, and the message carries the
                // code; for example, it ends in :-1313.
                case -1307: // 按网络断开处理
                case -1313:
                    final String netDropMsg = "[LivePusher] 推流失败[网络断开]:" + event;

                    LiveLibLog.onWDebugLog(netDropMsg);
                    getListenerHandler().post(new Runnable() {
                        @Override
                        public void run() {
                            if (mCallback != null) {
                                mCallback.onPusherError(LivePusherListener.LivePusherErrorReason.PUSH_ERR_NET_DISCONNECT, netDropMsg);
                            }
                        }
                    });
                    break;
                // 录屏启动失败
                case -1308:
                    LiveLibLog.onWDebugLog("[LivePusher] 推流失败[录屏启动失败]");
                    getListenerHandler().post(new Runnable() {
                        @Override
                        public void run() {
                            if (mCallback != null) {
                                mCallback.onPusherError(LivePusherListener.LivePusherErrorReason.PUSH_ERR_SCREEN_CAPTURE_START_FAILED,
                                        "[LivePusher] 推流失败[录屏启动失败]");
                            }
                        }
                    });
                    break;

                default:
                    break;
            }
        }

        @Override
        public void onNetStatus(final Bundle status) {
            // Every status bundle is forwarded, posted to the main thread like the events.
            getListenerHandler().post(new Runnable() {
                @Override
                public void run() {
                    if(mCallback!=null) {
                        mCallback.onPushNetStatus(status);
                    }
                }
            });
        }
    }

    /**
     * 播放回调类
     */
    private class ITXLivePlayListenerImpl implements ITXLivePlayListener {
        /**
         * Read when the posted runnable runs, so the latest bound callback gets the event, and
         * null drops it.
         */
        private LivePlayerListener mCallback = null;

        public void setCallback(LivePlayerListener callback) {
            mCallback = callback;
        }

        @Override
        public void onPlayEvent(int event, final Bundle param) {
            // -2301 and -2302 are handled the same way: the EVT_MSG text goes into the message,
            // and the event code and bundle are passed through.
            if (event == -2301) {
                final String msg = "拉取主播视频流失败[" + param.getString("EVT_MSG")+"]";
                LiveLibLog.onWDebugLog(msg);
                getListenerHandler().post(new Runnable() {
                    @Override
                    public void run() {
                        if (mCallback != null) {
                            mCallback.onPlayerError(event, msg, param);
                        }
                    }
                });
            } else if (event == -2302) {
                final String msg = "拉取主播视频流失败[" + param.getString("EVT_MSG")+"]";
                LiveLibLog.onWDebugLog(msg);
                getListenerHandler().post(new Runnable() {
                    @Override
                    public void run() {
                        if (mCallback != null) {
                            mCallback.onPlayerError(event, msg, param);
                        }
                    }
                });
            } else if (event == 2009) {
                LiveLibLog.onWDebugLog(event + "");
                int width = param.getInt("EVT_PARAM1", 0);
                int height = param.getInt("EVT_PARAM2", 0);

                // Skips frames with an unknown size, which also avoids dividing by zero.
                if (width > 0 && height > 0) {
                    // 根据画面宽高比切换渲染模式
                    float ratio = (float) height / width;
                    // Example: 720x1280 gives 1280/720 = 1.78, above 1.3, so mode 0; 1280x720
                    // gives 0.56, so mode 1.
                    if (mTXLivePlayer != null) {
                        if (ratio > 1.3f) {
                            mTXLivePlayer.setRenderMode(0);
                        } else {
                            mTXLivePlayer.setRenderMode(1);
                        }
                    }
                }
            } else if (event == 2001) {
                // Unlike the other events, success is called directly on the thread the SDK calls
                // from, not posted to the main thread.
                if (mCallback != null) {
                    mCallback.onPlayerSuccess();
                }
            }
        }

        @Override
        public void onNetStatus(final Bundle status) {
            // Forwards every status bundle to the current callback on the main thread.
            getListenerHandler().post(new Runnable() {
                @Override
                public void run() {
                    if (mCallback != null) {
                        mCallback.onPlayerNetStatus(status);
                    }
                }
            });
        }
    }
}
