/*
 * Declares the hooks a video player view reports: entering and leaving full-screen play, previous
 * and next chapter clicks, and play start, pause, resume and end, each with its player.
 */
package com.dralabex.makermodule.college.submod.detail.player.video.callback;

import com.dralabex.makermodule.college.submod.detail.player.video.CollegeDetailVideoPlayer;

public interface CollegeDetailVideoPlayerViewCallback {
    void onStartFullScreenPlay(boolean isFull);
    void onStopFullScreenPlay();
    void onClickPreVideo();
    void onClickNextVideo();
    void onPlayStart(CollegeDetailVideoPlayer video);
    void onPlayPause(CollegeDetailVideoPlayer video);
    void onPlayResume(CollegeDetailVideoPlayer video);
    void onPlayEnd(CollegeDetailVideoPlayer video);
}
