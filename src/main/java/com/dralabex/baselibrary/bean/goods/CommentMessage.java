/*
 * Holds one comment record made of strings: nick_name, headimgurl, a day string, an attributes
 * text, the comment body and a reply body, plus a list of image strings. Every field starts as
 * null and is only stored, never checked.
 */
package com.dralabex.baselibrary.bean.goods;

import java.io.Serializable;
import java.util.List;

public class CommentMessage implements Serializable {
    private String nick_name;
    /**
     * day_at stays a string, so no date parsing or time zone handling happens here.
     */
    private String day_at;
    private String headimgurl;
    /**
     * attributes is a single string, not a structured list like CommodityAttribute.
     */
    private String attributes;
    private String detail;
    /**
     * reply_detail is kept apart from detail and stays null unless it is set.
     */
    private String reply_detail;
    /**
     * setImages keeps the caller's list itself, so a later change to that list shows through here.
     */
    private List<String> images;

    public String getNick_name() {
        return nick_name;
    }

    public void setNick_name(String nick_name) {
        this.nick_name = nick_name;
    }

    public String getDay_at() {
        return day_at;
    }

    public void setDay_at(String day_at) {
        this.day_at = day_at;
    }

    public String getHeadimgurl() {
        return headimgurl;
    }

    public void setHeadimgurl(String headimgurl) {
        this.headimgurl = headimgurl;
    }

    public String getAttributes() {
        return attributes;
    }

    public void setAttributes(String attributes) {
        this.attributes = attributes;
    }

    public String getDetail() {
        return detail;
    }

    public void setDetail(String detail) {
        this.detail = detail;
    }

    public String getReply_detail() {
        return reply_detail;
    }

    public void setReply_detail(String reply_detail) {
        this.reply_detail = reply_detail;
    }

    public List<String> getImages() {
        return images;
    }

    public void setImages(List<String> images) {
        this.images = images;
    }
}
