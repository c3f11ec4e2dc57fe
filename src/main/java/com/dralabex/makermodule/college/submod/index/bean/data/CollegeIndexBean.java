/*
 * Holds the college home payload: a banner, the course categories, the most recently viewed course
 * and a top background image address. It is a plain holder with snake_case fields and matching
 * getters and setters. CollegeIndexPresenter loops over course_category without a null check, so a
 * successful response needs that list present, even if empty. Every other field is read without a
 * check by the presenter and may be null.
 */
package com.dralabex.makermodule.college.submod.index.bean.data;

import com.dralabex.commonbean.banner.BannerNewBean;
import com.dralabex.makermodule.college.common.bean.CourseClassifyBean;

import java.util.List;

public class CollegeIndexBean {
    private BannerNewBean                   banner;
    private List<CourseClassifyBean>        course_category;
    private CollegeLastView                 last_view;
    private String                          top_bg_img;

    public String getTop_bg_img() {
        return top_bg_img;
    }

    public void setTop_bg_img(String top_bg_img) {
        this.top_bg_img = top_bg_img;
    }

    public BannerNewBean getBanner() {
        return banner;
    }

    public void setBanner(BannerNewBean banner) {
        this.banner = banner;
    }

    public List<CourseClassifyBean> getCourse_category() {
        return course_category;
    }

    public void setCourse_category(List<CourseClassifyBean> course_category) {
        this.course_category = course_category;
    }

    public CollegeLastView getLast_view() {
        return last_view;
    }

    public void setLast_view(CollegeLastView last_view) {
        this.last_view = last_view;
    }


    /**
     * The last viewed course, with chapter id, title and cover image; CollegeLastPopView shows the
     * title and image, and the presenter keeps it in lastView.
     */
    public static class CollegeLastView {
        private String                          chapter_id;
        private String                          course_title;
        private String                          img;

        public String getChapter_id() {
            return chapter_id;
        }

        public void setChapter_id(String chapter_id) {
            this.chapter_id = chapter_id;
        }

        public String getCourse_title() {
            return course_title;
        }

        public void setCourse_title(String course_title) {
            this.course_title = course_title;
        }

        public String getImg() {
            return img;
        }

        public void setImg(String img) {
            this.img = img;
        }
    }

}
