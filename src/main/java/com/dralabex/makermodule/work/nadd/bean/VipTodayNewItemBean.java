/*
 * Plain data holder for one list entry. Every field, including is_reward and respecter_level, is a
 * String that stays null until set, so callers compare or parse text rather than read booleans or
 * numbers.
 */
package com.dralabex.makermodule.work.nadd.bean;

public class VipTodayNewItemBean {

    /**
     * The list fragment passes this value as the "id" extra when it opens the detail route for a
     * clicked entry.
     */
    private String customer_id;
    private String nick_name;
    private String headimgurl;
    private String is_reward;
    private String time_text;
    private String respecter_name;
    /**
     * Kept as text, so any numeric comparison of levels needs parsing by the caller.
     */
    private String respecter_level;
    private String mobile;
    private String reward_text;

    public String getRespecter_name() {
        return respecter_name;
    }

    public void setRespecter_name(String respecter_name) {
        this.respecter_name = respecter_name;
    }

    public String getRespecter_level() {
        return respecter_level;
    }

    public void setRespecter_level(String respecter_level) {
        this.respecter_level = respecter_level;
    }



    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getReward_text() {
        return reward_text;
    }

    public void setReward_text(String reward_text) {
        this.reward_text = reward_text;
    }

    public String getCustomer_id() {
        return customer_id;
    }

    public void setCustomer_id(String customer_id) {
        this.customer_id = customer_id;
    }

    public String getNick_name() {
        return nick_name;
    }

    public void setNick_name(String nick_name) {
        this.nick_name = nick_name;
    }

    public String getHeadimgurl() {
        return headimgurl;
    }

    public void setHeadimgurl(String headimgurl) {
        this.headimgurl = headimgurl;
    }

    /**
     * A String rather than a boolean, so a check must compare its text value.
     */
    public String getIs_reward() {
        return is_reward;
    }

    public void setIs_reward(String is_reward) {
        this.is_reward = is_reward;
    }

    public String getTime_text() {
        return time_text;
    }

    public void setTime_text(String time_text) {
        this.time_text = time_text;
    }
}
