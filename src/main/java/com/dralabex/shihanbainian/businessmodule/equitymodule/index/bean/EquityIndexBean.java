/*
 * Holds the in-progress equity page data as plain fields with getters and setters and no logic.
 * package_list carries one EquityItemBean per package, and the boolean flags tell the screen which
 * extra sections to offer.
 */
package com.dralabex.shihanbainian.businessmodule.equitymodule.index.bean;

import java.util.List;

/**
 * 权益中心
 * 进行中
 * */

public class EquityIndexBean {

    /**
     * 是否展示权益说明
     */
    private String is_remind;

    /**
     * 是否显示已过期页面
     */
    private boolean show_history;

    private String package_num;

    /**
     * 购买项目地址
     */
    private String buy_package_url;

    /**
     * Never initialized here, so it stays null until set, and readers must check it before
     * iterating.
     */
    private List<EquityItemBean> package_list;

    /**
     * 是否有权益商城
     */
    private boolean has_more;


    /**
     * is_remind is kept as a String, unlike the boolean flags, so callers compare its text instead
     * of testing it.
     */
    public String getIs_remind() {
        return is_remind;
    }

    public void setIs_remind(String is_remind) {
        this.is_remind = is_remind;
    }

    public boolean isShow_history() {
        return show_history;
    }

    public void setShow_history(boolean show_history) {
        this.show_history = show_history;
    }

    public String getPackage_num() {
        return package_num;
    }

    public void setPackage_num(String package_num) {
        this.package_num = package_num;
    }

    public String getBuy_package_url() {
        return buy_package_url;
    }

    public void setBuy_package_url(String buy_package_url) {
        this.buy_package_url = buy_package_url;
    }

    public List<EquityItemBean> getPackage_list() {
        return package_list;
    }

    public void setPackage_list(List<EquityItemBean> package_list) {
        this.package_list = package_list;
    }

    public boolean isHas_more() {
        return has_more;
    }

    public void setHas_more(boolean has_more) {
        this.has_more = has_more;
    }
}
