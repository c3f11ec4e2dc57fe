/*
 * Holds one area group's shipping rule: the area description texts, the first and second weight
 * and price, a group id and a free-shipping flag. Every value is a String or a list of Strings
 * with a plain getter and setter.
 */
package com.dralabex.baselibrary.bean.shop;

import java.util.List;

public class DealerShippingDetailItemBean {

    /**
     * One text per area in the group. It is null until it is set and is returned by reference.
     */
    private List<String> area_desc;
    private String    first_weight;
    private String    first_price;
    private String    second_weight;
    private String    second_price;
    /**
     * Identifies the group, and is kept as text so leading zeros or non-numeric ids survive
     * unchanged.
     */
    private String     area_group_id;


    /**
     * Kept as a raw String with no boolean conversion, so callers must compare the exact value
     * themselves.
     */
    private String    is_free;

    public List<String> getArea_desc() {
        return area_desc;
    }

    public void setArea_desc(List<String> area_desc) {
        this.area_desc = area_desc;
    }

    public String getFirst_weight() {
        return first_weight;
    }

    public void setFirst_weight(String first_weight) {
        this.first_weight = first_weight;
    }

    public String getFirst_price() {
        return first_price;
    }

    public void setFirst_price(String first_price) {
        this.first_price = first_price;
    }

    public String getSecond_weight() {
        return second_weight;
    }

    public void setSecond_weight(String second_weight) {
        this.second_weight = second_weight;
    }

    public String getSecond_price() {
        return second_price;
    }

    public void setSecond_price(String second_price) {
        this.second_price = second_price;
    }

    public String getArea_group_id() {
        return area_group_id;
    }

    public void setArea_group_id(String area_group_id) {
        this.area_group_id = area_group_id;
    }

    public String getIs_free() {
        return is_free;
    }

    public void setIs_free(String is_free) {
        this.is_free = is_free;
    }
}
