/*
 * Holds three separate lists of banner items, a, b and c, each read and replaced through a plain
 * getter and setter that store and return the same list reference without copying or null checks.
 */
package com.dralabex.respectermodule.index.bean;

import com.dralabex.commonbean.banner.BannerNewItemBean;

import java.util.List;

public class RespecterAdData {
    private List<BannerNewItemBean> a;
    private List<BannerNewItemBean> b;
    private List<BannerNewItemBean> c;

    public List<BannerNewItemBean> getA() {
        return a;
    }

    public void setA(List<BannerNewItemBean> a) {
        this.a = a;
    }

    public List<BannerNewItemBean> getB() {
        return b;
    }

    public void setB(List<BannerNewItemBean> b) {
        this.b = b;
    }

    public List<BannerNewItemBean> getC() {
        return c;
    }

    public void setC(List<BannerNewItemBean> c) {
        this.c = c;
    }
}
