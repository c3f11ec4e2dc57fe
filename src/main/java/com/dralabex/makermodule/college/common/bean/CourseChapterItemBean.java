package com.dralabex.makermodule.college.common.bean;

/**
 * One chapter in a course's chapter list. isExtSelected is local only: the presenter sets it on
 * the chapter being shown, and the lists draw that row as selected.
 */
public class CourseChapterItemBean {
    /**
     * 本地字段：是否为当前展示的章节
     */
    public boolean isExtSelected;
    private String chapter_id;
    private String title;
    private String show_date;

    public String getChapter_id() {
        return chapter_id;
    }

    public void setChapter_id(String chapter_id) {
        this.chapter_id = chapter_id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getShow_date() {
        return show_date;
    }

}
