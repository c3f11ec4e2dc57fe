/*
 * Adds two string price fields to the inherited product type. Everything else comes from the
 * parent, and both added values stay null unless set.
 */
package com.dralabex.shihanbainian.modules.point.model;

import com.dralabex.baselibrary.bean.firstpager.RecommendPagerBean;

public class PointProduct extends RecommendPagerBean.ShProduct {

    private String sh_price;
    private String sh_integral_price;

    public String getSh_price() {
        return sh_price;
    }

    public void setSh_price(String sh_price) {
        this.sh_price = sh_price;
    }

    public String getSh_integral_price() {
        return sh_integral_price;
    }

    public void setSh_integral_price(String sh_integral_price) {
        this.sh_integral_price = sh_integral_price;
    }
}
