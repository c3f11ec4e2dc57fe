/*
 * Holds a title and a list of product combination rows for a toast or prompt about merging
 * products. Fields use snake_case names directly, with no annotations, and are reached only
 * through getter and setter pairs.
 */
package com.dralabex.shihanbainian.modules.shop.beans;

import java.util.List;

public class DealerProductCombinationData {

   private String title;
    /**
     * May be null when no rows were set; callers should check before iterating.
     */
    private List<ToastInfoBean> toast_info;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public List<ToastInfoBean> getToast_info() {
        return toast_info;
    }

    public void setToast_info(List<ToastInfoBean> toast_info) {
        this.toast_info = toast_info;
    }

    /**
     * One product row inside the combination prompt: name, image, spec text and three quantities.
     * The quantities are strings, so any comparison between the total, simple-sale and to-merge
     * counts needs parsing and must cope with null or non-numeric values.
     */
    public static class ToastInfoBean {
        private String product_name; //规格名
        private String image; //图片
        private String attribute_text;//规格
        private String qty_total;//组合总数量
        private String qty_simple;//简单销售商品数量
        private String qty_ordered; //需要合并的商品数量

        public String getProduct_name() {
            return product_name;
        }

        public void setProduct_name(String product_name) {
            this.product_name = product_name;
        }

        public String getImage() {
            return image;
        }

        public void setImage(String image) {
            this.image = image;
        }

        public String getAttribute_text() {
            return attribute_text;
        }

        public void setAttribute_text(String attribute_text) {
            this.attribute_text = attribute_text;
        }

        public String getQty_total() {
            return qty_total;
        }

        public void setQty_total(String qty_total) {
            this.qty_total = qty_total;
        }

        public String getQty_ordered() {
            return qty_ordered;
        }

        public void setQty_ordered(String qty_ordered) {
            this.qty_ordered = qty_ordered;
        }

        public String getQty_simple() {
            return qty_simple;
        }

        public void setQty_simple(String qty_simple) {
            this.qty_simple = qty_simple;
        }
    }

}
