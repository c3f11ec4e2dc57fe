/*
 * Holds one coupon's fields exactly as set. Nothing here parses amount or start_at, so their text
 * format is whatever the setter received.
 */
package com.dralabex.shihanbainian.modules.shop.beans;

/**
 * A coupon offered on the store page; is_receive tells whether the user already took it.
 */
public class StoreCouponBean {

    private String coupon_code;
    private String title;
    private String sub_title;
    private String amount;
    private String start_at;
    /**
     * False until set, so a coupon whose flag was never filled counts as not yet taken.
     */
    private boolean is_receive;

    public String getCoupon_code() {
        return coupon_code;
    }

    public void setCoupon_code(String coupon_code) {
        this.coupon_code = coupon_code;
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

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public String getStart_at() {
        return start_at;
    }

    public void setStart_at(String start_at) {
        this.start_at = start_at;
    }

    public boolean isIs_receive() {
        return is_receive;
    }

    public void setIs_receive(boolean is_receive) {
        this.is_receive = is_receive;
    }

}
