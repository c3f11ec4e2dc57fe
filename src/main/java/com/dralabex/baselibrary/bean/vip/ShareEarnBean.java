/*
 * Holds four display strings: icon, title, xcx_message and desc. Each is null until its setter
 * runs, and nothing checks their content.
 */
package com.dralabex.baselibrary.bean.vip;

import java.io.Serializable;

public class ShareEarnBean implements Serializable {
    private String icon;
    private String title;
    /**
     * Stored exactly as given. Nothing here shortens or formats it.
     */
    private String xcx_message;
    private String desc;

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getXcx_message() {
        return xcx_message;
    }

    public void setXcx_message(String xcx_message) {
        this.xcx_message = xcx_message;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }
}
