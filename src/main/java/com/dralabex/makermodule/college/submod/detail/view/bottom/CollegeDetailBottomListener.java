/*
 * Callbacks raised by a detail page's bottom bar for its like, share, comment and course-list
 * taps.
 */
package com.dralabex.makermodule.college.submod.detail.view.bottom;

public interface CollegeDetailBottomListener {

    //点赞
    void onBottomClickLike();

    //分享
    void onBottomClickShare();

    //留言
    void onBottomClickComment();

    //课程列表
    void onBottomClickCourseList();

}
