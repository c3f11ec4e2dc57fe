/*
 * Has getters but no setters or constructor, so its code, msg and list of
 * RecommendPagerBean.ShProduct can only be filled by reflection, and otherwise stay null.
 */
package com.dralabex.baselibrary.bean.firstpager;

import java.io.Serializable;
import java.util.List;

/**
 * Description : 首页底部商品接口（footer_product）的返回：一页某分类的底部商品。
 */
public class FooterProductBean implements Serializable {

    private String code;
    private String msg;
    private List<RecommendPagerBean.ShProduct> data;

    public String getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public List<RecommendPagerBean.ShProduct> getData() {
        return data;
    }
}
