/*
 * Holds the whole respecter-centre payload that RespecterIndexPresenter.getData passes to the view
 * through showData. It covers the profile values, the ad lists in RespecterAdData, a list of
 * RespecterLevelItemBean levels with their benefits, and the strategy and title objects. Every
 * field is a plain mutable value behind an underscore-named accessor, and no accessor validates,
 * copies or defaults its value.
 */
package com.dralabex.respectermodule.index.bean;

import java.util.List;

public class RespecterData {
    /**
     * The numeric level is a primitive int, so it reads 0 when never set; the separate level field
     * below is a String, and no code here ties the two together.
     */
    private int customer_respecter_level;
    private String nick_name;
    private String avatar;
    private String package_num;
    /**
     * Experience is held as text, not a number, so any arithmetic on it needs parsing by the
     * caller.
     */
    private String respecter_exp;
    private String level;
    private String inivte_code;
    /**
     * The boolean field is named is_dealer, so its getter reads isIs_dealer; it defaults to false.
     */
    private boolean is_dealer;
    private String equity_url;
    private String respecter_system_url;
    private String respecter_head_bg;
    private RespecterAdData ad_arr;
    /**
     * Nested object and list references are returned as stored, so a caller that mutates the list
     * from getLevel_list changes this instance's data too.
     */
    private List<RespecterLevelItemBean> level_list;
    /**
     * These two object types are only referenced here, and each getter returns null unless its
     * setter was given an object.
     */
    private RespecterUpStrategyBean up_strategy;
    private RespecterTitleBean product_title;

    public String getPackage_num() {
        return package_num;
    }

    public void setPackage_num(String package_num) {
        this.package_num = package_num;
    }

    public String getRespecter_system_url() {
        return respecter_system_url;
    }

    public void setRespecter_system_url(String respecter_system_url) {
        this.respecter_system_url = respecter_system_url;
    }

    public String getEquity_url() {
        return equity_url;
    }

    public void setEquity_url(String equity_url) {
        this.equity_url = equity_url;
    }

    public boolean isIs_dealer() {
        return is_dealer;
    }

    public void setIs_dealer(boolean is_dealer) {
        this.is_dealer = is_dealer;
    }

    public String getNick_name() {
        return nick_name;
    }

    public void setNick_name(String nick_name) {
        this.nick_name = nick_name;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getRespecter_exp() {
        return respecter_exp;
    }

    public void setRespecter_exp(String respecter_exp) {
        this.respecter_exp = respecter_exp;
    }

    public String getLevel() {
        return level;
    }

    public void setLevel(String level) {
        this.level = level;
    }

    public String getInivte_code() {
        return inivte_code;
    }

    public void setInivte_code(String inivte_code) {
        this.inivte_code = inivte_code;
    }

    public int getCustomer_respecter_level() {
        return customer_respecter_level;
    }

    public void setCustomer_respecter_level(int customer_respecter_level) {
        this.customer_respecter_level = customer_respecter_level;
    }

    public String getRespecter_head_bg() {
        return respecter_head_bg;
    }

    public void setRespecter_head_bg(String respecter_head_bg) {
        this.respecter_head_bg = respecter_head_bg;
    }

    public RespecterAdData getAd_arr() {
        return ad_arr;
    }

    public void setAd_arr(RespecterAdData ad_arr) {
        this.ad_arr = ad_arr;
    }

    public List<RespecterLevelItemBean> getLevel_list() {
        return level_list;
    }

    public void setLevel_list(List<RespecterLevelItemBean> level_list) {
        this.level_list = level_list;
    }

    public RespecterUpStrategyBean getUp_strategy() {
        return up_strategy;
    }

    public void setUp_strategy(RespecterUpStrategyBean up_strategy) {
        this.up_strategy = up_strategy;
    }

    public RespecterTitleBean getProduct_title() {
        return product_title;
    }

    public void setProduct_title(RespecterTitleBean product_title) {
        this.product_title = product_title;
    }
}
