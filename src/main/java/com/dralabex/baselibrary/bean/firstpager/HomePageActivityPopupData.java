/*
 * Holds a list of HomePageActivityPopupMessage entries; the getter returns the stored list itself,
 * not a copy.
 */
package com.dralabex.baselibrary.bean.firstpager;

import java.util.List;

public class HomePageActivityPopupData {
    List<HomePageActivityPopupMessage> list;

    public List<HomePageActivityPopupMessage> getList() {
        return list;
    }

    public void setList(List<HomePageActivityPopupMessage> list) {
        this.list = list;
    }
}
