/*
 * Gson model that groups one seller with its cart products and the promotions that apply to them.
 */
package com.dralabex.shihanbainian.modules.cart.beans;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/**
 * 普通购物车的商品列表
 */

public class NormalProductsItemBean   {

    @SerializedName("seller")
    public SellerItemBean seller;

    @SerializedName("products")
    public List<ProductsItemBean> products;

    @SerializedName("promotions")
    public List<PromotionsItemBean> promotions;

    /**
     * Only promotions starts empty; products stays null when the response omits it, so check it
     * before iterating.
     */
    public NormalProductsItemBean() {
        promotions = new ArrayList<>();
    }

}
