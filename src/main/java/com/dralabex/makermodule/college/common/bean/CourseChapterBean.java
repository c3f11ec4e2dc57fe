package com.dralabex.makermodule.college.common.bean;

/**
 * The chapter being shown. type "2" is a video chapter, any other type of a non picture-and-text
 * course is audio.
 */
public class CourseChapterBean {
    private String id;
    private String type;
    private String chapter_title;
    private String desc;
    private String img;
    private String resource_url;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getChapter_title() {
        return chapter_title;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public String getResource_url() {
        return resource_url;
    }

    public void setResource_url(String resource_url) {
        this.resource_url = resource_url;
    }

    /**
     * 播放地址。The address is handed on as the server sends it; nothing is decoded here.
     */
    public String getResourceDec_url() {
        return resource_url;
    }
}
