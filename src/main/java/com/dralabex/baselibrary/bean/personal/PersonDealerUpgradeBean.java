/*
 * Groups three blocks of display values: a profit icon with an amount, then two parallel blocks
 * named share_commission and up_dealer. Every field is a String with a plain getter and setter, so
 * nothing is validated or formatted here.
 */
package com.dralabex.baselibrary.bean.personal;

// 普通用户升级经销商渠道参数 Bean
public class PersonDealerUpgradeBean {

    private String profit_icon;
    /**
     * profit_money is text, so arithmetic or currency formatting must parse it first. For example,
     * new BigDecimal("12.50") works, but passing null throws.
     */
    private String profit_money;
    private String share_commission_icon;
    private String share_commission_main_title;
    private String share_commission_sub_title;
    /**
     * Both URL fields are stored exactly as given, and nothing here checks that they are well
     * formed or non-empty.
     */
    private String share_commission_url;
    /**
     * The up_dealer group has the same four parts as the share_commission group: an icon, a main
     * title, a sub title and a URL.
     */
    private String up_dealer_icon;
    private String up_dealer_main_title;
    private String up_dealer_sub_title;
    private String up_dealer_url;

    public String getProfit_icon() {
        return profit_icon;
    }

    public void setProfit_icon(String profit_icon) {
        this.profit_icon = profit_icon;
    }

    public String getProfit_money() {
        return profit_money;
    }

    public void setProfit_money(String profit_money) {
        this.profit_money = profit_money;
    }

    public String getShare_commission_icon() {
        return share_commission_icon;
    }

    public void setShare_commission_icon(String share_commission_icon) {
        this.share_commission_icon = share_commission_icon;
    }

    public String getShare_commission_main_title() {
        return share_commission_main_title;
    }

    public void setShare_commission_main_title(String share_commission_main_title) {
        this.share_commission_main_title = share_commission_main_title;
    }

    public String getShare_commission_sub_title() {
        return share_commission_sub_title;
    }

    public void setShare_commission_sub_title(String share_commission_sub_title) {
        this.share_commission_sub_title = share_commission_sub_title;
    }

    public String getShare_commission_url() {
        return share_commission_url;
    }

    public void setShare_commission_url(String share_commission_url) {
        this.share_commission_url = share_commission_url;
    }

    public String getUp_dealer_icon() {
        return up_dealer_icon;
    }

    public void setUp_dealer_icon(String up_dealer_icon) {
        this.up_dealer_icon = up_dealer_icon;
    }

    public String getUp_dealer_main_title() {
        return up_dealer_main_title;
    }

    public void setUp_dealer_main_title(String up_dealer_main_title) {
        this.up_dealer_main_title = up_dealer_main_title;
    }

    public String getUp_dealer_sub_title() {
        return up_dealer_sub_title;
    }

    public void setUp_dealer_sub_title(String up_dealer_sub_title) {
        this.up_dealer_sub_title = up_dealer_sub_title;
    }

    public String getUp_dealer_url() {
        return up_dealer_url;
    }

    public void setUp_dealer_url(String up_dealer_url) {
        this.up_dealer_url = up_dealer_url;
    }
}
