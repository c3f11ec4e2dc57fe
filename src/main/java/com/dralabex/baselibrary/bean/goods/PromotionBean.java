package com.dralabex.baselibrary.bean.goods;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * 活动
 */
public class PromotionBean {

    /**
     * 活动名称
     */
    @SerializedName(value = "sh_name")
    public String shName;

    /**
     * 价格
     */
    @SerializedName(value = "sh_price")
    public String shPrice;

    /**
     * 图片
     */
    @SerializedName(value = "sh_product_img")
    public String shProductImg;

    /**
     * 数量
     */
    @SerializedName(value = "sh_qty")
    public String shQty;

    /**
     * sku
     */
    @SerializedName(value = "sh_sku")
    public List<String> shSku;

    /**
     * tag
     */
    @SerializedName(value = "sh_tag")
    public String shTag;

    /**
     * 跳转的id
     */
    @SerializedName(value = "sh_target_id")
    public String shTargetId;

    /**
     * type
     */
    @SerializedName(value = "sh_type")
    public String shType;
}
