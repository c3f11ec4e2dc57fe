/*
 * Only getters read the private fields, and both lists stay null unless the answer fills them.
 */
package com.dralabex.shihanbainian.businessmodule.homemodule.bean.homerespecter;

import java.util.List;

/**
 * The home respecter block (respect_info): background picture, where a tap leads and its products.
 */
public class HomeRespecterBean {
    private String bg_img;
    /**
     * A list of platform strings rather than one value; it may be null.
     */
    private List<String> target_platform;
    private String target;
    private String target_id;
    /**
     * May be null or empty; each entry is one HomeRespecterItemBean.
     */
    private List<HomeRespecterItemBean> products;

    public String getBg_img() {
        return bg_img;
    }

    public List<String> getTarget_platform() {
        return target_platform;
    }

    public String getTarget() {
        return target;
    }

    public String getTarget_id() {
        return target_id;
    }

    public List<HomeRespecterItemBean> getProducts() {
        return products;
    }
}
