/*
 * Holds the income-detail list: a data block with balance info, a row total, a page of entries, an
 * introduction text and a mobile-binding flag. BalanceGainAdapter turns each ShItemsBean into one
 * row. There is no validation, so fields never set stay null, or 0 for the int flag.
 */
package com.dralabex.shihanbainian.modules.cash.bean;

import com.dralabex.shihanbainian.base.BaseBean;

import java.util.List;

/**
 * 提现页 - 获取明细
 */

public class BalanceGainBean extends BaseBean {

    /**
     * Null until set; read it through getData and check for null before going deeper.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        private ShBalanceInfoBean sh_balance_info;
        /**
         * A String count, so it must be parsed before any numeric comparison; null or a non-number
         * fails that parse.
         */
        private String sh_total_rows;
        /**
         * May be null when never set, which is not the same as an empty page.
         */
        private List<ShItemsBean> sh_items;
        private String sh_balance_introduce;
        /**
         * Reads 0 both when the value is 0 and when it is absent, so those cases are not separable
         * here.
         */
        private int sh_is_bind_mobile;

        public ShBalanceInfoBean getSh_balance_info() {
            return sh_balance_info;
        }

        public void setSh_balance_info(ShBalanceInfoBean sh_balance_info) {
            this.sh_balance_info = sh_balance_info;
        }

        public String getSh_balance_introduce() {
            return sh_balance_introduce;
        }

        public void setSh_balance_introduce(String sh_balance_introduce) {
            this.sh_balance_introduce = sh_balance_introduce;
        }

        public int getSh_is_bind_mobile() {
            return sh_is_bind_mobile;
        }

        public void setSh_is_bind_mobile(int sh_is_bind_mobile) {
            this.sh_is_bind_mobile = sh_is_bind_mobile;
        }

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
         * Holds only the user balance and frozen amount as strings, without the identity fields of
         * the withdrawal bean's version.
         */
        public static class ShBalanceInfoBean {

            private String sh_user_balance;
            private String sh_freeze_amount;

            public String getSh_user_balance() {
                return sh_user_balance;
            }

            public void setSh_user_balance(String sh_user_balance) {
                this.sh_user_balance = sh_user_balance;
            }

            public String getSh_freeze_amount() {
                return sh_freeze_amount;
            }

            public void setSh_freeze_amount(String sh_freeze_amount) {
                this.sh_freeze_amount = sh_freeze_amount;
            }
        }

        /**
         * One income entry. The adapter shows the reason, an optional detail number, the time, and
         * the amount with a plus sign.
         */
        public static class ShItemsBean {

            /**
             * A String id, unlike the int id in withdrawal records.
             */
            private String sh_id;
            private String sh_create_at;
            /**
             * When this is null or empty, the row hides tv_num entirely instead of showing a blank
             * line.
             */
            private String sh_detail_no;
            /**
             * The text is displayed unchanged after a plus sign, so a stored 8.00 shows as +8.00.
             */
            private String sh_amount;
            private String sh_type_reason;

            public String getSh_id() {
                return sh_id;
            }

            public void setSh_id(String sh_id) {
                this.sh_id = sh_id;
            }

            public String getSh_amount() {
                return sh_amount;
            }

            public void setSh_amount(String sh_amount) {
                this.sh_amount = sh_amount;
            }

            public String getSh_create_at() {
                return sh_create_at;
            }

            public void setSh_create_at(String sh_create_at) {
                this.sh_create_at = sh_create_at;
            }

            public String getSh_detail_no() {
                return sh_detail_no;
            }

            public void setSh_detail_no(String sh_detail_no) {
                this.sh_detail_no = sh_detail_no;
            }

            public String getSh_type_reason() {
                return sh_type_reason;
            }

            public void setSh_type_reason(String sh_type_reason) {
                this.sh_type_reason = sh_type_reason;
            }
        }
    }
}
