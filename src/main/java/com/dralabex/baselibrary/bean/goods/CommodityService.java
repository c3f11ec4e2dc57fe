/*
 * Holds one service entry as three strings: a title, an icon_url and a desc. icon_url is neither
 * parsed nor checked, so any text, including null or empty, is stored as given.
 */
package com.dralabex.baselibrary.bean.goods;

import java.io.Serializable;

public class CommodityService implements Serializable {
    private String title;
    private String icon_url;
    private String desc;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getIcon_url() {
        return icon_url;
    }

    public void setIcon_url(String icon_url) {
        this.icon_url = icon_url;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }
}
