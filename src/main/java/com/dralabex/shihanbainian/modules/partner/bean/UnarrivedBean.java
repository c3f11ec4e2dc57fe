/*
 * Holds one page of orders as a nested tree: a data object with a total row count and a list of
 * orders, and each order with its own list of product lines. Amounts, quantities, counts and
 * status values are all kept as Strings, so totals and comparisons need parsing by the caller. The
 * response code and message accessors come from BaseBean, which this class extends; this class
 * only carries the payload, with plain getters and setters and no validation.
 */
package com.dralabex.shihanbainian.modules.partner.bean;

import com.dralabex.shihanbainian.base.BaseBean;

import java.util.List;

public class UnarrivedBean extends BaseBean {

    /**
     * Null until set; nothing here builds an empty default, so readers must check it before use.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        /**
         * Total row count as text; parse it before any paging logic, where an empty or non-numeric
         * value makes Integer.parseInt throw NumberFormatException.
         */
        private String sh_total_rows;
        /**
         * Orders for this page, stored and returned by reference without copying; null when never
         * set.
         */
        private List<ShOrderBean> sh_order;

        public String getSh_total_rows() {
            return sh_total_rows;
        }

        public void setSh_total_rows(String sh_total_rows) {
            this.sh_total_rows = sh_total_rows;
        }

        public List<ShOrderBean> getSh_order() {
            return sh_order;
        }

        public void setSh_order(List<ShOrderBean> sh_order) {
            this.sh_order = sh_order;
        }

        /**
         * One order with its money fields, status values and product lines.
         */
        public static class ShOrderBean {

            /**
             * Discount, shipping and subtotal are independent strings; this class keeps no
             * relation between them and computes no total, so any sum must be parsed and derived
             * by the caller.
             */
            private String sh_discount_amount;
            private String sh_id;
            private String sh_is_fans;
            private String sh_order_no;
            private String sh_product_num;
            private String sh_shipping_amount;
            /**
             * Raw status value, stored separately from sh_status_label; setting one does not
             * update the other.
             */
            private String sh_status;
            private String sh_status_label;
            private String sh_subtotal;
            private String sh_trade_btn;
            /**
             * Product lines of this order, stored by reference; sh_product_num is a separate
             * string and is not checked against this list's size.
             */
            private List<ShProductsBean> sh_products;

            public String getSh_discount_amount() {
                return sh_discount_amount;
            }

            public void setSh_discount_amount(String sh_discount_amount) {
                this.sh_discount_amount = sh_discount_amount;
            }

            public String getSh_id() {
                return sh_id;
            }

            public void setSh_id(String sh_id) {
                this.sh_id = sh_id;
            }

            public String getSh_is_fans() {
                return sh_is_fans;
            }

            public void setSh_is_fans(String sh_is_fans) {
                this.sh_is_fans = sh_is_fans;
            }

            public String getSh_order_no() {
                return sh_order_no;
            }

            public void setSh_order_no(String sh_order_no) {
                this.sh_order_no = sh_order_no;
            }

            public String getSh_product_num() {
                return sh_product_num;
            }

            public void setSh_product_num(String sh_product_num) {
                this.sh_product_num = sh_product_num;
            }

            public String getSh_shipping_amount() {
                return sh_shipping_amount;
            }

            public void setSh_shipping_amount(String sh_shipping_amount) {
                this.sh_shipping_amount = sh_shipping_amount;
            }

            public String getSh_status() {
                return sh_status;
            }

            public void setSh_status(String sh_status) {
                this.sh_status = sh_status;
            }

            public String getSh_status_label() {
                return sh_status_label;
            }

            public void setSh_status_label(String sh_status_label) {
                this.sh_status_label = sh_status_label;
            }

            public String getSh_subtotal() {
                return sh_subtotal;
            }

            public void setSh_subtotal(String sh_subtotal) {
                this.sh_subtotal = sh_subtotal;
            }

            public String getSh_trade_btn() {
                return sh_trade_btn;
            }

            public void setSh_trade_btn(String sh_trade_btn) {
                this.sh_trade_btn = sh_trade_btn;
            }

            public List<ShProductsBean> getSh_products() {
                return sh_products;
            }

            public void setSh_products(List<ShProductsBean> sh_products) {
                this.sh_products = sh_products;
            }

            /**
             * One product line inside an order; every field is a String kept exactly as set.
             */
            public static class ShProductsBean {

                private String sh_aftersale_status_label;
                /**
                 * Quantity as text; parse it before any arithmetic, for example "2" and a price of
                 * "9.90" give 2 × 9.90 = 19.80 only after both are parsed.
                 */
                private String sh_buy_qty;
                private String sh_image;
                private String sh_name;
                /**
                 * Commission for this line as raw text; no rounding or currency format is applied
                 * here.
                 */
                private String sh_partner_commission;
                private String sh_price;
                private String sh_property;

                public String getSh_aftersale_status_label() {
                    return sh_aftersale_status_label;
                }

                public void setSh_aftersale_status_label(String sh_aftersale_status_label) {
                    this.sh_aftersale_status_label = sh_aftersale_status_label;
                }

                public String getSh_buy_qty() {
                    return sh_buy_qty;
                }

                public void setSh_buy_qty(String sh_buy_qty) {
                    this.sh_buy_qty = sh_buy_qty;
                }

                public String getSh_image() {
                    return sh_image;
                }

                public void setSh_image(String sh_image) {
                    this.sh_image = sh_image;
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

                public String getSh_price() {
                    return sh_price;
                }

                public void setSh_price(String sh_price) {
                    this.sh_price = sh_price;
                }

                public String getSh_property() {
                    return sh_property;
                }

                public void setSh_property(String sh_property) {
                    this.sh_property = sh_property;
                }
            }
        }
    }
}
