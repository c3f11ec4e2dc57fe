/*
 * Carries the data part of a binding reply: customer id, token, member grade, invite account, a
 * notice text and a nested reward block. The fields are package-private, so code in other packages
 * must go through the accessors.
 */
package com.dralabex.shihanbainian.businessmodule.usermodule.login.beans;

public class AuthBindData
{
    String customer_id;
    String token;
    String s_member_grade;
    String s_invite_account;
    String notice;
    InviteInfoData reward_info;

    /**
     * The accessor pair is named for invite info but reads and writes the reward_info field, so
     * anything that matches on field names sees reward_info, not the accessor name.
     */
    public InviteInfoData getInviteInfo() {
        return reward_info;
    }

    public void setInviteInfo(InviteInfoData reward_info) {
        this.reward_info = reward_info;
    }

    public String getNotice() {
        return notice;
    }

    public void setNotice(String notice) {
        this.notice = notice;
    }

    public String getS_invite_account() {
        return s_invite_account;
    }

    public void setS_invite_account(String s_invite_account) {
        this.s_invite_account = s_invite_account;
    }

    public String getS_member_grade() {
        return s_member_grade;
    }

    public void setS_member_grade(String s_member_grade) {
        this.s_member_grade = s_member_grade;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getCustomer_id() {
        return customer_id;
    }

    public void setCustomer_id(String customer_id) {
        this.customer_id = customer_id;
    }
}
