/*
 * Serializable product detail holder that mixes text fields, an image list and a nested seller
 * object. Every accessor just reads or writes one field, with no checks or conversions, so unset
 * values stay null, or false for the combination flag.
 */
package com.dralabex.baselibrary.bean.goods;

import com.dralabex.baselibrary.bean.purchase.PurchaseSellerBean;
import java.io.Serializable;
import java.util.List;

public class SimpleProductDetailData implements Serializable {
    private String product_id;
    private String title;
    /**
     * Price and purchase count are kept as text, so they must be parsed before any arithmetic.
     */
    private String price;
    private String purchase_num;
    private String desc_image;
    private String video;
    /**
     * Primitive, so a bean never given a value reads false rather than null.
     */
    private boolean is_combination;
    /**
     * The getter hands back this same list object, so changes made through it show up in the bean.
     */
    private List<String> images;
    /**
     * Java serialization of this bean succeeds only if PurchaseSellerBean is serializable too.
     */
    private PurchaseSellerBean seller;

    public String getProduct_id() {
        return product_id;
    }

    public void setProduct_id(String product_id) {
        this.product_id = product_id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getPurchase_num() {
        return purchase_num;
    }

    public void setPurchase_num(String purchase_num) {
        this.purchase_num = purchase_num;
    }

    public String getDesc_image() {
        return desc_image;
    }

    public void setDesc_image(String desc_image) {
        this.desc_image = desc_image;
    }

    public String getVideo() {
        return video;
    }

    public void setVideo(String video) {
        this.video = video;
    }

    public boolean isIs_combination() {
        return is_combination;
    }

    public void setIs_combination(boolean is_combination) {
        this.is_combination = is_combination;
    }

    public List<String> getImages() {
        return images;
    }

    public void setImages(List<String> images) {
        this.images = images;
    }

    public PurchaseSellerBean getSeller() {
        return seller;
    }

    public void setSeller(PurchaseSellerBean seller) {
        this.seller = seller;
    }
}
