// Stand-in for the Tencent player demo's IControllerCallback (com.tencent.liteav.demo.play.controller),
// not served here: what a control panel asks of its player.
package com.tencent.liteav.demo.play.controller;

import com.tencent.liteav.demo.play.bean.TCVideoQuality;

public interface IControllerCallback {
    void onPlay(int startTime);

    void onPause();

    void onResume();

    void onSeekTo(int position);

    void onSwitchPlayMode(int mode);

    void onSpeedChange(float speedLevel);

    void onQualityChange(TCVideoQuality quality);

    void onSnapshot();

    void onFloatPositionChange(int x, int y);

    void onHWAccelerationToggle(boolean hwAccel);

    void onDanmuToggle(boolean showDanmu);

    void onResumeLive();

    void onMirrorToggle(boolean isMirror);
}
