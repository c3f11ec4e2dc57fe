/*
 * Groups the sub ads banner group with its item list and adapter. subAdsList starts empty rather
 * than null. subAdsAdapter and subAds stay null until set.
 */
package com.dralabex.makermodule.tool.bean.local;

import com.dralabex.commonbean.banner.BannerNewBean;
import com.dralabex.commonbean.banner.BannerNewItemBean;
import com.dralabex.makermodule.tool.adapter.provider.subads.adapter.MakerToolSubAdsAdapter;

import java.util.ArrayList;
import java.util.List;

public class MakerToolLocalSubAdBean {
    public List<BannerNewItemBean> subAdsList = new ArrayList<>();
    public MakerToolSubAdsAdapter subAdsAdapter;
    private BannerNewBean subAds;

    public BannerNewBean getSubAds() {
        return subAds;
    }

    public void setSubAds(BannerNewBean subAds) {
        this.subAds = subAds;
    }
}
