/*
 * Models one page of the read-status list that NoticeReadPresenter loads: a has_more flag, the
 * page's items, and two alternative summary blocks. TeamData splits read and unread into ReadBean
 * entries, each with a team name/value and direct and indirect tab name/value pairs. InviteData
 * goes straight to one tab name/value pair per side. The presenter keeps the first summary whose
 * read part is non-null and ignores the other from then on.
 */
package com.dralabex.shihanbainian.businessmodule.noticemodule.index.bean;

import java.util.List;

public class NoticeReadBean {
    /**
     * A primitive, so it stays false when the value is never set.
     */
    private boolean has_more;
    private List<NoticeReadItemBean> list;
    private TeamData team_data;
    private InviteData invite_data;

    public boolean isHas_more() {
        return has_more;
    }

    public void setHas_more(boolean has_more) {
        this.has_more = has_more;
    }

    public List<NoticeReadItemBean> getList() {
        return list;
    }

    public void setList(List<NoticeReadItemBean> list) {
        this.list = list;
    }

    public TeamData getTeam_data() {
        return team_data;
    }

    public void setTeam_data(TeamData team_data) {
        this.team_data = team_data;
    }

    public InviteData getInvite_data() {
        return invite_data;
    }

    public void setInvite_data(InviteData invite_data) {
        this.invite_data = invite_data;
    }

    /**
     * Team summary with the same shape for read and unread; each side is one level deeper than
     * InviteData because it adds direct and indirect parts.
     */
    public static class TeamData{
        private ReadBean read;
        private ReadBean unread;

        public ReadBean getRead() {
            return read;
        }

        public void setRead(ReadBean read) {
            this.read = read;
        }

        public ReadBean getUnread() {
            return unread;
        }

        public void setUnread(ReadBean unread) {
            this.unread = unread;
        }
    }
    /**
     * Invite summary with a single tab name/value pair per side; the presenter adopts it only when
     * read is non-null and no team summary is held.
     */
    public static class InviteData{
        private NoticeReadValueBean read;
        private NoticeReadValueBean unread;

        public NoticeReadValueBean getRead() {
            return read;
        }

        public void setRead(NoticeReadValueBean read) {
            this.read = read;
        }

        public NoticeReadValueBean getUnread() {
            return unread;
        }

        public void setUnread(NoticeReadValueBean unread) {
            this.unread = unread;
        }
    }
    /**
     * One side of a team summary: a team name/value headline plus separate direct and indirect tab
     * name/value pairs.
     */
    public static class ReadBean {
        private String team_name;
        private String team_value;
        private NoticeReadValueBean direct;
        private NoticeReadValueBean indirect;

        public String getTeam_name() {
            return team_name;
        }

        public void setTeam_name(String team_name) {
            this.team_name = team_name;
        }

        public String getTeam_value() {
            return team_value;
        }

        public void setTeam_value(String team_value) {
            this.team_value = team_value;
        }

        public NoticeReadValueBean getDirect() {
            return direct;
        }

        public void setDirect(NoticeReadValueBean direct) {
            this.direct = direct;
        }

        public NoticeReadValueBean getIndirect() {
            return indirect;
        }

        public void setIndirect(NoticeReadValueBean indirect) {
            this.indirect = indirect;
        }
    }
}
