/*
 * Describes one row of the commission list. It holds an avatar and display name, the amount and
 * status texts, the profit type and time, the order id and number, and the goods lines in
 * sh_items. Every scalar field is a string, none is validated, and each getter returns whatever
 * was set, null included.
 */
package com.dralabex.shihanbainian.modules.income.model;

import java.util.List;

public class Profit {

    private String sh_avatar;
    private String sh_show_name;
    /**
     * The money value is text, so a caller that sums rows must parse each value and handle null.
     */
    private String sh_all_money;
    private String sh_order_status_describe;
    private String sh_logistics_status;

    private String sh_profit_type;
    private String sh_profit_time;
    /**
     * The id and the number are separate strings, and neither is derived from the other here.
     */
    private String sh_order_id;
    private String sh_order_no;
    /**
     * Package-private and null until set. getSh_items returns this same list instance, so changes
     * made through it show up in this object.
     */
    List<ProfitItem> sh_items;

    public String getSh_logistics_status() {
        return sh_logistics_status;
    }

    public void setSh_logistics_status(String sh_logistics_status) {
        this.sh_logistics_status = sh_logistics_status;
    }

    public String getSh_avatar() {
        return sh_avatar;
    }

    public void setSh_avatar(String sh_avatar) {
        this.sh_avatar = sh_avatar;
    }

    public String getSh_show_name() {
        return sh_show_name;
    }

    public void setSh_show_name(String sh_show_name) {
        this.sh_show_name = sh_show_name;
    }

    public String getSh_all_money() {
        return sh_all_money;
    }

    public void setSh_all_money(String sh_all_money) {
        this.sh_all_money = sh_all_money;
    }

    public String getSh_order_status_describe() {
        return sh_order_status_describe;
    }

    public void setSh_order_status_describe(String sh_order_status_describe) {
        this.sh_order_status_describe = sh_order_status_describe;
    }

    public String getSh_profit_type() {
        return sh_profit_type;
    }

    public void setSh_profit_type(String sh_profit_type) {
        this.sh_profit_type = sh_profit_type;
    }

    public String getSh_profit_time() {
        return sh_profit_time;
    }

    public void setSh_profit_time(String sh_profit_time) {
        this.sh_profit_time = sh_profit_time;
    }

    public String getSh_order_id() {
        return sh_order_id;
    }

    public void setSh_order_id(String sh_order_id) {
        this.sh_order_id = sh_order_id;
    }

    public String getSh_order_no() {
        return sh_order_no;
    }

    public void setSh_order_no(String sh_order_no) {
        this.sh_order_no = sh_order_no;
    }

    public List<ProfitItem> getSh_items() {
        return sh_items;
    }

    public void setSh_items(List<ProfitItem> sh_items) {
        this.sh_items = sh_items;
    }
}
