/*
 * Holds one page of announcements and the more-pages flag, with plain accessors. has_more defaults
 * to false and announcement_list to null, so a missing list must be checked before use.
 */
package com.dralabex.shihanbainian.businessmodule.noticemodule.index.bean;

import java.util.List;

/**
 * One page of announcements; has_more tells whether a further page exists.
 */
public class NoticeListBean {
    private boolean has_more;
    private List<NoticeListItemBean> announcement_list;

    public boolean isHas_more() {
        return has_more;
    }

    public void setHas_more(boolean has_more) {
        this.has_more = has_more;
    }

    public List<NoticeListItemBean> getAnnouncement_list() {
        return announcement_list;
    }

    public void setAnnouncement_list(List<NoticeListItemBean> announcement_list) {
        this.announcement_list = announcement_list;
    }
}
