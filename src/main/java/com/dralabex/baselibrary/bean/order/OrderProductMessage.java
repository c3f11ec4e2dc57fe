/*
 * Serializable description of one product line in an order, mixing text fields with nested icon,
 * activity, property and promotion objects. Types from other packages are held by reference, so
 * Java serialization of this bean works only if those classes are serializable too. Accessors pass
 * values straight through without parsing or checks, so unset object fields read null and the
 * primitive combination flag reads false.
 */
package com.dralabex.baselibrary.bean.order;

import com.dralabex.baselibrary.bean.goods.ProductPromotionMessage;
import com.dralabex.baselibrary.bean.goods.ProductPromotionProperty;
import com.dralabex.commonbean.product.IconInfoOtherBean;
import java.io.Serializable;
import java.util.List;

public class OrderProductMessage implements Serializable {
    private String product_id;
    /**
     * The two id fields are kept apart; nothing here links them, so each must be set explicitly.
     */
    private String product_main_id;
    private String event_type;
    private String image;
    /**
     * Image width is text, so parse it before sizing a view and guard against null or empty
     * values.
     */
    private String image_width;
    /**
     * Icon data object that is null until set, so check it before reading its members.
     */
    private IconInfoOtherBean icon_info;
    /**
     * Boxed Boolean, unlike is_combination below: it can be null, and unboxing a null from
     * getIs_delivery() in a condition throws NullPointerException.
     */
    private Boolean is_delivery;
    private String delivery_desc;
    private boolean is_combination;
    private String title;
    /**
     * Integral price and price are separate strings; neither is derived from the other, and both
     * need parsing before arithmetic.
     */
    private String integral_price;
    private String price;
    private String product_type;
    private String activity_flag;
    /**
     * Nested activity data with a limit and a label; null when no value is set.
     */
    private ActivityNewUserBean activity_new_user;
    private String biz_type;
    /**
     * The property and promotion lists are returned as the same objects that were stored, so edits
     * through a getter change this bean; either list may be null.
     */
    private List<ProductPromotionProperty> properties;
    /**
     * Quantity as text: Integer.parseInt("2") gives 2, but null or empty text throws, so check
     * before parsing.
     */
    private String num;
    private List<ProductPromotionMessage> promotions;

    public String getProduct_id() {
        return product_id;
    }

    public void setProduct_id(String product_id) {
        this.product_id = product_id;
    }

    public String getProduct_main_id() {
        return product_main_id;
    }

    public void setProduct_main_id(String product_main_id) {
        this.product_main_id = product_main_id;
    }

    public String getEvent_type() {
        return event_type;
    }

    public void setEvent_type(String event_type) {
        this.event_type = event_type;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getImage_width() {
        return image_width;
    }

    public void setImage_width(String image_width) {
        this.image_width = image_width;
    }

    public IconInfoOtherBean getIcon_info() {
        return icon_info;
    }

    public void setIcon_info(IconInfoOtherBean icon_info) {
        this.icon_info = icon_info;
    }

    /**
     * Returns the Boolean as stored, which may be null.
     */
    public Boolean getIs_delivery() {
        return is_delivery;
    }

    public void setIs_delivery(Boolean is_delivery) {
        this.is_delivery = is_delivery;
    }

    public String getDelivery_desc() {
        return delivery_desc;
    }

    public void setDelivery_desc(String delivery_desc) {
        this.delivery_desc = delivery_desc;
    }

    public boolean isIs_combination() {
        return is_combination;
    }

    public void setIs_combination(boolean is_combination) {
        this.is_combination = is_combination;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getIntegral_price() {
        return integral_price;
    }

    public void setIntegral_price(String integral_price) {
        this.integral_price = integral_price;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getProduct_type() {
        return product_type;
    }

    public void setProduct_type(String product_type) {
        this.product_type = product_type;
    }

    public String getActivity_flag() {
        return activity_flag;
    }

    public void setActivity_flag(String activity_flag) {
        this.activity_flag = activity_flag;
    }

    public ActivityNewUserBean getActivity_new_user() {
        return activity_new_user;
    }

    public void setActivity_new_user(ActivityNewUserBean activity_new_user) {
        this.activity_new_user = activity_new_user;
    }

    public String getBiz_type() {
        return biz_type;
    }

    public void setBiz_type(String biz_type) {
        this.biz_type = biz_type;
    }

    public List<ProductPromotionProperty> getProperties() {
        return properties;
    }

    public void setProperties(List<ProductPromotionProperty> properties) {
        this.properties = properties;
    }

    public String getNum() {
        return num;
    }

    public void setNum(String num) {
        this.num = num;
    }

    public List<ProductPromotionMessage> getPromotions() {
        return promotions;
    }

    public void setPromotions(List<ProductPromotionMessage> promotions) {
        this.promotions = promotions;
    }

    /**
     * Static, nested and Serializable so it serializes with the outer bean; limit_num is text, so
     * a numeric limit must be parsed first.
     */
    public static class ActivityNewUserBean implements Serializable {
        private String limit_num;
        private String label_name;

        public String getLimit_num() {
            return limit_num;
        }

        public void setLimit_num(String limit_num) {
            this.limit_num = limit_num;
        }

        public String getLabel_name() {
            return label_name;
        }

        public void setLabel_name(String label_name) {
            this.label_name = label_name;
        }
    }
}
