package com.dralabex.shihanbainian.modules.team.bean;

/**
 * A coupon of the member that is about to expire. remain_days is a whole number of days as text.
 */
public class ExpireCouponBean {

    private String name;
    private String remain_days;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getRemain_days() {
        return remain_days;
    }

    public void setRemain_days(String remain_days) {
        this.remain_days = remain_days;
    }

}
