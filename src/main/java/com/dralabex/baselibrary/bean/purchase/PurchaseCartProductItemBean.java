package com.dralabex.baselibrary.bean.purchase;

import android.text.TextUtils;

import java.util.List;

public class PurchaseCartProductItemBean {
    private String product_main_id;
    private String main_image;
    private String main_name;
    private String main_desc;
    private String is_combination;
    /**
     * Starts false for every new instance and is changed only by setIsSelected; no other field
     * feeds it.
     */
    private boolean isSelected=false;
    /**
     * The SKU rows that belong to this product group; null until it is set.
     */
    private List<PurchaseCartItemBean> sku_info;

    /**
     * Only the exact string "1" gives true. For example, "1" gives true, while "0", "true", "" and
     * null all give false.
     */
    public boolean isIs_combination() {
        return !TextUtils.isEmpty(is_combination)&&"1".equals(is_combination);
    }

    public void setIs_combination(String is_combination) {
        this.is_combination = is_combination;
    }

    public boolean getIsSelected() {
        return isSelected;
    }

    public void setIsSelected(boolean isSelected) {
        this.isSelected = isSelected;
    }

    public String getProduct_main_id() {
        return product_main_id;
    }

    public void setProduct_main_id(String product_main_id) {
        this.product_main_id = product_main_id;
    }

    public String getMain_image() {
        return main_image;
    }

    public void setMain_image(String main_image) {
        this.main_image = main_image;
    }

    public String getMain_name() {
        return main_name;
    }

    public void setMain_name(String main_name) {
        this.main_name = main_name;
    }

    public String getMain_desc() {
        return main_desc;
    }

    public void setMain_desc(String main_desc) {
        this.main_desc = main_desc;
    }

    public List<PurchaseCartItemBean> getSku_info() {
        return sku_info;
    }

    public void setSku_info(List<PurchaseCartItemBean> sku_info) {
        this.sku_info = sku_info;
    }
}
