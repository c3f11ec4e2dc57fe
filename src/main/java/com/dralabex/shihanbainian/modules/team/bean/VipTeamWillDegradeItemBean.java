/*
 * Plain data holder with five String fields, each read and written through a getter and setter
 * with no checks, conversion or defaults, so any field stays null until it is set.
 */
package com.dralabex.shihanbainian.modules.team.bean;

public class VipTeamWillDegradeItemBean {

    /**
     * Fields keep their snake_case names, and the accessors mirror them as they stand, e.g.
     * getFans_id and setFans_id for fans_id.
     */
    private String fans_id;
    private String headimgurl;
    private String nick_name;
    private String dealer_at;
    private String remaining_text;

    public String getFans_id() {
        return fans_id;
    }

    public void setFans_id(String fans_id) {
        this.fans_id = fans_id;
    }

    public String getHeadimgurl() {
        return headimgurl;
    }

    public void setHeadimgurl(String headimgurl) {
        this.headimgurl = headimgurl;
    }

    public String getNick_name() {
        return nick_name;
    }

    public void setNick_name(String nick_name) {
        this.nick_name = nick_name;
    }

    public String getDealer_at() {
        return dealer_at;
    }

    public void setDealer_at(String dealer_at) {
        this.dealer_at = dealer_at;
    }

    public String getRemaining_text() {
        return remaining_text;
    }

    public void setRemaining_text(String remaining_text) {
        this.remaining_text = remaining_text;
    }
}
