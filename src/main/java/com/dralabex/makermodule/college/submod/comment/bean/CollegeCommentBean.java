/*
 * Holds one comment or reply for a multi-type list, with its replies nested in child_reviews.
 * getItemType exposes the locally set itemType, which the adapter library's MultiItemEntity uses
 * to choose a row kind. Only reply_prefix and child_reviews lack setters.
 */
package com.dralabex.makermodule.college.submod.comment.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.List;

/**
 * One comment or reply. itemType (1 comment, 2 reply) and parentCId are set locally by the comment
 * manager; a reply's has_more is set locally too, on the last reply of its group only.
 */
public class CollegeCommentBean implements MultiItemEntity {
    /**
     * 本地字段：所属一级评论 id
     */
    public String parentCId;
    /**
     * Stays 0 until the comment manager sets it, and 0 is neither the comment (1) nor the reply
     * (2) value.
     */
    private int itemType;
    private String id;
    private String nick_name;
    private String headimgurl;
    private String detail;
    private String reply_prefix;
    private String show_at;
    private boolean has_more;
    /**
     * Replies nested under a comment; null when the data carries none.
     */
    private List<CollegeCommentBean> child_reviews;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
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

    public String getDetail() {
        return detail;
    }

    public void setDetail(String detail) {
        this.detail = detail;
    }

    public String getReply_prefix() {
        return reply_prefix;
    }

    public String getShow_at() {
        return show_at;
    }

    public void setShow_at(String show_at) {
        this.show_at = show_at;
    }

    public boolean isHas_more() {
        return has_more;
    }

    public void setHas_more(boolean has_more) {
        this.has_more = has_more;
    }

    public List<CollegeCommentBean> getChild_reviews() {
        return child_reviews;
    }

    /**
     * The multi-item adapter picks the row layout from this value, so a bean whose itemType was
     * never set matches neither kind.
     */
    @Override
    public int getItemType() {
        return itemType;
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }
}
