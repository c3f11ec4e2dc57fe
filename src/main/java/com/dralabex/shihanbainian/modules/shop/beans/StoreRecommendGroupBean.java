package com.dralabex.shihanbainian.modules.shop.beans;

import java.util.List;

/**
 * A recommendation block of the store page: its title text and products.
 */
public class StoreRecommendGroupBean {

    private String text;
    private List<StoreRecommendBean> products;

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public List<StoreRecommendBean> getProducts() {
        return products;
    }

    public void setProducts(List<StoreRecommendBean> products) {
        this.products = products;
    }

}
