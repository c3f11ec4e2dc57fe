/*
 * Holds the data of a spending-record response for BalanceOrderAdapter: balance info, a text, a
 * mobile-binding flag, a row count and the spending items. It has the smallest shape of the three
 * balance beans, with no withdrawal fields and only two balance values. All members are plain
 * fields with getters and setters that store whatever they are given.
 */
package com.dralabex.shihanbainian.businessmodule.minemodule.cash.bean;

import com.dralabex.common.bean.base.CommonBaseBean;

import java.util.List;

public class BalanceOrderBean extends CommonBaseBean {

    /**
     * This is null until setData runs, as in the other two beans.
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
        private String sh_balance_introduce;
        /**
         * This is a primitive int, so an unset flag reads 0.
         */
        private int sh_is_bind_mobile;
        /**
         * The count is kept as a String, so it must be parsed before it is compared with the
         * number of loaded items.
         */
        private String sh_total_rows;
        /**
         * These are the rows for BalanceOrderAdapter. The list is null until it is set.
         */
        private List<ShItemsBean> sh_items;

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
         * Holds only the freeze amount and the balance, both strings, with no identity or status
         * fields.
         */
        public static class ShBalanceInfoBean {

            private String sh_freeze_amount;
            private String sh_user_balance;

            public String getSh_freeze_amount() {
                return sh_freeze_amount;
            }

            public void setSh_freeze_amount(String sh_freeze_amount) {
                this.sh_freeze_amount = sh_freeze_amount;
            }

            public String getSh_user_balance() {
                return sh_user_balance;
            }

            public void setSh_user_balance(String sh_user_balance) {
                this.sh_user_balance = sh_user_balance;
            }
        }

        /**
         * One spending row. It has the same fields as an income row of BalanceGainBean but is a
         * separate type, so BalanceOrderAdapter accepts only these.
         */
        public static class ShItemsBean {
            /**
             * sh_amount : 金额
             * sh_create_at : 明细时间
             * sh_detail_no : 明细号
             * sh_type_reason : 类型
             */

            private String sh_id;
            /**
             * BalanceOrderAdapter passes this through StringsUtils.keep2num before the minus sign
             * is joined. The other two adapters print the raw amount string.
             */
            private String sh_amount;
            private String sh_create_at;
            private String sh_detail_no;
            /**
             * This is shown unchanged in the tv_type view of the row.
             */
            private String sh_type_reason;

            /**
             * The id is a String here, as in BalanceGainBean, and unlike the int id in
             * BalanceCashBean.
             */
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
