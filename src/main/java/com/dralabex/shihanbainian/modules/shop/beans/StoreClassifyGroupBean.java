/*
 * Recursive category node: childs holds sub-categories of the same type, so a tree can nest to any
 * depth. A null childs list shows as an empty grid in StoreClassifyGridAdapter, because its
 * getCount returns 0 for null.
 */
package com.dralabex.shihanbainian.modules.shop.beans;

import java.util.List;

/**
 * A store category: name, the tag that searches it, and its sub-categories.
 */
public class StoreClassifyGroupBean {

    private String name;
    private String tag;
    private List<StoreClassifyGroupBean> childs;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getTag() {
        return tag;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public List<StoreClassifyGroupBean> getChilds() {
        return childs;
    }

    public void setChilds(List<StoreClassifyGroupBean> childs) {
        this.childs = childs;
    }

}
