/*
 * Callbacks through which the index row providers report user actions: a banner, a classify
 * section's full listing, or a course's author or detail.
 */
package com.dralabex.makermodule.college.submod.index.adapter;

import com.dralabex.commonbean.banner.BannerNewItemBean;
import com.dralabex.makermodule.college.common.bean.CourseClassifyBean;
import com.dralabex.makermodule.college.common.bean.CourseItemBean;

public interface ICollegeIndexAdapterListener {
    void onPushBanner(BannerNewItemBean banner);
    void onPushToMoreClassify(CourseClassifyBean classifyBean);
    void onPushAuthorDetail(CourseItemBean course);
    void onPushCourseDetail(CourseItemBean course);
}
