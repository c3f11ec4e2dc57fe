/*
 * Serializable product summary whose fields are all strings that the accessors pass through
 * untouched.
 */
package com.dralabex.baselibrary.bean.material;

import java.io.Serializable;

public class MaterialItemProductBean implements Serializable {
    private String product_id;
    private String image;
    /**
     * Display price and commission stay text, so any sum or comparison needs parsing first, and
     * null or empty values must be handled before parsing.
     */
    private String show_price;
    private String commission;
    private String product_name;
    /**
     * Subtitle may be null when unset, so display code should not assume it is present.
     */
    private String sub_title;

    public String getProduct_id() {
        return product_id;
    }

    public void setProduct_id(String product_id) {
        this.product_id = product_id;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getShow_price() {
        return show_price;
    }

    public void setShow_price(String show_price) {
        this.show_price = show_price;
    }

    public String getCommission() {
        return commission;
    }

    public void setCommission(String commission) {
        this.commission = commission;
    }

    public String getProduct_name() {
        return product_name;
    }

    public void setProduct_name(String product_name) {
        this.product_name = product_name;
    }

    public String getSub_title() {
        return sub_title;
    }

    public void setSub_title(String sub_title) {
        this.sub_title = sub_title;
    }
}
