/*
 * Holds five string values about a nickname, a team leader mobile, an edit flag, a notice and an
 * SMS mobile. The fields are package-private, so other code in this package can read and write
 * them directly without the accessors.
 */
package com.dralabex.shihanbainian.businessmodule.incomemodule.model;

public class SecondIncomerData {
    String sh_nick_name;
    String sh_team_leader_mobile;
    /**
     * The edit flag is a string rather than a boolean, so callers must compare its text to decide
     * whether editing is allowed.
     */
    String sh_can_modify;
    String sh_notice;
    String sh_sms_mobile;

    public String getSh_nick_name() {
        return sh_nick_name;
    }

    public void setSh_nick_name(String sh_nick_name) {
        this.sh_nick_name = sh_nick_name;
    }

    public String getSh_team_leader_mobile() {
        return sh_team_leader_mobile;
    }

    public void setSh_team_leader_mobile(String sh_team_leader_mobile) {
        this.sh_team_leader_mobile = sh_team_leader_mobile;
    }

    public String getSh_can_modify() {
        return sh_can_modify;
    }

    public void setSh_can_modify(String sh_can_modify) {
        this.sh_can_modify = sh_can_modify;
    }

    public String getSh_notice() {
        return sh_notice;
    }

    public void setSh_notice(String sh_notice) {
        this.sh_notice = sh_notice;
    }

    public String getSh_sms_mobile() {
        return sh_sms_mobile;
    }

    public void setSh_sms_mobile(String sh_sms_mobile) {
        this.sh_sms_mobile = sh_sms_mobile;
    }
}
