// Stand-in for Tencent LiteAV's TXLivePusher (com.tencent.rtmp), not served here: the SDK's capture and
// encoder can't run here and there is no camera. Opening the camera preview or starting a push reports
// "open camera failed" (-1301), posted on the main Looper to the push listener set at that moment; the
// camera controls answer false, the settings are kept, nothing is sent.
package com.tencent.rtmp;

import android.content.Context;
import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import com.tencent.liteav.beauty.TXBeautyManager;
import com.tencent.rtmp.ui.TXCloudVideoView;

public class TXLivePusher {

    /** Background music progress; music is mixed only into a running push, which can't start here. */
    public interface OnBGMNotify {
    }

    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private final TXBeautyManager mBeautyManager = new TXBeautyManager();
    private TXLivePushConfig mConfig;
    private ITXLivePushListener mListener;
    private OnBGMNotify mBGMNotify;
    private boolean mMirror;
    private boolean mMute;

    public TXLivePusher(Context context) {
    }

    public void setConfig(TXLivePushConfig config) {
        mConfig = config;
    }

    public TXLivePushConfig getConfig() {
        if (mConfig == null) {
            mConfig = new TXLivePushConfig();
        }
        return mConfig;
    }

    public void setPushListener(ITXLivePushListener listener) {
        mListener = listener;
    }

    public void startCameraPreview(TXCloudVideoView view) {
        reportNoCamera();
    }

    public void stopCameraPreview(boolean clearLastFrame) {
    }

    public void stopScreenCapture() {
    }

    public void setVideoQuality(int quality, boolean adjustBitrate, boolean adjustResolution) {
    }

    /** A push needs camera frames; it starts and at once reports that the camera can't be opened. */
    public int startPusher(String url) {
        if (url == null || url.isEmpty()) {
            return -1;
        }
        reportNoCamera();
        return 0;
    }

    public void pausePusher() {
    }

    public void resumePusher() {
    }

    public void stopPusher() {
    }

    public boolean setMirror(boolean mirror) {
        mMirror = mirror;
        return true;
    }

    public void setMute(boolean mute) {
        mMute = mute;
    }

    public void switchCamera() {
    }

    public boolean setZoom(int distance) {
        return false;
    }

    public boolean turnOnFlashLight(boolean enable) {
        return false;
    }

    public TXBeautyManager getBeautyManager() {
        return mBeautyManager;
    }

    public boolean setBeautyFilter(int style, int beautyLevel, int whiteningLevel, int ruddyLevel) {
        mBeautyManager.setBeautyStyle(style);
        mBeautyManager.setBeautyLevel(beautyLevel);
        mBeautyManager.setWhitenessLevel(whiteningLevel);
        mBeautyManager.setRuddyLevel(ruddyLevel);
        return true;
    }

    public void setFilter(Bitmap bitmap) {
    }

    public void setSpecialRatio(float ratio) {
    }

    public void setMotionTmpl(String path) {
    }

    /** Green screen keying isn't in this stand-in. */
    public boolean setGreenScreenFile(String path) {
        return false;
    }

    public void setEyeScaleLevel(int level) {
    }

    public void setFaceVLevel(int level) {
    }

    public void setFaceSlimLevel(int level) {
    }

    public void setFaceShortLevel(int level) {
    }

    public void setChinLevel(int level) {
    }

    public void setNoseSlimLevel(int level) {
    }

    public void setExposureCompensation(float value) {
    }

    public void setBGMNofify(OnBGMNotify notify) {
        mBGMNotify = notify;
    }

    /** Music is mixed into a running push; none can run here. */
    public boolean playBGM(String path) {
        return false;
    }

    public void stopBGM() {
    }

    public void pauseBGM() {
    }

    public void resumeBGM() {
    }

    /** Length of the music file in ms, 0 when it can't be read. */
    public int getMusicDuration(String path) {
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            retriever.setDataSource(path);
            String ms = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
            return ms == null ? 0 : Integer.parseInt(ms);
        } catch (RuntimeException e) {
            return 0;
        } finally {
            try {
                retriever.release();
            } catch (Exception ignored) {
                // nothing held
            }
        }
    }

    public void setMicVolume(float volume) {
    }

    public void setBGMVolume(float volume) {
    }

    public void setReverb(int type) {
    }

    public void setVoiceChangerType(int type) {
    }

    public void setBGMPitch(float pitch) {
    }

    public boolean setBGMPosition(int position) {
        return false;
    }

    private void reportNoCamera() {
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                if (mListener != null) {
                    Bundle param = new Bundle();
                    param.putString("EVT_MSG", "open camera failed: no camera");
                    mListener.onPushEvent(-1301, param);
                }
            }
        });
    }
}
