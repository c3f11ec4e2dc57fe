/*
 * Adapts the player controller callback for audio use: every inherited callback overridden here
 * has an empty body, so a subclass only has to supply the previous and next audio handlers. Pause,
 * resume, seek, speed, quality and the other events below are ignored unless a subclass overrides
 * them again.
 */
package com.dralabex.makermodule.college.submod.detail.player.audio.control;

import com.tencent.liteav.demo.play.bean.TCVideoQuality;
import com.tencent.liteav.demo.play.controller.IControllerCallback;

public abstract class ICollegeDetailAudioControllerCallBack implements IControllerCallback {

    /**
     * Left abstract so each concrete subclass must handle the previous-audio action.
     */
    public abstract void onClickPreAudio();

    public abstract void onClickNextAudio();

    @Override
    public void onPause() {

    }

    @Override
    public void onResume() {

    }

    @Override
    public void onSeekTo(int position) {

    }

    @Override
    public void onSwitchPlayMode(int mode) {

    }

    @Override
    public void onSpeedChange(float speedLevel) {

    }

    @Override
    public void onQualityChange(TCVideoQuality quality) {

    }

    @Override
    public void onSnapshot() {

    }

    @Override
    public void onFloatPositionChange(int x, int y) {

    }

    @Override
    public void onHWAccelerationToggle(boolean hwAccel) {

    }

    @Override
    public void onDanmuToggle(boolean showDanmu) {

    }

    @Override
    public void onResumeLive() {

    }

    @Override
    public void onMirrorToggle(boolean isMirror) {

    }
}
