/*
 * Callbacks that the adapter hands to every item provider to send screen-mode, author, course-list
 * and chapter-change clicks to the host.
 */
package com.dralabex.makermodule.college.submod.detail.adapter;

public interface ICollegeDetailAdapterListener {

    void onAdapterClickChangeScreen(boolean isFullScreen);

    void onAdapterClickAuthorDetail(String author_id);

    void onAdapterClickOpenCourseList();

    void onAdapterClickChangeChapter(String chapter_id);
}
