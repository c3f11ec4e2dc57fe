package com.dralabex.livemodule.livebean;

import com.google.gson.annotations.SerializedName;

/**
 * 讲解（推荐）商品：from the room detail and from the explain IM message. biz_type "3" marks an
 * agent product.
 */
public class LiveExplainProductBean {
    @SerializedName("product_id")
    private String product_id;
    @SerializedName("biz_type")
    public String biz_type;
    @SerializedName("stock")
    public String stock;
    @SerializedName("image")
    public String image;
    @SerializedName("name")
    public String name;
    @SerializedName("show_price")
    public String show_price;

    public String getProduct_id() {
        return product_id;
    }
}
