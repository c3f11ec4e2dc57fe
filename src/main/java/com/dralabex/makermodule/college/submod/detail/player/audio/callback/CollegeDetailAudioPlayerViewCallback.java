package com.dralabex.makermodule.college.submod.detail.player.audio.callback;

import com.dralabex.makermodule.college.submod.detail.player.audio.CollegeDetailAudioPlayer;

/**
 * 播放器
 */
public interface CollegeDetailAudioPlayerViewCallback {

    /**播放状态：开始播放*/
    void onPlayStart(CollegeDetailAudioPlayer player);
    /**播放状态：暂停播放*/
    void onPlayPause(CollegeDetailAudioPlayer player);
    /**播放状态：从暂停状态继续播放*/
    void onPlayResume(CollegeDetailAudioPlayer player);
    /**播放状态：结束播放*/
    void onPlayEnd(CollegeDetailAudioPlayer player);
    /** 点击上一个音频*/
    void onClickPreAudio();
    /**点击下一个音频*/
    void onClickNextAudio();

}
