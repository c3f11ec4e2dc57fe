/*
 * Gson model of one cart product line: identity, display data, price, quantity and stock,
 * promotion and label details, and several view-state flags that start with fixed defaults.
 * Numeric values arrive as strings, so callers parse them and must handle null when a key is
 * absent.
 */
package com.dralabex.shihanbainian.modules.cart.beans;

import com.dralabex.commonbean.product.IconInfoOtherBean;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ProductsItemBean {
    @SerializedName("cart_id")
    public String cartId;
    @SerializedName("product_id")
    public String productId;
    @SerializedName("product_main_id")
    public String productMainId;
    @SerializedName("seller_id")
    public String sellerId;
    @SerializedName("image")
    public String image;
    @SerializedName("image_width")
    public String image_width;
    @SerializedName("title")
    public String title;
    @SerializedName("properties")
    public List<PropertiesBean> properties;

    /**
     * The Java name promotions differs from its JSON key present_promotion, so searching by key
     * will not find this field.
     */
    @SerializedName("present_promotion")
    public PromotionsBean promotions;
    @SerializedName("product_type")
    public String productType;

    /**
     * price, integralPrice, num, stock and limitNum are strings; a missing key leaves null, not
     * zero.
     */
    @SerializedName("price")
    public String price;
    @SerializedName("integral_price")
    public String integralPrice;
    @SerializedName("num")
    public String num;
    @SerializedName("stock")
    public String stock;
    @SerializedName("icon_info")
    public IconInfoOtherBean iconInfo;
    @SerializedName("s_store_name")
    public String sStoreName;

    @SerializedName("activity_id")
    public String activityId;
    @SerializedName("activity_url")
    public String activityUrl;
    @SerializedName("limit_num")
    public String limitNum;
    @SerializedName("label")
    public LabelBean label;
    @SerializedName("split_suffix")
    public String splitSuffix;
    @SerializedName("s_second_classify_name")
    public String sSecondClassifyName;
    @SerializedName("s_third_classify_name")
    public String sThirdClassifyName;

    @SerializedName("stock_tip")
    public String stockTip;
    @SerializedName("integral_product_vip_exclusive")
    public String integralProductVipExclusive;
    @SerializedName("s_product_type_desc")
    public String sProductTypeDesc;
    @SerializedName("s_first_classify_name")
    public String sFirstClassifyName;
    @SerializedName("label_name")
    public String labelName;
    @SerializedName("text")
    public String text;



    public boolean showLine = false;
    public boolean isCheck = false;
    public boolean isUsable = true;
    public boolean isShowAllLine = false;
    public boolean isShowHalfLine = false;
    public boolean isShowActivity =true;

}
