/*
 * Holds one entry of the scan popup as plain data: the icon and title to show, an optional sub
 * title, the rule_id of a coupon rule that can be received, and whether it is sold out. It has no
 * logic; each getter returns what its setter last stored.
 */
package com.dralabex.shihanbainian.modules.main.beans;

/**
 * One entry of the scan popup: a fixed welfare or a coupon rule that can be received.
 */
public class ScanWelfareItemBean {

    private String icon;
    private String title;
    private String sub_title;
    private String rule_id;
    /**
     * A primitive, so it reads false until it is set.
     */
    private boolean is_sold_out;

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

    public String getSub_title() {
        return sub_title;
    }

    public void setSub_title(String sub_title) {
        this.sub_title = sub_title;
    }

    public String getRule_id() {
        return rule_id;
    }

    public void setRule_id(String rule_id) {
        this.rule_id = rule_id;
    }

    public boolean isIs_sold_out() {
        return is_sold_out;
    }

    public void setIs_sold_out(boolean is_sold_out) {
        this.is_sold_out = is_sold_out;
    }
}
