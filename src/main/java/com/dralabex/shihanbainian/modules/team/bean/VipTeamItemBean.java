/*
 * Holds one team member row. VipTeamAdapter reads show_name, invite_time, is_vip, avatar,
 * relation, level_list_icon, the coupon-expire flag, the take_ fields and the respecter name and
 * level to build that row. Boolean fields read false when never set, and String fields stay null
 * until set, a case the adapter checks for take_overdue_date, respecter_name and respecter_level.
 */
package com.dralabex.shihanbainian.modules.team.bean;

public class VipTeamItemBean {
    private String id;
    private String show_name;
    private String fans_id;
    private String level_icon;
    private String avatar;
    private String relation;
    private String relation_id;
    private String invite_time;
    /**
     * When there is no takeover overdue date, this picks which of the two time labels
     * VipTeamAdapter shows.
     */
    private boolean is_vip;
    /**
     * Backs two accessor pairs, isCoupon_expire_flag/setCoupon_expire_flag and
     * isIs_coupon_expire_flag/setIs_coupon_expire_flag, so both read and write this one field;
     * when true, the adapter shows the coupon tip and its divider.
     */
    private boolean coupon_expire_flag;

    private String level_list_icon;
    private String level_detail_icon;
    /**
     * A null name hides the level badge even when the adapter allows badges.
     */
    private String respecter_name;
    /**
     * VipTeamAdapter gives levels "3", "4" and "5" their own badge colours; all other values share
     * one set.
     */
    private String respecter_level;

    private String take_num;
    private String take_num_text;
    /**
     * VipTeamAdapter compares this with a fixed status text to pick the status colour.
     */
    private String take_status_text;
    /**
     * When true, the adapter shows the arrow in a takeover row.
     */
    private boolean jump_receipt;
    /**
     * A non-null value switches VipTeamAdapter to the takeover layout: the time line shows this
     * date, and the takeover block and the avatar click are enabled.
     */
    private String take_overdue_date;

    public boolean isCoupon_expire_flag() {
        return coupon_expire_flag;
    }

    public void setCoupon_expire_flag(boolean coupon_expire_flag) {
        this.coupon_expire_flag = coupon_expire_flag;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTake_num() {
        return take_num;
    }

    public void setTake_num(String take_num) {
        this.take_num = take_num;
    }

    public String getTake_num_text() {
        return take_num_text;
    }

    public void setTake_num_text(String take_num_text) {
        this.take_num_text = take_num_text;
    }

    public String getTake_status_text() {
        return take_status_text;
    }

    public void setTake_status_text(String take_status_text) {
        this.take_status_text = take_status_text;
    }

    public String getTake_overdue_date() {
        return take_overdue_date;
    }

    public void setTake_overdue_date(String take_overdue_date) {
        this.take_overdue_date = take_overdue_date;
    }

    public boolean isJump_receipt() {
        return jump_receipt;
    }

    public void setJump_receipt(boolean jump_receipt) {
        this.jump_receipt = jump_receipt;
    }

    public String getRespecter_level() {
        return respecter_level;
    }

    public void setRespecter_level(String respecter_level) {
        this.respecter_level = respecter_level;
    }

    public String getRespecter_name() {
        return respecter_name;
    }

    public void setRespecter_name(String respecter_name) {
        this.respecter_name = respecter_name;
    }

    public String getLevel_list_icon() {
        return level_list_icon;
    }

    public void setLevel_list_icon(String level_list_icon) {
        this.level_list_icon = level_list_icon;
    }

    public String getLevel_detail_icon() {
        return level_detail_icon;
    }

    public void setLevel_detail_icon(String level_detail_icon) {
        this.level_detail_icon = level_detail_icon;
    }

    public String getShow_name() {
        return show_name;
    }

    public void setShow_name(String show_name) {
        this.show_name = show_name;
    }

    public String getFans_id() {
        return fans_id;
    }

    public void setFans_id(String fans_id) {
        this.fans_id = fans_id;
    }

    public String getLevel_icon() {
        return level_icon;
    }

    public void setLevel_icon(String level_icon) {
        this.level_icon = level_icon;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getRelation() {
        return relation;
    }

    public void setRelation(String relation) {
        this.relation = relation;
    }

    public String getRelation_id() {
        return relation_id;
    }

    public void setRelation_id(String relation_id) {
        this.relation_id = relation_id;
    }

    public String getInvite_time() {
        return invite_time;
    }

    public void setInvite_time(String invite_time) {
        this.invite_time = invite_time;
    }

    public boolean isIs_vip() {
        return is_vip;
    }

    public void setIs_vip(boolean is_vip) {
        this.is_vip = is_vip;
    }

    /**
     * Reads the same field as isCoupon_expire_flag.
     */
    public boolean isIs_coupon_expire_flag() {
        return coupon_expire_flag;
    }

    public void setIs_coupon_expire_flag(boolean coupon_expire_flag) {
        this.coupon_expire_flag = coupon_expire_flag;
    }
}
