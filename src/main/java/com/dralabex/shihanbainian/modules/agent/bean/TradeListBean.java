/*
 * Holds one page of trade records: a total row count and a list of items, each with its own button
 * flags and product lines. Every value, counts and amounts included, is kept as a String, so any
 * arithmetic needs parsing first, and a non-numeric value fails there rather than here. The
 * classes only store and return what they are given, with no checks, copying or defaulting, except
 * the button flags, which start at "0". Nothing here ties sh_total_rows to the size of sh_items.
 */
package com.dralabex.shihanbainian.modules.agent.bean;

import java.util.List;

public class TradeListBean {

    /**
     * Total row count as text; it is not derived from sh_items, so it can differ from the list's
     * size, as on a partial page.
     */
    private String sh_total_rows;
    /**
     * Items of the current page; null until set, so callers must check before iterating.
     */
    private List<ShItemsBean> sh_items;

    public String getSh_total_rows() {
        return sh_total_rows;
    }

    public void setSh_total_rows(String sh_total_rows) {
        this.sh_total_rows = sh_total_rows;
    }

    public List<ShItemsBean> getSh_items() {
        return sh_items;
    }

    public void setSh_items(List<ShItemsBean> sh_items) {
        this.sh_items = sh_items;
    }

    /**
     * One trade entry: display text for its brand and status, money and quantity totals as
     * strings, the trade number, a button-flag object and its product lines.
     */
    public static class ShItemsBean {

        private String sh_brand_name;
        private String sh_brand_logo;
        /**
         * Null until set; once an object is set, its flags read "0" unless they have been
         * overwritten.
         */
        private ShButtonBtnBean sh_button_btn;
        /**
         * Amounts are stored as given; nothing here enforces any relation between
         * sh_should_pay_total, sh_subtotal and the product prices.
         */
        private String sh_should_pay_total;
        private String sh_num_total;
        private String sh_subtotal;
        private String sh_status_desc;
        private String sh_trade_no;
        private String sh_agengt_name;
        private String sh_id;
        /**
         * Product lines of this entry; null until set, and the setter keeps the caller's list
         * reference rather than a copy.
         */
        private List<ShProductsBean> sh_products;

        public String getSh_agengt_name() {
            return sh_agengt_name;
        }

        public void setSh_agengt_name(String sh_agengt_name) {
            this.sh_agengt_name = sh_agengt_name;
        }

        public String getSh_id() {
            return sh_id;
        }

        public void setSh_id(String sh_id) {
            this.sh_id = sh_id;
        }

        public String getSh_trade_no() {
            return sh_trade_no;
        }

        public void setSh_trade_no(String sh_trade_no) {
            this.sh_trade_no = sh_trade_no;
        }

        public String getSh_status_desc() {
            return sh_status_desc;
        }

        public void setSh_status_desc(String sh_status_desc) {
            this.sh_status_desc = sh_status_desc;
        }

        public String getSh_brand_name() {
            return sh_brand_name;
        }

        public void setSh_brand_name(String sh_brand_name) {
            this.sh_brand_name = sh_brand_name;
        }

        public String getSh_brand_logo() {
            return sh_brand_logo;
        }

        public void setSh_brand_logo(String sh_brand_logo) {
            this.sh_brand_logo = sh_brand_logo;
        }

        public ShButtonBtnBean getSh_button_btn() {
            return sh_button_btn;
        }

        public void setSh_button_btn(ShButtonBtnBean sh_button_btn) {
            this.sh_button_btn = sh_button_btn;
        }

        public String getSh_should_pay_total() {
            return sh_should_pay_total;
        }

        public void setSh_should_pay_total(String sh_should_pay_total) {
            this.sh_should_pay_total = sh_should_pay_total;
        }

        public String getSh_num_total() {
            return sh_num_total;
        }

        public void setSh_num_total(String sh_num_total) {
            this.sh_num_total = sh_num_total;
        }

        public String getSh_subtotal() {
            return sh_subtotal;
        }

        public void setSh_subtotal(String sh_subtotal) {
            this.sh_subtotal = sh_subtotal;
        }

        public List<ShProductsBean> getSh_products() {
            return sh_products;
        }

        public void setSh_products(List<ShProductsBean> sh_products) {
            this.sh_products = sh_products;
        }

        /**
         * Three action flags for the entry, each held as a String.
         */
        public static class ShButtonBtnBean {

            /**
             * Each flag starts as "0", so an instance whose setters are never called reports "0"
             * for all three rather than null; a setter can still store null.
             */
            private String sh_cancel_btn = "0";
            private String sh_pay_btn = "0";
            private String sh_paid_btn = "0";

            public String getSh_cancel_btn() {
                return sh_cancel_btn;
            }

            public void setSh_cancel_btn(String sh_cancel_btn) {
                this.sh_cancel_btn = sh_cancel_btn;
            }

            public String getSh_pay_btn() {
                return sh_pay_btn;
            }

            public void setSh_pay_btn(String sh_pay_btn) {
                this.sh_pay_btn = sh_pay_btn;
            }

            public String getSh_paid_btn() {
                return sh_paid_btn;
            }

            public void setSh_paid_btn(String sh_paid_btn) {
                this.sh_paid_btn = sh_paid_btn;
            }
        }

        /**
         * One product line with id, name, image, unit price and ordered quantity, all as strings.
         */
        public static class ShProductsBean {

            private String sh_id;
            private String sh_name;
            private String sh_image;
            private String sh_price;
            /**
             * Quantity as text; a line total must be worked out by the caller after parsing both
             * values, e.g. price "2.50" and quantity "3" give 7.50.
             */
            private String sh_qty_ordered;

            public String getSh_id() {
                return sh_id;
            }

            public void setSh_id(String sh_id) {
                this.sh_id = sh_id;
            }

            public String getSh_name() {
                return sh_name;
            }

            public void setSh_name(String sh_name) {
                this.sh_name = sh_name;
            }

            public String getSh_image() {
                return sh_image;
            }

            public void setSh_image(String sh_image) {
                this.sh_image = sh_image;
            }

            public String getSh_price() {
                return sh_price;
            }

            public void setSh_price(String sh_price) {
                this.sh_price = sh_price;
            }

            public String getSh_qty_ordered() {
                return sh_qty_ordered;
            }

            public void setSh_qty_ordered(String sh_qty_ordered) {
                this.sh_qty_ordered = sh_qty_ordered;
            }
        }
    }
}
