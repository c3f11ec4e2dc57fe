/*
 * One row of the college home list, tagged with one of four view types that the multi-type adapter
 * reads through getItemType. Only the fields that match the type are filled: banner and background
 * image for the top row, a category plus its offset flag for a classify bar, and a course list for
 * a horizontal or vertical list row.
 */
package com.dralabex.makermodule.college.submod.index.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.dralabex.commonbean.banner.BannerNewBean;
import com.dralabex.makermodule.college.common.bean.CourseClassifyBean;
import com.dralabex.makermodule.college.common.bean.CourseItemBean;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class CollegeIndexAdapterBean implements MultiItemEntity {
    public static final int COLLEGE_TOP_ITEM            = 0;//头部banner图
    public static final int COLLEGE_CLASSIFY_ITEM       = 1;//分类条
    public static final int COLLEGE_V_LIST_ITEM         = 2;//竖排列表
    public static final int COLLEGE_H_LIST_ITEM         = 3;//横排列表

    /**
     * The type is fixed here; no setter exists, so a row never changes kind.
     */
    public CollegeIndexAdapterBean(int type) {
        this.itemType = type;
    }

    private int itemType;

    @SerializedName("bannerBean")
    public BannerNewBean bannerBean;

    @SerializedName("classifyBean")
    public CourseClassifyBean classifyBean;

    @SerializedName("isTopOffsetByClassify")
    public boolean isTopOffsetByClassify;//是否需要修正距离

    @SerializedName("topBgImage")
    public String topBgImage;//头部的背景图片

    private List<CourseItemBean> itemBeanList;

    @Override
    public int getItemType() {
        return this.itemType;
    }

    public void setItemBeanList(List<CourseItemBean> itemBeanList) {
        this.itemBeanList = itemBeanList;
    }

    /**
     * Creates and keeps an empty list when none was set or null was passed, so callers never
     * receive null.
     */
    public List<CourseItemBean> getItemBeanList() {
        if (this.itemBeanList == null) {
            this.itemBeanList = new ArrayList<>();
        }
        return this.itemBeanList;
    }
}
