/*
 * Wraps a list of LiveNoticeBean items behind a getter and setter; the list reference is stored
 * and returned as-is, without copying.
 */
package com.dralabex.livemodule.livebean.msg.notice;

import com.dralabex.livemodule.livebean.LiveNoticeBean;

import java.util.List;

public class IMNoticeBean {

    private List<LiveNoticeBean> items;

    public List<LiveNoticeBean> getItems() {
        return items;
    }

    public void setItems(List<LiveNoticeBean> items) {
        this.items = items;
    }
}
