/*
 * Plain holder of one taken-over member's display data. All three fields are text, and the avatar
 * is kept as whatever string the setter received.
 */
package com.dralabex.shihanbainian.modules.team.bean;

/**
 * One taken-over member: avatar, nickname and the takeover remark.
 */
public class VipTeamTakeoverResultItemBean {

    private String headimgurl;
    private String nick_name;
    private String take_remark;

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

    public String getTake_remark() {
        return take_remark;
    }

    public void setTake_remark(String take_remark) {
        this.take_remark = take_remark;
    }

}
