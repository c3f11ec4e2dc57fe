/*
 * Holds one page of an author's data: whether more pages exist, that page's CourseItemBean list
 * and the author's info. CollegeAuthorPresenter reads all three from each response, and it checks
 * the list for null or empty before using it.
 */
package com.dralabex.makermodule.college.submod.author.bean;

import com.dralabex.makermodule.college.common.bean.CourseItemBean;

import java.util.List;

public class CollegeAuthorBean {
    private boolean has_more;
    private List<CourseItemBean> course_list;
    private CollegeAuthorInfoBean author_info;

    public boolean isHas_more() {
        return has_more;
    }

    public void setHas_more(boolean has_more) {
        this.has_more = has_more;
    }

    public List<CourseItemBean> getCourse_list() {
        return course_list;
    }

    public void setCourse_list(List<CourseItemBean> course_list) {
        this.course_list = course_list;
    }

    public CollegeAuthorInfoBean getAuthor_info() {
        return author_info;
    }

    public void setAuthor_info(CollegeAuthorInfoBean author_info) {
        this.author_info = author_info;
    }
}
