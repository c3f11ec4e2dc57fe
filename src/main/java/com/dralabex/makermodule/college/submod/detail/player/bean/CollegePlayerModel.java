/*
 * A plain holder for one playable item: an app id, a cover URL, a stream URL and a title, plus
 * flags saying whether a previous or next item exists.
 */
package com.dralabex.makermodule.college.submod.detail.player.bean;

/**
 * 视频播放模型
 */
public class CollegePlayerModel {
    //课程的id
    public int appId;
    //课程的封面
    public String coverUrl;
    //url
    public String url = "";
    public String title = "";

    public boolean isHasPre = false;
    public boolean isHasNext = false;

}
