package com.dralabex.commonbean.product;

/**
 * Cross-border data of a product: country name and flag, the tag shown before the title, a
 * description and the shipping image.
 */
public class CommodityOversea {

    private String country_name;
    private String country_logo;
    private String tag;
    private String desc;
    private String shipping_image;

    public String getCountry_name() {
        return country_name;
    }

    public String getCountry_logo() {
        return country_logo;
    }

    public String getTag() {
        return tag;
    }

    public String getDesc() {
        return desc;
    }

    public String getShipping_image() {
        return shipping_image;
    }
}
