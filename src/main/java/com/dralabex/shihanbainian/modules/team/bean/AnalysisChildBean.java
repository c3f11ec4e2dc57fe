/*
 * Holds one member's purchase analysis: order count, latest order time, total price and a list of
 * liked categories. All scalar values stay Strings, so any numeric or date handling happens in the
 * code that reads them.
 */
package com.dralabex.shihanbainian.modules.team.bean;

import java.util.List;

public class AnalysisChildBean {
    private String order_count;

    private String latest_order_time;

    private String price_total;

    /**
     * Null until set; the getter returns the stored list itself, so a caller's changes to it show
     * here.
     */
    private List<CategoryChildBean> like_category;

    public String getOrder_count() {
        return order_count;
    }

    public void setOrder_count(String order_count) {
        this.order_count = order_count;
    }

    public String getLatest_order_time() {
        return latest_order_time;
    }

    public void setLatest_order_time(String latest_order_time) {
        this.latest_order_time = latest_order_time;
    }

    public String getPrice_total() {
        return price_total;
    }

    public void setPrice_total(String price_total) {
        this.price_total = price_total;
    }

    public List<CategoryChildBean> getLike_category() {
        return like_category;
    }

    public void setLike_category(List<CategoryChildBean> like_category) {
        this.like_category = like_category;
    }
}
