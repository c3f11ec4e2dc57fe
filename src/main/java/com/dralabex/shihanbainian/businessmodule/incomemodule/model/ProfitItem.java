/*
 * Holds one profit record for display, with a getter and setter for each field and no validation
 * or conversion. Price, profit amount, quantity and status are all kept as strings, so callers
 * that compare or add them must parse them first. The property list is stored and returned by
 * reference, as the setter keeps the list it is given and the getter returns that same list.
 */
package com.dralabex.shihanbainian.businessmodule.incomemodule.model;

import com.dralabex.shihanbainian.businessmodule.minemodule.point.model.PointExchange;

import java.util.List;

public class ProfitItem {

    private String sh_double_commission_status;


    private String sh_image; //商品图片

    private String sh_title; //商品名称

    /**
     * The element type is borrowed from the point-exchange model, so a change to
     * PointExchange.Property also changes what this list holds.
     */
    private List<PointExchange.Property> sh_property;//属性值

    /**
     * This is kept as text with no numeric parsing here, so an empty or malformed value passes
     * through unchanged.
     */
    private String sh_price;//商品原价

    /**
     * Like the price, this amount is a plain string, and sh_profit_amount_type sits beside it as
     * separate text that this class never checks against it.
     */
    private String sh_profit_amount;

    private String sh_product_type_txt; //类型

    private String sh_profit_amount_type;

    /**
     * The quantity and the status below are strings too, so a status check is a text comparison
     * rather than a numeric one.
     */
    private String sh_num;//数量
    private String sh_status;//状态

    public String getSh_double_commission_status() {
        return sh_double_commission_status;
    }

    public void setSh_double_commission_status(String sh_double_commission_status) {
        this.sh_double_commission_status = sh_double_commission_status;
    }

    public String getSh_image() {
        return sh_image;
    }

    public void setSh_image(String sh_image) {
        this.sh_image = sh_image;
    }

    public String getSh_title() {
        return sh_title;
    }

    public void setSh_title(String sh_title) {
        this.sh_title = sh_title;
    }

    public List<PointExchange.Property> getSh_property() {
        return sh_property;
    }

    public void setSh_property(List<PointExchange.Property> sh_property) {
        this.sh_property = sh_property;
    }

    public String getSh_price() {
        return sh_price;
    }

    public void setSh_price(String sh_price) {
        this.sh_price = sh_price;
    }

    public String getSh_profit_amount() {
        return sh_profit_amount;
    }

    public void setSh_profit_amount(String sh_profit_amount) {
        this.sh_profit_amount = sh_profit_amount;
    }

    public String getSh_product_type_txt() {
        return sh_product_type_txt;
    }

    public void setSh_product_type_txt(String sh_product_type_txt) {
        this.sh_product_type_txt = sh_product_type_txt;
    }

    public String getSh_profit_amount_type() {
        return sh_profit_amount_type;
    }

    public void setSh_profit_amount_type(String sh_profit_amount_type) {
        this.sh_profit_amount_type = sh_profit_amount_type;
    }

    public String getSh_num() {
        return sh_num;
    }

    public void setSh_num(String sh_num) {
        this.sh_num = sh_num;
    }

    public String getSh_status() {
        return sh_status;
    }

    public void setSh_status(String sh_status) {
        this.sh_status = sh_status;
    }
}
