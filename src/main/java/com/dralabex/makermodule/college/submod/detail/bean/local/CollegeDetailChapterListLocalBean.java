/*
 * Holds the chapter list under the Gson key courseChapterList plus three ints starting at zero;
 * their values change only when outside code writes them.
 */
package com.dralabex.makermodule.college.submod.detail.bean.local;

import com.dralabex.makermodule.college.common.bean.CourseChapterItemBean;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class CollegeDetailChapterListLocalBean {

    @SerializedName("courseChapterList")
    public List<CourseChapterItemBean> courseChapterList;
    /** 记录position 位置和偏移量，刷新数据可以以此为依据，使用的是recycleView*/
    public int offsetX = 0;
    public int lastPosition = 0;
    public int lastOffset = 0;
}
