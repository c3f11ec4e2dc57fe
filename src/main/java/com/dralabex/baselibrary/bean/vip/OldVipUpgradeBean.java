/*
 * Holds an upgrade prompt with message, sub-message, profit, sub-profit, image, URL and jump type,
 * and is Serializable. Each getter returns the plain field when it is non-null and otherwise the
 * matching sh_ field, so either set of fields can supply the value.
 */
package com.dralabex.baselibrary.bean.vip;

import java.io.Serializable;

public class OldVipUpgradeBean implements Serializable {

    private String message;//文字内容
    private String url;//跳转链接
    private String jump_type;//跳转类型
    private String profit;
    private String image;
    private String sub_message;
    private String sub_profit;
    // 带 sh_ 前缀的字段，在对应字段为 null 时作为回退值
    private String sh_message;
    private String sh_sub_profit;
    private String sh_sub_message;
    private String sh_profit;
    private String sh_image;
    private String sh_jump_type;
    private String sh_url;


    /**
     * Any non-null message wins, even an empty one; for example message null and sh_message "A"
     * returns "A", while message "" returns "". If both are null the result is null.
     */
    public String getMessage() {
        return message ==null?sh_message:message;
    }

    /**
     * Setters write only the plain field; passing null brings the sh_ value back into view through
     * the getter.
     */
    public void setMessage(String message) {
        this.message = message;
    }

    public String getUrl() {
        return url==null?sh_url:url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getJump_type() {
        return jump_type==null?sh_jump_type:jump_type;
    }

    public void setJump_type(String jump_type) {
        this.jump_type = jump_type;
    }

    public String getProfit() {
        return profit==null?sh_profit:profit;
    }

    public void setProfit(String profit) {
        this.profit = profit;
    }

    public String getImage() {
        return image==null?sh_image:image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getSub_message() {
        return sub_message==null?sh_sub_message:sub_message;
    }

    public void setSub_message(String sub_message) {
        this.sub_message = sub_message;
    }

    public String getSub_profit() {
        return sub_profit==null?sh_sub_profit:sub_profit;
    }

    public void setSub_profit(String sub_profit) {
        this.sub_profit = sub_profit;
    }
}
