/*
 * Serializable product line: ids, image, name, attribute text, integral, amount and quantity as
 * strings, an is_combination flag, a list of PromotionItemBean and a nested ButtonBean.
 */
package com.dralabex.baselibrary.bean.aftersale;

import java.io.Serializable;
import java.util.List;

public class ProductPromotionItemBean implements Serializable {
    /**
     * Both ids are plain strings and no link between them is enforced here; parent_product_id may
     * be null while product_id is set, or the reverse.
     */
    private String product_id;
    private String parent_product_id;
    private String image;
    private String name;
    private String attribute_desc;
    /**
     * integral, amount and qty_ordered are strings, so no arithmetic happens in this class; a
     * caller that sums them must parse each one and handle null or non-numeric text.
     */
    private String integral;
    private String amount;
    private String qty_ordered;
    /**
     * A primitive boolean, so it reads false until set; the getter takes the name isIs_combination
     * from the field.
     */
    private boolean is_combination;
    /**
     * Stored by reference and null until set, so check before iterating. Serializing this bean
     * fails with NotSerializableException unless every element in the list is Serializable.
     */
    private List<PromotionItemBean> promotion;
    private ButtonBean button;

    public String getProduct_id() {
        return product_id;
    }

    public void setProduct_id(String product_id) {
        this.product_id = product_id;
    }

    public String getParent_product_id() {
        return parent_product_id;
    }

    public void setParent_product_id(String parent_product_id) {
        this.parent_product_id = parent_product_id;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getAttribute_desc() {
        return attribute_desc;
    }

    public void setAttribute_desc(String attribute_desc) {
        this.attribute_desc = attribute_desc;
    }

    public String getIntegral() {
        return integral;
    }

    public void setIntegral(String integral) {
        this.integral = integral;
    }

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public String getQty_ordered() {
        return qty_ordered;
    }

    public void setQty_ordered(String qty_ordered) {
        this.qty_ordered = qty_ordered;
    }

    public boolean isIs_combination() {
        return is_combination;
    }

    public void setIs_combination(boolean is_combination) {
        this.is_combination = is_combination;
    }

    public List<PromotionItemBean> getPromotion() {
        return promotion;
    }

    public void setPromotion(List<PromotionItemBean> promotion) {
        this.promotion = promotion;
    }

    public ButtonBean getButton() {
        return button;
    }

    public void setButton(ButtonBean button) {
        this.button = button;
    }

    /**
     * Static nested and Serializable so it serializes with its product. show_button is a primitive
     * that reads false until set, while button_type and button_info are free text with no check on
     * their values.
     */
    public static class ButtonBean implements Serializable {
        private boolean show_button;
        private String button_type;
        private String button_info;

        public boolean isShow_button() {
            return show_button;
        }

        public void setShow_button(boolean show_button) {
            this.show_button = show_button;
        }

        public String getButton_type() {
            return button_type;
        }

        public void setButton_type(String button_type) {
            this.button_type = button_type;
        }

        public String getButton_info() {
            return button_info;
        }

        public void setButton_info(String button_info) {
            this.button_info = button_info;
        }
    }
}
