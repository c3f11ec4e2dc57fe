/*
 * Serializable promotion item with eight string fields and a list of ProductPropertyMessage
 * entries; besides plain accessors it builds one display text from the property list's alias
 * names.
 */
package com.dralabex.baselibrary.bean.goods;

import java.io.Serializable;
import java.util.List;

public class PromotionProductMessage implements Serializable {
    /**
     * Fields have no access modifier, so code in this package can read or write them directly,
     * bypassing the setters.
     */
    String sh_desc;
    String sh_name;
    String sh_price;
    String sh_product_img;
    String sh_qty;
    String sh_tag;
    String sh_target_id;
    String sh_type;
    List<ProductPropertyMessage> sh_property;

    /**
     * Builds the text by appending each entry's alias name plus one space, so aliases "Red" and
     * "XL" yield "Red XL " with a trailing space; a null list and an empty list both give "".
     */
    public String getSh_property_desc() {
        String desc = "";
        if (sh_property != null) {
            for (ProductPropertyMessage propertyMessage : sh_property) {
                // String concatenation turns a null alias name into the text "null", and a null
                // entry in the list throws NullPointerException here.
                desc = desc + propertyMessage.getSh_alias_name() + " ";
            }
        }
        return desc;
    }

    public List<ProductPropertyMessage> getSh_property() {
        return sh_property;
    }

    public void setSh_property(List<ProductPropertyMessage> sh_property) {
        this.sh_property = sh_property;
    }

    public String getSh_product_img() {
        return sh_product_img;
    }

    public void setSh_product_img(String sh_product_img) {
        this.sh_product_img = sh_product_img;
    }

    public String getSh_desc() {
        return sh_desc;
    }

    public void setSh_desc(String sh_desc) {
        this.sh_desc = sh_desc;
    }

    public String getSh_price() {
        return sh_price;
    }

    public void setSh_price(String sh_price) {
        this.sh_price = sh_price;
    }

    public String getSh_name() {
        return sh_name;
    }

    public void setSh_name(String sh_name) {
        this.sh_name = sh_name;
    }

    public String getSh_type() {
        return sh_type;
    }

    public void setSh_type(String sh_type) {
        this.sh_type = sh_type;
    }

    public String getSh_target_id() {
        return sh_target_id;
    }

    public void setSh_target_id(String sh_target_id) {
        this.sh_target_id = sh_target_id;
    }

    public String getSh_tag() {
        return sh_tag;
    }

    public void setSh_tag(String sh_tag) {
        this.sh_tag = sh_tag;
    }

    public String getSh_qty() {
        return sh_qty;
    }

    public void setSh_qty(String sh_qty) {
        this.sh_qty = sh_qty;
    }
}
