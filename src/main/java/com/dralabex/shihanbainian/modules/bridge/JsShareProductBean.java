/*
 * Plain get/set holder with no checks or defaults. Every value, prices included, is kept as a
 * String, so any key the page leaves out reads back as null.
 */
package com.dralabex.shihanbainian.modules.bridge;

/**
 * Argument of the page's shareGoods call: the product to share, with the page's own key names.
 */
public class JsShareProductBean {
    private String share_title;
    /**
     * Stored as given; nothing here checks that it is a well-formed link.
     */
    private String url;
    private String share_image;
    private String sub_title;
    /**
     * Price text stays exactly as the page sent it; nothing in this class parses, rounds or
     * formats it, so readers must handle null or non-numeric values.
     */
    private String price;
    private String line_price;
    private String integral_price;
    /**
     * Kept as a String and not interpreted anywhere in this class.
     */
    private String product_type;

    public String getShare_title() {
        return share_title;
    }

    public void setShare_title(String share_title) {
        this.share_title = share_title;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getShare_image() {
        return share_image;
    }

    public void setShare_image(String share_image) {
        this.share_image = share_image;
    }

    public String getSub_title() {
        return sub_title;
    }

    public void setSub_title(String sub_title) {
        this.sub_title = sub_title;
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

    public String getIntegral_price() {
        return integral_price;
    }

    public void setIntegral_price(String integral_price) {
        this.integral_price = integral_price;
    }

    public String getProduct_type() {
        return product_type;
    }

    public void setProduct_type(String product_type) {
        this.product_type = product_type;
    }
}
