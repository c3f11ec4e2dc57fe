/*
 * Holder of one team member's base information: plain fields with a getter and setter each, with
 * no checks or conversions. Numbers such as level and the member's ids and phone travel as text,
 * and tags is a list of VipTeamTagsBean entries using their tag_id, title and count.
 */
package com.dralabex.shihanbainian.modules.team.bean;

import java.util.List;

/**
 * Base information of one team member. level is a number as text (below 10 means a fan); tags are the member's tags.
 */
public class BaseInfoChildBean {

    private String fans_id;
    /**
     * Text, so callers must parse it before comparing. For example "9" counts as a fan and "10"
     * does not. Integer.parseInt throws NumberFormatException on null or non-numeric text.
     */
    private String level;
    private String level_app_name;
    private String level_detail_icon;
    private String avatar;
    private String show_name;
    private String mobile;
    private String relation;
    /**
     * Kept as received. Nothing here checks that it is a usable address.
     */
    private String redirect_url;
    private String note_desc;
    /**
     * False until set, so the edit option is hidden only when the flag is explicitly true.
     */
    private boolean hidden_info_edit;
    /**
     * May be null when no tags were set, so callers iterating it must check first.
     */
    private List<VipTeamTagsBean> tags;

    public String getFans_id() {
        return fans_id;
    }

    public void setFans_id(String fans_id) {
        this.fans_id = fans_id;
    }

    public String getLevel() {
        return level;
    }

    public void setLevel(String level) {
        this.level = level;
    }

    public String getLevel_app_name() {
        return level_app_name;
    }

    public void setLevel_app_name(String level_app_name) {
        this.level_app_name = level_app_name;
    }

    public String getLevel_detail_icon() {
        return level_detail_icon;
    }

    public void setLevel_detail_icon(String level_detail_icon) {
        this.level_detail_icon = level_detail_icon;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getShow_name() {
        return show_name;
    }

    public void setShow_name(String show_name) {
        this.show_name = show_name;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getRelation() {
        return relation;
    }

    public void setRelation(String relation) {
        this.relation = relation;
    }

    public String getRedirect_url() {
        return redirect_url;
    }

    public void setRedirect_url(String redirect_url) {
        this.redirect_url = redirect_url;
    }

    public String getNote_desc() {
        return note_desc;
    }

    public void setNote_desc(String note_desc) {
        this.note_desc = note_desc;
    }

    public boolean isHidden_info_edit() {
        return hidden_info_edit;
    }

    public void setHidden_info_edit(boolean hidden_info_edit) {
        this.hidden_info_edit = hidden_info_edit;
    }

    public List<VipTeamTagsBean> getTags() {
        return tags;
    }

    public void setTags(List<VipTeamTagsBean> tags) {
        this.tags = tags;
    }

}
