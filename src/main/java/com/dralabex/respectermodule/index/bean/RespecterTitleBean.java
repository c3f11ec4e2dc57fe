/*
 * A plain holder for two strings that are read and written only through their getters and setters;
 * nothing is checked or derived here.
 */
package com.dralabex.respectermodule.index.bean;

/**
 * Title and subtitle of the product block.
 */
public class RespecterTitleBean {
    private String title;
    private String sub_title;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getSub_title() {
        return sub_title;
    }

    public void setSub_title(String sub_title) {
        this.sub_title = sub_title;
    }
}
