package com.dralabex.shihanbainian.businessmodule.usermodule.login.beans;

/**
 * The inviter found for an invite code (or offered with a login): who it is, the code, and the
 * ids sent back when the user binds to them.
 */
public class InviteInfoData {
    String invite_id;
    String invite_code;
    String nick_name;
    String image;
    String reward_id;

    public String getInvite_id() {
        return invite_id;
    }

    public void setInvite_id(String invite_id) {
        this.invite_id = invite_id;
    }

    public String getInvite_code() {
        return invite_code;
    }

    public void setInvite_code(String invite_code) {
        this.invite_code = invite_code;
    }

    public String getNick_name() {
        return nick_name;
    }

    public void setNick_name(String nick_name) {
        this.nick_name = nick_name;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getReward_id() {
        return reward_id;
    }

    public void setReward_id(String reward_id) {
        this.reward_id = reward_id;
    }
}
