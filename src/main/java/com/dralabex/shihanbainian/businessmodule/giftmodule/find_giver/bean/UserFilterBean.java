/*
 * Describes one filter group: a title, its child options, and the id of the chosen option.
 */
package com.dralabex.shihanbainian.businessmodule.giftmodule.find_giver.bean;

import java.util.List;

public class UserFilterBean {
    /**
     * Starts as an empty string rather than null, so getSelectId returns non-null unless null is
     * set explicitly.
     */
    private String selectId = "";
    private String title;
    private List<UserFilterChildBean> list;

    public String getSelectId() {
        return selectId;
    }

    public void setSelectId(String selectId) {
        this.selectId = selectId;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public List<UserFilterChildBean> getList() {
        return list;
    }

    public void setList(List<UserFilterChildBean> list) {
        this.list = list;
    }
}
