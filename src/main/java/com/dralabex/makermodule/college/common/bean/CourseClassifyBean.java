/*
 * Holds a course category as read from data: id, name, description, layout type and its course
 * list. The name and show_type have no setters, so they keep the values read into the object.
 */
package com.dralabex.makermodule.college.common.bean;

import java.util.List;

/**
 * A course category with its courses. show_type "1" lays the courses out horizontally, any other
 * value vertically.
 */
public class CourseClassifyBean {
    private String id;
    private String category_name;
    private String desc;
    private String show_type;
    /**
     * Null until set, for example when the data carries no course list, so readers must check
     * before iterating.
     */
    private List<CourseItemBean> course_list;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getCategory_name() {
        return category_name;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public String getShow_type() {
        return show_type;
    }

    public List<CourseItemBean> getCourse_list() {
        return course_list;
    }

    public void setCourse_list(List<CourseItemBean> course_list) {
        this.course_list = course_list;
    }
}
