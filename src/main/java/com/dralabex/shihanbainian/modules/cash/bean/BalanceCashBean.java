/*
 * Holds the withdrawal-record list: a data block with balance info, a row total, a page of
 * records, an introduction text and a mobile-binding flag. BalanceCashAdapter reads the
 * ShItemsBean rows. The getters and setters copy fields with no checks, so any field never set
 * keeps the Java default: null for objects and 0 for the int flag.
 */
package com.dralabex.shihanbainian.modules.cash.bean;

import com.dralabex.shihanbainian.base.BaseBean;

import java.util.List;

/**
 * 提现页 - 提现记录
 */

public class BalanceCashBean extends BaseBean {

    /**
     * Null until set, so callers must check it before reaching into the nested fields.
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
         * The total is stored as a String. Paging code has to parse it before comparing it with a
         * list size, and a null or non-numeric value fails that parse.
         */
        private String sh_total_rows;
        /**
         * Null when never set. Code that passes it to an adapter or loops over it must handle that
         * case as well as an empty list.
         */
        private List<ShItemsBean> sh_items;
        private String sh_balance_introduce;
        /**
         * An int rather than a boolean, and 0 both when it is set to 0 and when it is never set,
         * so the two cases cannot be told apart here.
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
         * Besides the balance and frozen amount, this variant also carries the identity number and
         * real name. The ShBalanceInfoBean classes in the income and spend beans lack these two
         * fields.
         */
        public static class ShBalanceInfoBean {

            /**
             * Both amounts are kept as strings, with no number format enforced here, so arithmetic
             * needs parsing first.
             */
            private String sh_user_balance;
            private String sh_freeze_amount;
            private String id_card_no;
            private String real_name;

            public String getId_card_no() {
                return id_card_no;
            }

            public void setId_card_no(String id_card_no) {
                this.id_card_no = id_card_no;
            }

            public String getReal_name() {
                return real_name;
            }

            public void setReal_name(String real_name) {
                this.real_name = real_name;
            }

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
         * One withdrawal record, drawn as a single row by BalanceCashAdapter. Its status string
         * alone chooses that row's status colour and whether the status is shown.
         */
        public static class ShItemsBean {

            /**
             * Here the id is an int, while the income and spend rows hold theirs as strings.
             */
            private int sh_id;
            private String sh_create_at;
            private String sh_cash_no;
            /**
             * The adapter adds a minus sign to this text unchanged, so a stored 12.50 shows as
             * -12.50.
             */
            private String sh_amount;
            /**
             * Compared by exact string in the adapter against three values. A status with extra
             * spaces or other text falls into the default colour and stays visible.
             */
            private String sh_status;
            /**
             * Shown in the tv_pay_num view of each withdrawal row.
             */
            private String sh_acount;

            public int getSh_id() {
                return sh_id;
            }

            public void setSh_id(int sh_id) {
                this.sh_id = sh_id;
            }

            public String getSh_status() {
                return sh_status;
            }

            public void setSh_status(String sh_status) {
                this.sh_status = sh_status;
            }

            public String getSh_acount() {
                return sh_acount;
            }

            public void setSh_acount(String sh_acount) {
                this.sh_acount = sh_acount;
            }

            public String getSh_amount() {
                return sh_amount;
            }

            public void setSh_amount(String sh_amount) {
                this.sh_amount = sh_amount;
            }

            public String getSh_cash_no() {
                return sh_cash_no;
            }

            public void setSh_cash_no(String sh_cash_no) {
                this.sh_cash_no = sh_cash_no;
            }

            public String getSh_create_at() {
                return sh_create_at;
            }

            public void setSh_create_at(String sh_create_at) {
                this.sh_create_at = sh_create_at;
            }
        }
    }
}
