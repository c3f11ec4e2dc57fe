/*
 * Gathers filter values: a price range as two strings, a promotion type, a map of attributes, and
 * lists of brand ids and cids. Nothing checks that the prices are numbers or that start_price is
 * not above end_price. Every field starts as null, so an unset filter reads as null rather than as
 * empty.
 */
package com.dralabex.baselibrary.bean.firstpager;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

public class SearchConditionBean implements Serializable {
    private String start_price;
    private String end_price;
    private String promotion_type;
    /**
     * The setters store the given map and lists themselves, so any later change the caller makes
     * to them shows through here.
     */
    private Map<String, String> attributes;
    private List<String> brand_ids;
    private List<String> cids;

    public String getStart_price() {
        return start_price;
    }

    public void setStart_price(String start_price) {
        this.start_price = start_price;
    }

    public String getEnd_price() {
        return end_price;
    }

    public void setEnd_price(String end_price) {
        this.end_price = end_price;
    }

    public String getPromotion_type() {
        return promotion_type;
    }

    public void setPromotion_type(String promotion_type) {
        this.promotion_type = promotion_type;
    }

    public Map<String, String> getAttributes() {
        return attributes;
    }

    public void setAttributes(Map<String, String> attributes) {
        this.attributes = attributes;
    }

    public List<String> getBrand_ids() {
        return brand_ids;
    }

    public void setBrand_ids(List<String> brand_ids) {
        this.brand_ids = brand_ids;
    }

    public List<String> getCids() {
        return cids;
    }

    public void setCids(List<String> cids) {
        this.cids = cids;
    }
}
