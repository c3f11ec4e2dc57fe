/*
 * Holds a list of ShItemsBean records under one DataBean, added to what the class inherits from
 * BaseBean. DataBean also keeps a row count as a String. Each ShItemsBean carries ten String
 * fields, among them an amount, a remaining count and three date-named fields. No method converts,
 * validates or defaults a value, so every getter can return null, and the reader must parse
 * numeric or date fields.
 */
package com.dralabex.shihanbainian.modules.personal.beans;

import com.dralabex.shihanbainian.base.BaseBean;

import java.util.List;

public class CouponMsgBean extends BaseBean{

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        /**
         * Independent of sh_items, and nothing keeps the two consistent.
         */
        private String sh_total_rows;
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

        public static class ShItemsBean {

            private String sh_id;
            private String sh_name;
            private String sh_description;
            /**
             * No number format is enforced. Double.parseDouble("5.00") gives 5.0, but a null value
             * throws NullPointerException and "" throws NumberFormatException, so guard before
             * converting.
             */
            private String sh_discount_amount;
            /**
             * sh_start_date and sh_end_date are separate Strings. Nothing checks that the start
             * comes before the end or that either is set.
             */
            private String sh_end_date;
            /**
             * Kept as a String, so "0" and null are different cases here, and a reader treating it
             * as a number must parse it first.
             */
            private String sh_remain_num;
            private String sh_notice;
            private String sh_date;
            private String sh_simple_action;
            private String sh_start_date;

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

            public String getSh_description() {
                return sh_description;
            }

            public void setSh_description(String sh_description) {
                this.sh_description = sh_description;
            }

            public String getSh_discount_amount() {
                return sh_discount_amount;
            }

            public void setSh_discount_amount(String sh_discount_amount) {
                this.sh_discount_amount = sh_discount_amount;
            }

            public String getSh_end_date() {
                return sh_end_date;
            }

            public void setSh_end_date(String sh_end_date) {
                this.sh_end_date = sh_end_date;
            }

            public String getSh_remain_num() {
                return sh_remain_num;
            }

            public void setSh_remain_num(String sh_remain_num) {
                this.sh_remain_num = sh_remain_num;
            }

            public String getSh_notice() {
                return sh_notice;
            }

            public void setSh_notice(String sh_notice) {
                this.sh_notice = sh_notice;
            }

            public String getSh_date() {
                return sh_date;
            }

            public void setSh_date(String sh_date) {
                this.sh_date = sh_date;
            }

            public String getSh_simple_action() {
                return sh_simple_action;
            }

            public void setSh_simple_action(String sh_simple_action) {
                this.sh_simple_action = sh_simple_action;
            }

            public String getSh_start_date() {
                return sh_start_date;
            }

            public void setSh_start_date(String sh_start_date) {
                this.sh_start_date = sh_start_date;
            }
        }
    }
}
