/*
 * Coupon entry whose private fields sit behind getters that hand back fixed placeholder text when
 * a field is null; the getters differ in whether that placeholder is stored.
 */
package com.dralabex.livemodule.livebean.lottery;

public class LiveLotteryCouponsBean {

    private String name;
    private String discount_amount;
    private String detail_desc;
    private String date;

    public String getName() {
        if (name == null) {
            return "星姿颜口红#196满129减30元 减3天过期，尽快下单";
        }
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getDiscount_amount() {

        // The fallback is returned but never stored, so the field stays null until
        // setDiscount_amount is called, the same as getName.
        if (discount_amount == null) {
            return "200";
        }
        return discount_amount;
    }

    public void setDiscount_amount(String discount_amount) {
        this.discount_amount = discount_amount;
    }

    public String getDetail_desc() {
        if (detail_desc == null) {
            // Unlike getName, the fallback is written into the field, so after the first call it
            // behaves as if it had been set; getDate does the same.
            detail_desc = "无门槛金额";
        }
        return detail_desc;
    }

    public void setDetail_desc(String detail_desc) {
        this.detail_desc = detail_desc;
    }

    public String getDate() {
        if (date == null) {
            date = "2020.08.20-2020.09.3";
        }
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

}
