/*
 * Holds one coupon's display data as plain strings (amount, condition, name, expiry,
 * instructions), each with a get/set pair, plus a public view-state flag that sits outside those
 * accessors.
 */
package com.dralabex.shihanbainian.businessmodule.giftmodule.find_giver.bean;

public class GiftCouponBean {
    private String discount_amount;
    private String condition;
    private String coupon_name;
    private String expire_time;
    private String instructions;

    /**
     * Public flag that starts false and has no accessor, so callers read and toggle the field
     * directly. It is independent of the string data.
     */
    public boolean isExpanded = false;

    public String getDiscount_amount() {
        return discount_amount;
    }

    public void setDiscount_amount(String discount_amount) {
        this.discount_amount = discount_amount;
    }

    public String getCondition() {
        return condition;
    }

    public void setCondition(String condition) {
        this.condition = condition;
    }

    public String getCoupon_name() {
        return coupon_name;
    }

    public void setCoupon_name(String coupon_name) {
        this.coupon_name = coupon_name;
    }

    public String getExpire_time() {
        return expire_time;
    }

    public void setExpire_time(String expire_time) {
        this.expire_time = expire_time;
    }

    public String getInstructions() {
        return instructions;
    }

    public void setInstructions(String instructions) {
        this.instructions = instructions;
    }
}
