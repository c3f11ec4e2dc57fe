/*
 * Models a response whose payload is a list of item groups, each with a banner, ids and its own
 * list of products, plus a bottom image, a bottom label and a row total. It extends
 * CommonBaseBean, so shared response fields come from that base and only data is declared here.
 * Every method is a plain accessor, and values are stored without conversion.
 */
package com.dralabex.baselibrary.bean.firstpager;

import com.dralabex.common.bean.base.CommonBaseBean;

import java.util.List;

public class PreferentialBean extends CommonBaseBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Mixes string fields with the primitive int sh_total_rows. Its two list-bearing levels,
     * sh_items and each item's sh_products, are null until set.
     */
    public static class DataBean {
        private String sh_bottom_image;
        private String sh_bottom_label;
        /**
         * A primitive int, so it reads 0 when never set, and a true total of zero cannot be told
         * apart from a missing one. VideoListBean keeps a field of the same name as a String.
         */
        private int sh_total_rows;

        public String getSh_bottom_image() {
            return sh_bottom_image;
        }

        public void setSh_bottom_image(String sh_bottom_image) {
            this.sh_bottom_image = sh_bottom_image;
        }

        public String getSh_bottom_label() {
            return sh_bottom_label;
        }

        public void setSh_bottom_label(String sh_bottom_label) {
            this.sh_bottom_label = sh_bottom_label;
        }

        public int getSh_total_rows() {
            return sh_total_rows;
        }

        public void setSh_total_rows(int sh_total_rows) {
            this.sh_total_rows = sh_total_rows;
        }

        /**
         * Declared after the other accessors, which has no effect on behaviour. The setter keeps
         * the caller's list reference and does not copy it.
         */
        private List<ShItemsBean> sh_items;

        public List<ShItemsBean> getSh_items() {
            return sh_items;
        }

        public void setSh_items(List<ShItemsBean> sh_items) {
            this.sh_items = sh_items;
        }

        /**
         * Each item groups one banner with a product list. sh_brand_id and sh_id are ints and
         * default to 0 when absent.
         */
        public static class ShItemsBean {
            private String sh_banner;
            private int sh_brand_id;
            private int sh_id;
            private List<ShProductsBean> sh_products;

            public String getSh_banner() {
                return sh_banner;
            }

            public void setSh_banner(String sh_banner) {
                this.sh_banner = sh_banner;
            }

            public int getSh_brand_id() {
                return sh_brand_id;
            }

            public void setSh_brand_id(int sh_brand_id) {
                this.sh_brand_id = sh_brand_id;
            }

            public int getSh_id() {
                return sh_id;
            }

            public void setSh_id(int sh_id) {
                this.sh_id = sh_id;
            }

            public List<ShProductsBean> getSh_products() {
                return sh_products;
            }

            public void setSh_products(List<ShProductsBean> sh_products) {
                this.sh_products = sh_products;
            }

            /**
             * Not the same type as NewProductDiscountBean.DataBean.ShProductsBean. Stock is read
             * through getSh_stock() here, there is no label or description, and sh_id is a String
             * here while the enclosing item's sh_id is an int.
             */
            public static class ShProductsBean {
               private String sh_id;
                private String sh_image;
                private String sh_is_new;
                private String sh_line_price;
                private String sh_name;
                private String sh_partner_commission;
                private String sh_show_price;
                private String sh_stock;


                public String getSh_id() {
                    return sh_id;
                }

                public void setSh_id(String sh_id) {
                    this.sh_id = sh_id;
                }

                public String getSh_image() {
                    return sh_image;
                }

                public void setSh_image(String sh_image) {
                    this.sh_image = sh_image;
                }

                public String getSh_is_new() {
                    return sh_is_new;
                }

                public void setSh_is_new(String sh_is_new) {
                    this.sh_is_new = sh_is_new;
                }

                public String getSh_line_price() {
                    return sh_line_price;
                }

                public void setSh_line_price(String sh_line_price) {
                    this.sh_line_price = sh_line_price;
                }

                public String getSh_name() {
                    return sh_name;
                }

                public void setSh_name(String sh_name) {
                    this.sh_name = sh_name;
                }

                public String getSh_partner_commission() {
                    return sh_partner_commission;
                }

                public void setSh_partner_commission(String sh_partner_commission) {
                    this.sh_partner_commission = sh_partner_commission;
                }

                public String getSh_show_price() {
                    return sh_show_price;
                }

                public void setSh_show_price(String sh_show_price) {
                    this.sh_show_price = sh_show_price;
                }

                public String getSh_stock() {
                    return sh_stock;
                }

                public void setSh_stock(String sh_stock) {
                    this.sh_stock = sh_stock;
                }
            }
        }
    }
}
