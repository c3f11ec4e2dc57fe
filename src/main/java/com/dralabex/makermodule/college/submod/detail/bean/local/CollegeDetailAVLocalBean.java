/*
 * Mutable holder for an audio or video row: the chapter object and the chapter list under explicit
 * Gson keys, a player-created flag starting at false, and two chapter id strings left null until
 * set.
 */
package com.dralabex.makermodule.college.submod.detail.bean.local;

import com.dralabex.makermodule.college.common.bean.CourseChapterBean;
import com.dralabex.makermodule.college.common.bean.CourseChapterItemBean;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * 详情音视频
 */
public class CollegeDetailAVLocalBean {
    @SerializedName("chapterInfo")
    public CourseChapterBean chapterInfo;
    @SerializedName("courseChapterList")
    public List<CourseChapterItemBean> courseChapterList;
    public boolean isCreatePlayer = false;
    public String preChapterId, nextChapterId;
}
