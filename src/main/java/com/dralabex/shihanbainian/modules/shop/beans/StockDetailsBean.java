package com.dralabex.shihanbainian.modules.shop.beans;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Holds stock detail for a product: totals in statistics, per-SKU rows in skuList, a link to an
 * explanation page and a notice about stock changes. The totals split stock into home and store
 * amounts, as does each SKU row.
 */
public class StockDetailsBean {


    @SerializedName("statistics")
    public StatisticsBean statistics;

    @SerializedName("sku_list")
    public List<SkuItemBean> skuList;

    @SerializedName("explain_url")
    public String explainUrl;

    // 库存变动提示
    @SerializedName("modify_notice")
    public String modifyNotice;

    /**
     * Summary totals: total, home and store, as strings; any check that the parts add up must
     * parse them first.
     */
    public static class StatisticsBean {

        @SerializedName("title")
        public String title;

        @SerializedName("total_stock")
        public String totalStock;

        @SerializedName("home_stock")
        public String homeStock;

        @SerializedName("store_stock")
        public String storeStock;
    }

    /**
     * Per-SKU stock, split into home and store amounts, plus the held quantities and the attribute
     * text shown for the SKU.
     */
    public static class SkuItemBean {

        @SerializedName("sku_id")
        public String sku_id;

        @SerializedName("custody_hold_qty")
        public String custodyHoldQty;

        // 需求量标记
        @SerializedName("hold_qty")
        public String holdQty;

        // sku属性
        @SerializedName("attribute")
        public String attribute;

        // 该sku是否为代理赠品
        @SerializedName("is_dealer_gift")
        public boolean isDealerGift;

        @SerializedName("home_stock")
        public String homeStock;

        @SerializedName("store_stock")
        public String storeStock;

        @SerializedName("total_stock")
        public String totalStock;

    }
}
