/*
 * Holds the data of a withdrawal-record response: balance info, a text, a mobile-binding flag, a
 * row count, and the withdrawal items that BalanceCashAdapter renders. The top class adds a data
 * object to whatever CommonBaseBean carries, and each nested type only goes one level deeper.
 * Nothing here checks or converts values, so amounts, times and statuses stay as the strings that
 * were set.
 */
package com.dralabex.shihanbainian.businessmodule.minemodule.cash.bean;

import com.dralabex.common.bean.base.CommonBaseBean;

import java.util.List;

public class BalanceCashBean extends CommonBaseBean {

    /**
     * This is null until setData is called, so reaching the items through getData().getSh_items()
     * needs a null check at both steps.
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
         * This is an int, so it reads 0 when never set. Which values mean a bound mobile is not
         * decided here.
         */
        private int sh_is_bind_mobile;
        /**
         * The row count is kept as a String rather than a number, so it must be parsed before it
         * is compared with a list size.
         */
        private String sh_total_rows;
        /**
         * These items are the rows of BalanceCashAdapter. The list is null when it has never been
         * set.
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
         * Unlike the ShBalanceInfoBean of the other two balance beans, this one also carries
         * identity fields. The three are separate types even though they share a name.
         */
        public static class ShBalanceInfoBean {
            /**
             * id_card_no : xxx
             * real_name : xxx
             * sh_freeze_amount : 冻结金额
             * sh_user_balance : 子账户余额
             */

            private String id_card_no;
            private String real_name;
            private String sh_freeze_amount;
            private String sh_user_balance;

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
         * One withdrawal row. BalanceCashAdapter reads every field here except sh_id, and it
         * compares sh_status against fixed status strings to choose colour and visibility.
         */
        public static class ShItemsBean {
            private String sh_cash_no;
            private String sh_acount;
            private String sh_amount;
            private String sh_create_at;
            private String sh_status;
            /**
             * This is an int here, while the item beans of BalanceGainBean and BalanceOrderBean
             * keep sh_id as a String.
             */
            private int sh_id;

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
