/*
 * Holds the data for one purchase cart: a tip text and link for the top of the cart, a per-SKU
 * buying limit, the list of product groups, and cart and confirm totals. Every count and price is
 * kept as a String, so callers must parse it and handle null or non-numeric text. The getters and
 * setters do no checks. The products list is stored and returned as the same reference, so changes
 * made through getProducts show up in this object.
 */
package com.dralabex.baselibrary.bean.purchase;

import java.util.List;

public class PurchaseCartData {
    private String top_tips_text;
    private String top_tips_url;
    /**
     * Kept as text, so it must be parsed before it is compared with a quantity; it stays null
     * until it is set.
     */
    private String sku_max_buy_num;
    /**
     * Null until setProducts is called, so callers should null-check it before iterating.
     */
    private List<PurchaseCartProductItemBean> products;
    private String cart_num;
//可用于下单的商品sku_id数量
    private String confirm_num;
//可用于下单的商品总价
    private String confirm_price;

    public String getTop_tips_text() {
        return top_tips_text;
    }

    public void setTop_tips_text(String top_tips_text) {
        this.top_tips_text = top_tips_text;
    }

    public String getTop_tips_url() {
        return top_tips_url;
    }

    public void setTop_tips_url(String top_tips_url) {
        this.top_tips_url = top_tips_url;
    }

    public String getSku_max_buy_num() {
        return sku_max_buy_num;
    }

    public void setSku_max_buy_num(String sku_max_buy_num) {
        this.sku_max_buy_num = sku_max_buy_num;
    }

    public List<PurchaseCartProductItemBean> getProducts() {
        return products;
    }

    public void setProducts(List<PurchaseCartProductItemBean> products) {
        this.products = products;
    }

    public String getCart_num() {
        return cart_num;
    }

    public void setCart_num(String cart_num) {
        this.cart_num = cart_num;
    }

    public String getConfirm_num() {
        return confirm_num;
    }

    public void setConfirm_num(String confirm_num) {
        this.confirm_num = confirm_num;
    }

    public String getConfirm_price() {
        return confirm_price;
    }

    public void setConfirm_price(String confirm_price) {
        this.confirm_price = confirm_price;
    }
}
