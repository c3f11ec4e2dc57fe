package com.dralabex.shihanbainian.businessmodule.giftmodule.find_giver.bean;

/**
 * A product that can be given as a gift. stock is a whole number as text (empty for none); price
 * is what the gift costs the giver ("0" or empty for free), market_price the shown value.
 */
public class GiftProductBean {
    private String product_id;
    private String title;
    private String image;
    private String price;
    private String market_price;
    private String stock;

    public String getProduct_id() {
        return product_id;
    }

    public String getTitle() {
        return title;
    }

    public String getImage() {
        return image;
    }

    public String getPrice() {
        return price;
    }

    public String getMarket_price() {
        return market_price;
    }

    public String getStock() {
        return stock;
    }
}
