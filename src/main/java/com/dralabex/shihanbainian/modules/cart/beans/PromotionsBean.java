/*
 * Gson model of a product's promotion activity: its id, name and description, plus a list of
 * promotion entries.
 */
package com.dralabex.shihanbainian.modules.cart.beans;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * 现在购物车 商品对应的促销活动信息
 */

public class PromotionsBean {
    @SerializedName("promotion_activity_id")
    public String promotionActivityId;
    @SerializedName("promotion_activity_name")
    public String promotionActivityName;
    @SerializedName("promotion_desc")
    public String promotionDesc;
    @SerializedName("promotion_list")
    public List<PromotionListBean> promotionList;

    /**
     * PromotionListBean is static, so it can be built without an enclosing PromotionsBean.
     */
    public static class PromotionListBean {
        @SerializedName("type")
        public String type;
        @SerializedName("target_id")
        public String targetId;
        @SerializedName("name")
        public String name;
        @SerializedName("num")
        public String num;
        @SerializedName("image")
        public String image;
        @SerializedName("tag")
        public String tag;
        /**
         * sellerId and storeName read the s_seller_id and s_store_name keys, so the Java names
         * drop the prefix.
         */
        @SerializedName("s_seller_id")
        public String sellerId;
        @SerializedName("s_store_name")
        public String storeName;
    }
}
