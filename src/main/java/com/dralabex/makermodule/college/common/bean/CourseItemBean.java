/*
 * Holds one course's display data and its author. The course type, view count, tags and author id
 * have no setters and keep the values read into the object. The others can also be set in code.
 */
package com.dralabex.makermodule.college.common.bean;

import java.util.List;

/**
 * One course as the college lists show it: cover, title, description, view count and author.
 * course_type "1" is a picture-and-text course; other types are audio or video.
 */
public class CourseItemBean {
    private String id;
    private String img;
    private String course_title;
    private String desc;
    private String course_type;
    /**
     * Kept as a string, so it is shown as received and not parsed as a number.
     */
    private String course_view;
    /**
     * Null when the data has no tags.
     */
    private List<String> tag_type;
    private String author_id;
    private String author_name;
    private String headimgurl;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public String getCourse_title() {
        return course_title;
    }

    public void setCourse_title(String course_title) {
        this.course_title = course_title;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public String getCourse_type() {
        return course_type;
    }

    public String getCourse_view() {
        return course_view;
    }

    public List<String> getTag_type() {
        return tag_type;
    }

    public String getAuthor_id() {
        return author_id;
    }

    public String getAuthor_name() {
        return author_name;
    }

    public void setAuthor_name(String author_name) {
        this.author_name = author_name;
    }

    public String getHeadimgurl() {
        return headimgurl;
    }

    public void setHeadimgurl(String headimgurl) {
        this.headimgurl = headimgurl;
    }
}
