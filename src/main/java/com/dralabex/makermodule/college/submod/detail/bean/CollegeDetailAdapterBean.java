/*
 * One row of a multi-type list: the constructor fixes the row type from the seven constants, and
 * the adapter library calls getItemType to pick that row's layout. Payloads sit in public fields,
 * so which of them a row carries is up to the code that builds it.
 */
package com.dralabex.makermodule.college.submod.detail.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.dralabex.makermodule.college.submod.detail.bean.local.CollegeDetailAVLocalBean;
import com.dralabex.makermodule.college.submod.detail.bean.local.CollegeDetailAuthorLocalBean;
import com.dralabex.makermodule.college.submod.detail.bean.local.CollegeDetailChapterListLocalBean;
import com.dralabex.makermodule.college.submod.detail.bean.local.CollegeDetailTitleLocalBean;
import com.google.gson.annotations.SerializedName;

public class CollegeDetailAdapterBean implements MultiItemEntity {
    /** 详情标题*/
    public static final int DETAIL_TITLE_ITEM = 0;
    /** 详情用户信息*/
    public static final int DETAIL_USR_INFO_ITEM = 1;
    /** 详情图文*/
    public static final int DETAIL_RICH_ITEM = 2;
    /** 详情音频*/
    public static final int DETAIL_AUDIO_ITEM = 3;
    /** 详情视频*/
    public static final int DETAIL_VIDEO_ITEM = 4;
    /** 详情课程列表*/
    public static final int DETAIL_COURSE_LIST_ITEM = 5;
    /** 详情描述*/
    public static final int DETAIL_COURSE_DESC_ITEM = 6;

    /**
     * Set only in the constructor, so a row cannot change type later.
     */
    private int itemType;

    public CollegeDetailTitleLocalBean titleLocalBean;
    /**
     * For Gson, authorLocalBean is read and written under the key authorInfo; the other fields use
     * their own names.
     */
    @SerializedName("authorInfo")
    public CollegeDetailAuthorLocalBean authorLocalBean;
    public CollegeDetailChapterListLocalBean chapterListLocalBean;
    @SerializedName("avLocalBean")
    public CollegeDetailAVLocalBean avLocalBean;

    public String cDesc;

    public CollegeDetailAdapterBean(int itemType) {
        this.itemType = itemType;
    }

    @Override
    public int getItemType() {
        return this.itemType;
    }
}
