/*
 * Operations a player uses to drive an audio control window: progress, play state, play type,
 * title, background, callback wiring, release and previous/next availability.
 */
package com.dralabex.makermodule.college.submod.detail.player.audio.window;

import com.tencent.liteav.demo.play.controller.IControllerCallback;

public interface ICollegeAudioWindow {
    void release();

    void updateVideoProgress(long current, long duration);

    void updatePlayState(int state);

    void updateTitle(String title);

    void updatePlayType(int type);

    void hideBackground();

    void setCallback(IControllerCallback callback);

    void progressOtherVideoState(boolean isHasPre, boolean isHasNext);
}
