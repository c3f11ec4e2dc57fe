// Stand-in for Tencent LiteAV's TXLivePushConfig (com.tencent.rtmp), not served here: holds the push
// settings the code sets; the pusher stand-in has no camera to encode, so it only keeps them.
package com.tencent.rtmp;

import android.graphics.Bitmap;

public class TXLivePushConfig {
    boolean screenCaptureAutoRotate;
    int pauseFlag;
    int videoEncodeGop;
    Bitmap pauseImg;
    Bitmap watermark;
    float watermarkX, watermarkY, watermarkWidth;

    public void enableScreenCaptureAutoRotate(boolean enable) {
        screenCaptureAutoRotate = enable;
    }

    public void setPauseFlag(int flag) {
        pauseFlag = flag;
    }

    public void setVideoEncodeGop(int seconds) {
        videoEncodeGop = seconds;
    }

    public void setPauseImg(Bitmap bitmap) {
        pauseImg = bitmap;
    }

    public void setWatermark(Bitmap bitmap, float x, float y, float width) {
        watermark = bitmap;
        watermarkX = x;
        watermarkY = y;
        watermarkWidth = width;
    }
}
