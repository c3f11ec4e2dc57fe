/*
 * A plain holder for the block's two strings and its entry list, reached only through getters and
 * setters; nothing is checked or copied.
 */
package com.dralabex.respectermodule.index.bean;

import java.util.List;

/**
 * Upgrade strategy block: a title, a subtitle and its entries.
 */
public class RespecterUpStrategyBean {
    private String title;
    private String sub_title;
    /**
     * Stays null until setList is called; getList hands back the same reference it was given, so
     * changes to that list are seen through this bean.
     */
    private List<RespecterUpStrategyItemBean> list;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getSub_title() {
        return sub_title;
    }

    public void setSub_title(String sub_title) {
        this.sub_title = sub_title;
    }

    public List<RespecterUpStrategyItemBean> getList() {
        return list;
    }

    public void setList(List<RespecterUpStrategyItemBean> list) {
        this.list = list;
    }
}
