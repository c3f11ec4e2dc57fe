package com.dralabex.shihanbainian.businessmodule.noticemodule.index.bean;

/**
 * One announcement category: its id (sent back as category_id) and the tab name.
 */
public class NoticeCategoryItemBean {
    private String id;
    private String c_name;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getC_name() {
        return c_name;
    }

    public void setC_name(String c_name) {
        this.c_name = c_name;
    }
}
