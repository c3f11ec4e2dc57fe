/*
 * Holds a response as a tree of plain accessors: one DataBean with a row-count string and a list
 * of orders, and each order with string fields plus a list of product lines. It has the same shape
 * as AfterSellBean and AllOrderBean but is its own type, so code written for one does not accept
 * the others. No member validates or converts anything; every leaf value is a String, and anything
 * unset stays null.
 */
package com.dralabex.shihanbainian.modules.partner.bean;

import com.dralabex.shihanbainian.base.BaseBean;

import java.util.List;

public class ArrivedBean extends BaseBean {

    /**
     * Null until setData; callers reach the orders through getData().getSh_order(), so both steps
     * can yield null.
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
         * A count stored as text, with no check that it matches the size of sh_order.
         */
        private String sh_total_rows;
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

        /**
         * Stores the given list without copying; the bean and the caller then share one list.
         */
        public void setSh_order(List<ShOrderBean> sh_order) {
            this.sh_order = sh_order;
        }

        /**
         * One order, all strings; for example a subtotal "20.00" plus shipping "5.00" gives 25.00
         * only after both are parsed, while string + gives "20.005.00".
         */
        public static class ShOrderBean {

            /**
             * The id is a string, so equality checks must use equals, not ==.
             */
            private String sh_id;
            private String sh_order_no;
            private String sh_discount_amount;
            private String sh_is_fans;
            private String sh_trade_btn;
            private String sh_status;
            private String sh_shipping_amount;
            private String sh_status_label;
            private String sh_subtotal;
            private String sh_product_num;
            /**
             * Stays null if never set; getSh_products returns that null as is.
             */
            private List<ShProductsBean> sh_products;

            public String getSh_id() {
                return sh_id;
            }

            public void setSh_id(String sh_id) {
                this.sh_id = sh_id;
            }

            public String getSh_order_no() {
                return sh_order_no;
            }

            public void setSh_order_no(String sh_order_no) {
                this.sh_order_no = sh_order_no;
            }

            public String getSh_discount_amount() {
                return sh_discount_amount;
            }

            public void setSh_discount_amount(String sh_discount_amount) {
                this.sh_discount_amount = sh_discount_amount;
            }

            public String getSh_is_fans() {
                return sh_is_fans;
            }

            public void setSh_is_fans(String sh_is_fans) {
                this.sh_is_fans = sh_is_fans;
            }

            public String getSh_trade_btn() {
                return sh_trade_btn;
            }

            public void setSh_trade_btn(String sh_trade_btn) {
                this.sh_trade_btn = sh_trade_btn;
            }

            public String getSh_status() {
                return sh_status;
            }

            public void setSh_status(String sh_status) {
                this.sh_status = sh_status;
            }

            public String getSh_shipping_amount() {
                return sh_shipping_amount;
            }

            public void setSh_shipping_amount(String sh_shipping_amount) {
                this.sh_shipping_amount = sh_shipping_amount;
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

            public String getSh_product_num() {
                return sh_product_num;
            }

            public void setSh_product_num(String sh_product_num) {
                this.sh_product_num = sh_product_num;
            }

            public List<ShProductsBean> getSh_products() {
                return sh_products;
            }

            public void setSh_products(List<ShProductsBean> sh_products) {
                this.sh_products = sh_products;
            }

            /**
             * One product line; each accessor reads or writes one string field and nothing else.
             */
            public static class ShProductsBean {
                private String sh_aftersale_status_label;
                private String sh_price;
                private String sh_name;
                private String sh_buy_qty;
                private String sh_property;
                private String sh_image;
                /**
                 * Commission as text with no scale recorded here; parse it before summing lines.
                 */
                private String sh_partner_commission;

                public String getSh_aftersale_status_label() {
                    return sh_aftersale_status_label;
                }

                public void setSh_aftersale_status_label(String sh_aftersale_status_label) {
                    this.sh_aftersale_status_label = sh_aftersale_status_label;
                }

                public String getSh_price() {
                    return sh_price;
                }

                public void setSh_price(String sh_price) {
                    this.sh_price = sh_price;
                }

                public String getSh_name() {
                    return sh_name;
                }

                public void setSh_name(String sh_name) {
                    this.sh_name = sh_name;
                }

                public String getSh_buy_qty() {
                    return sh_buy_qty;
                }

                public void setSh_buy_qty(String sh_buy_qty) {
                    this.sh_buy_qty = sh_buy_qty;
                }

                public String getSh_property() {
                    return sh_property;
                }

                public void setSh_property(String sh_property) {
                    this.sh_property = sh_property;
                }

                public String getSh_image() {
                    return sh_image;
                }

                public void setSh_image(String sh_image) {
                    this.sh_image = sh_image;
                }

                public String getSh_partner_commission() {
                    return sh_partner_commission;
                }

                public void setSh_partner_commission(String sh_partner_commission) {
                    this.sh_partner_commission = sh_partner_commission;
                }
            }
        }
    }
}
