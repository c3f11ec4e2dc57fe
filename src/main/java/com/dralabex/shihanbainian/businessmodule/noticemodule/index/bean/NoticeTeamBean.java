/*
 * Carries the is_team flag that NoticePresenter copies into its own field on success.
 */
package com.dralabex.shihanbainian.businessmodule.noticemodule.index.bean;

public class NoticeTeamBean {
    private boolean is_team;

    public boolean isIs_team() {
        return is_team;
    }

    public void setIs_team(boolean is_team) {
        this.is_team = is_team;
    }
}
