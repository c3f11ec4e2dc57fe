package com.dralabex.shihanbainian.businessmodule.homemodule.bean.homerespecter;

/**
 * One product of the home respecter block: its id, picture, member price and the price's label.
 */
public class HomeRespecterItemBean {
    private String product_id;
    private String image;
    private String vip_price;
    private String vip_price_name;

    public String getProduct_id() {
        return product_id;
    }

    public String getImage() {
        return image;
    }

    public String getVip_price() {
        return vip_price;
    }

    public String getVip_price_name() {
        return vip_price_name;
    }
}
