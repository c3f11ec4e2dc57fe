/*
 * Holds the data for one child product: identifiers, stock, several price and commission figures,
 * an image, coupon details and a nested PriceObjBean. Every numeric-looking value is kept as a
 * String, so any arithmetic or comparison must parse it first, and nothing in this class does. The
 * accessors only read and write fields with no checks. Three coupon fields start with non-null
 * defaults, while all the others start as null.
 */
package com.dralabex.baselibrary.bean.goods;

import com.dralabex.commonbean.product.PriceObjBean;

public class ChildProductMessage {
    /**
     * These fields have package access, so any class in this package can read or change them
     * directly without going through the accessors.
     */
    String product_id;
    String stock;
    String sku_code;
    String price;
    String line_price;
    String commission;
    String integral_price;
    String image;
    String double_commission;
    /**
     * Starts as "0" rather than null, so getMax_discount_coupon_code returns "0" until a setter
     * replaces it.
     */
    String max_discount_coupon_code = "0";//优惠券code
    /**
     * Defaults to "-1", so a caller reading it before any set gets that string rather than null
     * and must not treat it as missing.
     */
    String after_coupon_price = "-1";
    /**
     * Starts empty instead of null, so getCoupon_desc is non-null unless setCoupon_desc is given
     * null.
     */
    String coupon_desc = "";//使用优惠券string
    String vip_price;
    String s_coupon_id;
    String s_coupon_name;
    String button_price;
    /**
     * Held by reference: getPrice_object returns this same instance, so changes made through it
     * are seen by every holder of this bean.
     */
    PriceObjBean price_object;

    public String getButton_price() {
        return button_price;
    }

    public void setButton_price(String button_price) {
        this.button_price = button_price;
    }


    /**
     * Returns null when no price object was set, so callers must check before reading nested
     * values.
     */
    public PriceObjBean getPrice_object() {
        return price_object;
    }

    public void setPrice_object(PriceObjBean price_object) {
        this.price_object = price_object;
    }

    public String getVip_price() {
        return vip_price;
    }

    public void setVip_price(String vip_price) {
        this.vip_price = vip_price;
    }

    public String getS_coupon_id() {
        return s_coupon_id;
    }

    public void setS_coupon_id(String s_coupon_id) {
        this.s_coupon_id = s_coupon_id;
    }

    public String getS_coupon_name() {
        return s_coupon_name;
    }

    public void setS_coupon_name(String s_coupon_name) {
        this.s_coupon_name = s_coupon_name;
    }

    public String getProduct_id() {
        return product_id;
    }

    public void setProduct_id(String product_id) {
        this.product_id = product_id;
    }

    public String getStock() {
        return stock;
    }

    public void setStock(String stock) {
        this.stock = stock;
    }

    public String getSku_code() {
        return sku_code;
    }

    public void setSku_code(String sku_code) {
        this.sku_code = sku_code;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getLine_price() {
        return line_price;
    }

    public void setLine_price(String line_price) {
        this.line_price = line_price;
    }

    public String getCommission() {
        return commission;
    }

    public void setCommission(String commission) {
        this.commission = commission;
    }

    public String getIntegral_price() {
        return integral_price;
    }

    public void setIntegral_price(String integral_price) {
        this.integral_price = integral_price;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getDouble_commission() {
        return double_commission;
    }

    public void setDouble_commission(String double_commission) {
        this.double_commission = double_commission;
    }

    public String getMax_discount_coupon_code() {
        return max_discount_coupon_code;
    }

    public void setMax_discount_coupon_code(String max_discount_coupon_code) {
        this.max_discount_coupon_code = max_discount_coupon_code;
    }

    public String getAfter_coupon_price() {
        return after_coupon_price;
    }

    public void setAfter_coupon_price(String after_coupon_price) {
        this.after_coupon_price = after_coupon_price;
    }

    public String getCoupon_desc() {
        return coupon_desc;
    }

    public void setCoupon_desc(String coupon_desc) {
        this.coupon_desc = coupon_desc;
    }

}
