/*
 * Carries contact strings: an invite mobile and nickname, then three wechat and QR code pairs, one
 * for the mentor, one for the inviter and an unprefixed one. It has no logic; each getter returns
 * the last value set, or null.
 */
package com.dralabex.baselibrary.bean.vip;

public class MentorBean {

    private String sh_invite_mobile;
    private String sh_invite_nick_name;
    /**
     * The three wechat/QR pairs are independent fields; setting one pair never fills or clears
     * another.
     */
    private String sh_mentor_wechat;
    private String sh_mentor_qr_code;
    private String sh_inviter_wechat;
    private String sh_inviter_qr_code;
    /**
     * The unprefixed pair sh_wechat and sh_qr_code is separate from both the mentor and inviter
     * pairs; a caller wanting a fallback between them must choose one itself.
     */
    private String sh_wechat;
    private String sh_qr_code;


    public String getSh_invite_mobile() {
        return sh_invite_mobile;
    }

    public void setSh_invite_mobile(String sh_invite_mobile) {
        this.sh_invite_mobile = sh_invite_mobile;
    }

    public String getSh_invite_nick_name() {
        return sh_invite_nick_name;
    }

    public void setSh_invite_nick_name(String sh_invite_nick_name) {
        this.sh_invite_nick_name = sh_invite_nick_name;
    }

    public String getSh_mentor_wechat() {
        return sh_mentor_wechat;
    }

    public void setSh_mentor_wechat(String sh_mentor_wechat) {
        this.sh_mentor_wechat = sh_mentor_wechat;
    }

    public String getSh_mentor_qr_code() {
        return sh_mentor_qr_code;
    }

    public void setSh_mentor_qr_code(String sh_mentor_qr_code) {
        this.sh_mentor_qr_code = sh_mentor_qr_code;
    }

    public String getSh_inviter_wechat() {
        return sh_inviter_wechat;
    }

    public void setSh_inviter_wechat(String sh_inviter_wechat) {
        this.sh_inviter_wechat = sh_inviter_wechat;
    }

    public String getSh_inviter_qr_code() {
        return sh_inviter_qr_code;
    }

    public void setSh_inviter_qr_code(String sh_inviter_qr_code) {
        this.sh_inviter_qr_code = sh_inviter_qr_code;
    }

    public String getSh_wechat() {
        return sh_wechat;
    }

    public void setSh_wechat(String sh_wechat) {
        this.sh_wechat = sh_wechat;
    }

    public String getSh_qr_code() {
        return sh_qr_code;
    }

    public void setSh_qr_code(String sh_qr_code) {
        this.sh_qr_code = sh_qr_code;
    }
}
