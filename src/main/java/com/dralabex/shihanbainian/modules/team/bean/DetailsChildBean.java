/*
 * Plain holder for a member's detail section: nickname, three times (vip, fans, register), the
 * three invite_ values and a source note. It has no logic, and each getter returns the stored
 * String, which is null until its setter runs.
 */
package com.dralabex.shihanbainian.modules.team.bean;

public class DetailsChildBean {
    private String nick_name;
    /**
     * The three times are kept as text exactly as set; nothing here parses or formats them.
     */
    private String vip_time;
    private String fans_time;
    private String register_time;
    /**
     * invite_show_name, invite_level_name and invite_mobile are set independently, so any of them
     * can be null while the others are filled.
     */
    private String invite_show_name;
    private String invite_level_name;
    private String invite_mobile;
    private String source_info;

    public String getNick_name() {
        return nick_name;
    }

    public void setNick_name(String nick_name) {
        this.nick_name = nick_name;
    }

    public String getVip_time() {
        return vip_time;
    }

    public void setVip_time(String vip_time) {
        this.vip_time = vip_time;
    }

    public String getFans_time() {
        return fans_time;
    }

    public void setFans_time(String fans_time) {
        this.fans_time = fans_time;
    }

    public String getRegister_time() {
        return register_time;
    }

    public void setRegister_time(String register_time) {
        this.register_time = register_time;
    }

    public String getInvite_show_name() {
        return invite_show_name;
    }

    public void setInvite_show_name(String invite_show_name) {
        this.invite_show_name = invite_show_name;
    }

    public String getInvite_level_name() {
        return invite_level_name;
    }

    public void setInvite_level_name(String invite_level_name) {
        this.invite_level_name = invite_level_name;
    }

    public String getInvite_mobile() {
        return invite_mobile;
    }

    public void setInvite_mobile(String invite_mobile) {
        this.invite_mobile = invite_mobile;
    }

    public String getSource_info() {
        return source_info;
    }

    public void setSource_info(String source_info) {
        this.source_info = source_info;
    }
}
