/*
 * Holds one advertisement row: the column count the adapters use to lay it out and the banner
 * items shown in it. The list is kept by reference, not copied.
 */
package com.dralabex.respectermodule.index.view.advertisement.bean;

import com.dralabex.commonbean.banner.BannerNewItemBean;

import java.util.List;

public class AdvertisementItemBean {
    private int linearSize;
    private List<BannerNewItemBean> list;
    public AdvertisementItemBean(int linearSize,List<BannerNewItemBean> list){
        this.linearSize = linearSize;
        this.list = list;
    }

    public int getLinearSize() {
        return linearSize;
    }

    public void setLinearSize(int linearSize) {
        this.linearSize = linearSize;
    }

    public List<BannerNewItemBean> getList() {
        return list;
    }

    public void setList(List<BannerNewItemBean> list) {
        this.list = list;
    }
}
