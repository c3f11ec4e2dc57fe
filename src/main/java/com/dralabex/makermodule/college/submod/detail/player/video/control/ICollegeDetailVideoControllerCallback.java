/*
 * Adds two hooks for previous and next video clicks to the library's player controller callback.
 */
package com.dralabex.makermodule.college.submod.detail.player.video.control;

import com.tencent.liteav.demo.play.controller.IControllerCallback;

public interface ICollegeDetailVideoControllerCallback extends IControllerCallback {
    void onClickPreVideo();
    void onClickNextVideo();
}
