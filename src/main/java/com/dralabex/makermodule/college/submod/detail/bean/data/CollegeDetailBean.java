/*
 * Plain data holder for one course's detail: course, chapter, author, the chapter list, like and
 * review counts, and a like flag, each behind a getter and setter that does no checking. The
 * chapter list getter is the one accessor with logic: a null field comes back as a new empty list,
 * so callers can loop over it without a null check.
 */
package com.dralabex.makermodule.college.submod.detail.bean.data;

import com.dralabex.makermodule.college.common.bean.CourseChapterBean;
import com.dralabex.makermodule.college.common.bean.CourseChapterItemBean;
import com.dralabex.makermodule.college.common.bean.CourseItemBean;
import com.dralabex.makermodule.college.submod.author.bean.CollegeAuthorInfoBean;

import java.util.ArrayList;
import java.util.List;

public class CollegeDetailBean {
    private CourseItemBean course_info;
    private CourseChapterBean chapter_info;
    private CollegeAuthorInfoBean author_info;
    private List<CourseChapterItemBean> course_chapter_list;
    private CollegeDetailStateInfo stat_info;
    private boolean is_like;

    public CourseItemBean getCourse_info() {
        return course_info;
    }

    public void setCourse_info(CourseItemBean course_info) {
        this.course_info = course_info;
    }

    public CourseChapterBean getChapter_info() {
        return chapter_info;
    }

    public void setChapter_info(CourseChapterBean chapter_info) {
        this.chapter_info = chapter_info;
    }

    public CollegeAuthorInfoBean getAuthor_info() {
        return author_info;
    }

    public void setAuthor_info(CollegeAuthorInfoBean author_info) {
        this.author_info = author_info;
    }

    public List<CourseChapterItemBean> getCourse_chapter_list() {
        // The empty list is a new object on each call and is not stored, so adding to it does not
        // change this bean.
        if (this.course_chapter_list == null) {
            return new ArrayList<>();
        }
        return course_chapter_list;
    }

    public void setCourse_chapter_list(List<CourseChapterItemBean> course_chapter_list) {
        this.course_chapter_list = course_chapter_list;
    }

    public CollegeDetailStateInfo getStat_info() {
        return stat_info;
    }

    public void setStat_info(CollegeDetailStateInfo stat_info) {
        this.stat_info = stat_info;
    }

    public boolean isIs_like() {
        return is_like;
    }

    public void setIs_like(boolean is_like) {
        this.is_like = is_like;
    }

    public static class CollegeDetailStateInfo{

        /**
         * Counts are held as strings exactly as set; nothing here parses or formats them, so any
         * arithmetic needs a parse first.
         */
        private String like_num;
        private String review_num;

        public String getLike_num() {
            return like_num;
        }

        public void setLike_num(String like_num) {
            this.like_num = like_num;
        }

        public String getReview_num() {
            return review_num;
        }

        public void setReview_num(String review_num) {
            this.review_num = review_num;
        }
    }
}
