/*
 * Holds a product's price values as strings and derives two display choices from price_type:
 * whether an exclusive image shows and which of four image slots it uses. The type and line-price
 * getters turn null into an empty string, while getPrice and getIntegral can return null.
 */
package com.dralabex.commonbean.product;

import android.text.TextUtils;

public class PriceObjBean {
    private String price_type;
    private String price;
    private String line_price_type;
    private String line_price;
    private String integral;

    /**
     * Maps "3" to 0, "4" to 1, "5" to 2, and every other value, including "6", null or empty, to
     * 3.
     */
    public int getExclusiveImgIndex() {
        return "3".equals(price_type) ? 0 : "4".equals(price_type) ? 1 : "5".equals(price_type) ? 2 : 3;
    }


    /**
     * True only for "3" through "6", so whenever it is true getExclusiveImgIndex gives 0 to 3,
     * with "6" landing on 3.
     */
    public boolean showExclusiveImg() {
        if (TextUtils.isEmpty(price_type)) return false;
        return "3".equals(price_type) || "4".equals(price_type) || "5".equals(price_type) || "6".equals(price_type);
    }

    public String getPrice_type() {
        return (price_type == null ? "" : price_type);
    }

    public void setPrice_type(String price_type) {
        this.price_type = price_type;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getLine_price_type() {
        return (line_price_type == null ? "" : line_price_type);
    }

    public void setLine_price_type(String line_price_type) {
        this.line_price_type = line_price_type;
    }

    public String getLine_price() {
        return (line_price == null ? "" : line_price);
    }

    public void setLine_price(String line_price) {
        this.line_price = line_price;
    }

    public String getIntegral() {
        return integral;
    }

    public void setIntegral(String integral) {
        this.integral = integral;
    }
}
