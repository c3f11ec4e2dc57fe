package com.dralabex.shihanbainian.businessmodule.noticemodule.detail.bean;

/**
 * One announcement: its title and the HTML body shown in the detail page.
 */
public class NoticeDetailBean {
    private String a_id;
    private String main_title;
    private String content;

    public String getA_id() {
        return a_id;
    }

    public void setA_id(String a_id) {
        this.a_id = a_id;
    }

    public String getMain_title() {
        return main_title;
    }

    public void setMain_title(String main_title) {
        this.main_title = main_title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
