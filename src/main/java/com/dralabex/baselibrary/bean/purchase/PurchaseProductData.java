/*
 * Collects a seller, a notice text, a gift icon URL, a dealer cart count and the full product list
 * for one product listing. Each is a plain field with a getter and setter. The count is a String
 * and the list is null until it is set.
 */
package com.dralabex.baselibrary.bean.purchase;

import java.util.List;

public class PurchaseProductData {
    private PurchaseSellerBean seller;
    private String notice_text;
    private String gift_icon_url;
    /**
     * A count held as a String, so it must be parsed before any arithmetic.
     */
    private String dealer_cart_num;

    /**
     * Stored and returned by reference; it is null if setAll_products is never called.
     */
    private List<PurchaseProductBean> all_products;

    public PurchaseSellerBean getSeller() {
        return seller;
    }

    public void setSeller(PurchaseSellerBean seller) {
        this.seller = seller;
    }

    public String getNotice_text() {
        return notice_text;
    }

    public void setNotice_text(String notice_text) {
        this.notice_text = notice_text;
    }

    public String getGift_icon_url() {
        return gift_icon_url;
    }

    public void setGift_icon_url(String gift_icon_url) {
        this.gift_icon_url = gift_icon_url;
    }

    public String getDealer_cart_num() {
        return dealer_cart_num;
    }

    public void setDealer_cart_num(String dealer_cart_num) {
        this.dealer_cart_num = dealer_cart_num;
    }

    public List<PurchaseProductBean> getAll_products() {
        return all_products;
    }

    public void setAll_products(List<PurchaseProductBean> all_products) {
        this.all_products = all_products;
    }

    

}
