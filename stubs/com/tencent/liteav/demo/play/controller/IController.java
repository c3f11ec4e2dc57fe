// Stand-in for the Tencent player demo's IController (com.tencent.liteav.demo.play.controller), not
// served here: what a player tells its control panel.
package com.tencent.liteav.demo.play.controller;

import android.graphics.Bitmap;

import com.tencent.liteav.demo.play.bean.TCPlayImageSpriteInfo;
import com.tencent.liteav.demo.play.bean.TCPlayKeyFrameDescInfo;
import com.tencent.liteav.demo.play.bean.TCVideoQuality;

import java.util.List;

public interface IController {
    void setCallback(IControllerCallback callback);

    void show();

    void hide();

    void release();

    void updatePlayState(int playState);

    void setVideoQualityList(List<TCVideoQuality> list);

    void updateTitle(String title);

    void updateVideoProgress(long current, long duration);

    void updatePlayType(int type);

    void setBackground(Bitmap bitmap);

    void setBackgroundByUrl(String url);

    void hideBackground();

    void showBackground();

    void setWatermark(Bitmap bitmap, float x, float y);

    void updateVideoQuality(TCVideoQuality quality);

    void updateImageSpriteInfo(TCPlayImageSpriteInfo info);

    void updateKeyFrameDescInfo(List<TCPlayKeyFrameDescInfo> list);
}
