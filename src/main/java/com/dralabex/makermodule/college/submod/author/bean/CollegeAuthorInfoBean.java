/*
 * Holds an author's profile as text: an id, a nickname, an avatar image URL, an introduction, two
 * course counts, a chapter creation value and a display name. Every field starts null, and views
 * receive the values without parsing them. CollegeAuthorTopView reads only the avatar URL,
 * author_name, online_course_num and author_intro.
 */
package com.dralabex.makermodule.college.submod.author.bean;

public class CollegeAuthorInfoBean {
    private String id;
    private String nick_name;
    private String headimgurl;
    private String author_intro;
    /**
     * The counts are Strings, so a count is shown exactly as received and is never checked as a
     * number.
     */
    private String course_num;
    private String online_course_num;
    private String chapter_create_at;
    private String author_name;


    public String getNick_name() {
        return nick_name;
    }

    public void setNick_name(String nick_name) {
        this.nick_name = nick_name;
    }

    public String getChapter_create_at() {
        return chapter_create_at;
    }

    public void setChapter_create_at(String chapter_create_at) {
        this.chapter_create_at = chapter_create_at;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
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


    public String getAuthor_intro() {
        return author_intro;
    }

    public void setAuthor_intro(String author_intro) {
        this.author_intro = author_intro;
    }

    public String getOnline_course_num() {
        return online_course_num;
    }

    public void setOnline_course_num(String online_course_num) {
        this.online_course_num = online_course_num;
    }

    public String getCourse_num() {
        return course_num;
    }

    public void setCourse_num(String course_num) {
        this.course_num = course_num;
    }
}
