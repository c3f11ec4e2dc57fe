/*
 * Holds a paged list: the outer bean, derived from CommonBaseBean, wraps a DataBean with a row
 * total and a list of ShItemsBean records. Each record carries eleven String fields, including an
 * amount, a remaining count and four date fields, all stored exactly as given. No method converts,
 * checks or orders these values, so callers parse amounts and dates themselves.
 */
package com.dralabex.baselibrary.bean.personal;

import com.dralabex.common.bean.base.CommonBaseBean;

import java.util.List;

public class CouponMsgBean extends CommonBaseBean {
    /**
     * data : {"sh_total_rows":"4","sh_items":[{"sh_date":"08-13","sh_description":"春夏大促","sh_discount_amount":"200.00","sh_end_date":"2019-08-31 23:59:59","sh_expire_date":"2019-09-15 23:59:59","sh_start_date":"2019-08-15 00:00:00","sh_id":"209218","sh_name":"双11特惠1","sh_notice":"大促，全场满","sh_remain_num":"10","sh_simple_action":"product_list"}]}
     */

    private DataBean data;


    /**
     * Null until set, so getData().getSh_items() needs a check at each step.
     */
    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        /**
         * sh_total_rows : 4
         * sh_items : [{"sh_date":"08-13","sh_description":"春夏大促","sh_discount_amount":"200.00","sh_end_date":"2019-08-31 23:59:59","sh_expire_date":"2019-09-15 23:59:59","sh_start_date":"2019-08-15 00:00:00","sh_id":"209218","sh_name":"双11特惠1","sh_notice":"大促，全场满","sh_remain_num":"10","sh_simple_action":"product_list"}]
         */

        private String sh_total_rows;
        /**
         * The sample pairs a total of 4 with a single item, so the total is not tied to this
         * list's size. The getter returns the list itself, not a copy.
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

        public static class ShItemsBean {
            /**
             * sh_date : 08-13
             * sh_description : 春夏大促
             * sh_discount_amount : 200.00
             * sh_end_date : 2019-08-31 23:59:59
             * sh_expire_date : 2019-09-15 23:59:59
             * sh_start_date : 2019-08-15 00:00:00
             * sh_id : 209218
             * sh_name : 双11特惠1
             * sh_notice : 大促，全场满
             * sh_remain_num : 10
             * sh_simple_action : product_list
             */

            private String sh_date;
            private String sh_description;
            /**
             * Amounts such as 200.00 arrive as text; parse them before any arithmetic, and expect
             * null when absent.
             */
            private String sh_discount_amount;
            /**
             * In the sample, sh_start_date, sh_end_date and sh_expire_date use a full date and
             * time while sh_date is only month and day, so the four are not interchangeable. As
             * Strings they sort by text, which matches time order only in the full, zero-padded
             * form.
             */
            private String sh_end_date;
            private String sh_expire_date;
            private String sh_id;
            private String sh_name;
            private String sh_notice;
            /**
             * A count kept as text, so a comparison such as one against zero needs parsing first.
             */
            private String sh_remain_num;
            /**
             * An action key, such as product_list in the sample. It is plain text, so callers
             * match it by string and unknown keys pass through untouched.
             */
            private String sh_simple_action;
            private String sh_start_date;

            public String getSh_date() {
                return sh_date;
            }

            public void setSh_date(String sh_date) {
                this.sh_date = sh_date;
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

            public String getSh_expire_date() {
                return sh_expire_date;
            }

            public void setSh_expire_date(String sh_expire_date) {
                this.sh_expire_date = sh_expire_date;
            }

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

            public String getSh_notice() {
                return sh_notice;
            }

            public void setSh_notice(String sh_notice) {
                this.sh_notice = sh_notice;
            }

            public String getSh_remain_num() {
                return sh_remain_num;
            }

            public void setSh_remain_num(String sh_remain_num) {
                this.sh_remain_num = sh_remain_num;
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
