/*
 * Gson model of the cart's content. It holds a count, the expired products, seller-grouped normal
 * products and recommended products. It also holds the confirm-button values, an upgrade offer, a
 * reduction notice and the grouped confirmation data.
 */
package com.dralabex.shihanbainian.modules.cart.beans;

import com.dralabex.baselibrary.bean.vip.VipUpgradeBean;
import com.dralabex.commonbean.product.ProductMessage;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * 现在购物车
 */

public class ShopCartItemBean {

    /**
     * Counts and prices, including cartNum and the confirm values, arrive as strings and must be
     * parsed before arithmetic; a missing key leaves null.
     */
    @SerializedName("cart_num")
    public String cartNum;
    @SerializedName("expired_products")
    public List<ProductsItemBean> expiredProducts;
    @SerializedName("normal_products")
    public List<NormalProductsItemBean> normalProducts;
    @SerializedName("recommend_products")
    public List<ProductMessage> recommendProducts;

    @SerializedName("sale_type")
    public String saleType;

    // 确认购物车 button
    @SerializedName("confirm_price")
    public String confirmPrice; // 钱,用于获取确认购物车按钮金额

    @SerializedName("confirm_num")
    public String confirmNum; // 件,用于获取确认购物车按钮件数

    @SerializedName("confirm_integral_price")
    public String confirmIntegralPrice;

    @SerializedName("confirm_jump_type")
    public String confirmJumpType; // 跳转类型

    /**
     * The field name upgradeToVip differs from its JSON key respecter_upgrade.
     */
    @SerializedName("respecter_upgrade")
    public VipUpgradeBean upgradeToVip;

    @SerializedName("meet_reduce_price")
    public String meetReducePrice; // 到账价钱提示

    @SerializedName("confirm_pop_info")
    public ConfirmPopInfoBean confirmPopInfo;

}
