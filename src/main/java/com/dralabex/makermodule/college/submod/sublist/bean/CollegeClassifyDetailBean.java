/*
 * Holds one page of a course-category response: the subcategory list, the course list, and a flag
 * that says whether further pages exist. The snake_case property names are kept as they are.
 * Either list stays null unless its setter is called.
 */
package com.dralabex.makermodule.college.submod.sublist.bean;

import com.dralabex.makermodule.college.common.bean.CourseClassifyBean;
import com.dralabex.makermodule.college.common.bean.CourseItemBean;

import java.util.List;

public class CollegeClassifyDetailBean {

    private boolean has_more;
    private List<CourseClassifyBean> category_list;
    private List<CourseItemBean> course_list;

    public List<CourseClassifyBean> getCategory_list() {
        return category_list;
    }

    public void setCategory_list(List<CourseClassifyBean> category_list) {
        this.category_list = category_list;
    }

    public List<CourseItemBean> getCourse_list() {
        return course_list;
    }

    public void setCourse_list(List<CourseItemBean> course_list) {
        this.course_list = course_list;
    }

    public boolean isHas_more() {
        return has_more;
    }

    public void setHas_more(boolean has_more) {
        this.has_more = has_more;
    }
}
