/*
 * A name/value pair of strings for one tab or summary cell, used by ReadBean's direct and indirect
 * parts and by both sides of InviteData.
 */
package com.dralabex.shihanbainian.businessmodule.noticemodule.index.bean;

public class NoticeReadValueBean {
    private String tab_name;
    private String tab_value;

    public String getTab_name() {
        return tab_name;
    }

    public void setTab_name(String tab_name) {
        this.tab_name = tab_name;
    }

    public String getTab_value() {
        return tab_value;
    }

    public void setTab_value(String tab_value) {
        this.tab_value = tab_value;
    }
}
