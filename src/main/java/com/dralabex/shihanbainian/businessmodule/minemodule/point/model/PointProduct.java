/*
 * A product in the points store that reuses every field of RecommendPagerBean.ShProduct and adds
 * only sh_price, kept as a string.
 */
package com.dralabex.shihanbainian.businessmodule.minemodule.point.model;

import com.dralabex.baselibrary.bean.firstpager.RecommendPagerBean;

/*
 * MARK:商品类
 */
public class PointProduct extends RecommendPagerBean.ShProduct{

    private String sh_price;

    public String getSh_price() {
        return sh_price;
    }

    public void setSh_price(String sh_price) {
        this.sh_price = sh_price;
    }
}
