/*
 * Plain data holder with a has_more flag, a list of VipTodayNewClassBean tabs and a list of
 * VipTodayNewItemBean entries. No list is created here, so each stays null until its setter runs.
 */
package com.dralabex.makermodule.work.nadd.bean;

import java.util.List;

public class VipTodayIndexBean{

    private boolean has_more;
    private List<VipTodayNewClassBean> tabs;
    private List<VipTodayNewItemBean> list;

    public boolean isHas_more() {
        return has_more;
    }

    public void setHas_more(boolean has_more) {
        this.has_more = has_more;
    }

    public List<VipTodayNewClassBean> getTabs() {
        return tabs;
    }

    public void setTabs(List<VipTodayNewClassBean> tabs) {
        this.tabs = tabs;
    }

    public List<VipTodayNewItemBean> getList() {
        return list;
    }

    public void setList(List<VipTodayNewItemBean> list) {
        this.list = list;
    }

}
