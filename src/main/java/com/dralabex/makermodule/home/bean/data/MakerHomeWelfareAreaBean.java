/*
 * Holds the welfare area block as a title, a subtitle and a banner payload. Each has a getter and
 * a setter, and the class adds no checks or other logic.
 */
package com.dralabex.makermodule.home.bean.data;

import com.dralabex.commonbean.banner.BannerNewBean;

/**
 * 福利社: title, subtitle and its ads, shown two to a row.
 */
public class MakerHomeWelfareAreaBean {
    private String title;
    private String sub_title;
    private BannerNewBean ads;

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

    public BannerNewBean getAds() {
        return ads;
    }

    public void setAds(BannerNewBean ads) {
        this.ads = ads;
    }
}
