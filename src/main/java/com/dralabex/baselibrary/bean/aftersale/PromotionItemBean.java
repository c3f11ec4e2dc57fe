/*
 * Stores one item record as six string fields, each with a getter and setter: name, qty,
 * attribute_desc, price, product_img and parent_product_id. Nothing validates or converts them, so
 * qty and price have to be parsed before any arithmetic, and a null or non-numeric value must be
 * handled by whoever parses it.
 */
package com.dralabex.baselibrary.bean.aftersale;

import java.io.Serializable;

public class PromotionItemBean implements Serializable {
    private String name;
    private String qty;
    private String attribute_desc;
    private String price;
    private String product_img;
    /**
     * parent_product_id links this item to another product only by an id string; nothing here
     * checks that such a product exists.
     */
    private String parent_product_id;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getQty() {
        return qty;
    }

    public void setQty(String qty) {
        this.qty = qty;
    }

    public String getAttribute_desc() {
        return attribute_desc;
    }

    public void setAttribute_desc(String attribute_desc) {
        this.attribute_desc = attribute_desc;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getProduct_img() {
        return product_img;
    }

    public void setProduct_img(String product_img) {
        this.product_img = product_img;
    }

    public String getParent_product_id() {
        return parent_product_id;
    }

    public void setParent_product_id(String parent_product_id) {
        this.parent_product_id = parent_product_id;
    }
}
