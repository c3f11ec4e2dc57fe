/*
 * Carries one page of products as a list of RecommendPagerBean.ShProduct plus a next-page string,
 * and its accessors store and return both exactly as given, so a list never set stays null.
 */
package com.dralabex.shihanbainian.modules.timelimited.model;

import com.dralabex.baselibrary.bean.firstpager.RecommendPagerBean;

import java.util.List;

public class TimeProductsBeanData {
    private String sh_next_page;
    private List<RecommendPagerBean.ShProduct> sh_list;

    public String getSh_next_page() {
        return sh_next_page;
    }

    public void setSh_next_page(String sh_next_page) {
        this.sh_next_page = sh_next_page;
    }

    public List<RecommendPagerBean.ShProduct> getSh_list() {
        return sh_list;
    }

    public void setSh_list(List<RecommendPagerBean.ShProduct> sh_list) {
        this.sh_list = sh_list;
    }
}
