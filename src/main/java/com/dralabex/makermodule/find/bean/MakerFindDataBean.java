/*
 * Holds the top block of the find page as plain fields: two title strings, a banner payload and a
 * material tab configuration. The titles and the banner have both getters and setters, while
 * config_bars is exposed through a getter only.
 */
package com.dralabex.makermodule.find.bean;

import com.dralabex.commonbean.banner.BannerNewBean;

/**
 * Top data of the find page: titles, the banner block and the material tab configuration.
 */
public class MakerFindDataBean {
    private String main_title;
    private String sub_title;
    private BannerNewBean ads;
    /**
     * Carries the tab list, the default tab and the publish right that MaterialTabDataBean holds.
     */
    private MaterialTabDataBean config_bars;

    public String getMain_title() {
        return main_title;
    }

    public void setMain_title(String main_title) {
        this.main_title = main_title;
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

    public MaterialTabDataBean getConfig_bars() {
        return config_bars;
    }

}
