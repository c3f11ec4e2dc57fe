/*
 * Holds the data of an income-record response for BalanceGainAdapter: balance info, a text, a
 * mobile-binding flag, a row count, the income items, and a withdrawal status with its message.
 * Its shape mirrors BalanceCashBean and BalanceOrderBean, but its nested types are its own. An
 * item list from one bean therefore cannot be handed to another bean's adapter. All members are
 * plain fields with getters and setters and no checks.
 */
package com.dralabex.shihanbainian.businessmodule.minemodule.cash.bean;

import com.dralabex.common.bean.base.CommonBaseBean;

import java.util.List;

public class BalanceGainBean extends CommonBaseBean {

    /**
     * This is null until setData runs.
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
        private int sh_is_bind_mobile;
        /**
         * The count is a String, as in the other two beans, so it must be parsed before any
         * arithmetic.
         */
        private String sh_total_rows;
        /**
         * These are the rows shown by BalanceGainAdapter. The list is null when it has never been
         * set.
         */
        private List<ShItemsBean> sh_items;
        /**
         * This is a primitive boolean, so an unset value reads false. Its getter uses the "is"
         * prefix instead of "get".
         */
        private boolean sh_cash_withdrawal_status;
        /**
         * This message is paired with the status flag above. It is the only one of the three beans
         * that carries this pair.
         */
        private String sh_cash_withdrawal_message;

        public ShBalanceInfoBean getSh_balance_info() {
            return sh_balance_info;
        }

        public boolean isSh_cash_withdrawal_status() {
            return sh_cash_withdrawal_status;
        }

        public void setSh_cash_withdrawal_status(boolean sh_cash_withdrawal_status) {
            this.sh_cash_withdrawal_status = sh_cash_withdrawal_status;
        }

        public String getSh_cash_withdrawal_message() {
            return sh_cash_withdrawal_message;
        }

        public void setSh_cash_withdrawal_message(String sh_cash_withdrawal_message) {
            this.sh_cash_withdrawal_message = sh_cash_withdrawal_message;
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
         * Adds a deletion status and a description to the freeze amount and balance that
         * BalanceOrderBean's info also holds. All four are strings.
         */
        public static class ShBalanceInfoBean {

            private String sh_freeze_amount;
            private String sh_user_balance;
            private String sh_delete_status;
            private String sh_descs;

            public String getSh_delete_status() {
                return sh_delete_status;
            }

            public void setSh_delete_status(String sh_delete_status) {
                this.sh_delete_status = sh_delete_status;
            }

            public String getSh_descs() {
                return sh_descs;
            }

            public void setSh_descs(String sh_descs) {
                this.sh_descs = sh_descs;
            }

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
         * One income row. BalanceGainAdapter shows sh_type_reason, sh_create_at and sh_amount with
         * a plus sign, and shows sh_detail_no only when it is non-empty. The adapter does not read
         * sh_id.
         */
        public static class ShItemsBean {
            /**
             * sh_amount : 获得的金额
             * sh_create_at : 明细时间
             * sh_detail_no : 明细号
             * sh_type_reason : 类型
             */

            private String sh_id;
            /**
             * The amount is a String, so the adapter joins it to the sign as text, and a null
             * amount would show as "+null".
             */
            private String sh_amount;
            private String sh_create_at;
            private String sh_detail_no;
            private String sh_type_reason;

            /**
             * The id is a String here, unlike the int id in BalanceCashBean's items.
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
