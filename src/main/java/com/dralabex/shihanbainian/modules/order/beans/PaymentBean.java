/*
 * Holds the data for paying an order: a trade number, the amount to pay, a balance, a paid flag
 * and the list of payment methods offered. It extends BaseBean and adds only data. Every nested
 * holder stores and returns what it receives, with no checks or derived values.
 */
package com.dralabex.shihanbainian.modules.order.beans;

import com.dralabex.shihanbainian.base.BaseBean;

import java.util.List;

public class PaymentBean extends BaseBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        /**
         * All figures are strings, so amounts must be parsed before comparison. For example, with
         * total "20.00" and balance "15.5", new BigDecimal("15.5").compareTo(new
         * BigDecimal("20.00")) is negative.
         */
        private String sh_trade_no;
        private String sh_should_pay_total;
        private String sh_bupiao;
        private String sh_balance;
        /**
         * A string flag; compare it with equals using the literal first, so an unset null field
         * reads as false.
         */
        private String sh_is_paid;
        /**
         * Null until set; the getter returns this same list, so its order is exactly the order in
         * which it was filled.
         */
        private List<ShPaymentModuleBean> sh_payment_module;

        public String getSh_balance() {
            return sh_balance;
        }

        public void setSh_balance(String sh_balance) {
            this.sh_balance = sh_balance;
        }

        public String getSh_bupiao() {
            return sh_bupiao;
        }

        public void setSh_bupiao(String sh_bupiao) {
            this.sh_bupiao = sh_bupiao;
        }

        public String getSh_is_paid() {
            return sh_is_paid;
        }

        public void setSh_is_paid(String sh_is_paid) {
            this.sh_is_paid = sh_is_paid;
        }

        public String getSh_should_pay_total() {
            return sh_should_pay_total;
        }

        public void setSh_should_pay_total(String sh_should_pay_total) {
            this.sh_should_pay_total = sh_should_pay_total;
        }

        public String getSh_trade_no() {
            return sh_trade_no;
        }

        public void setSh_trade_no(String sh_trade_no) {
            this.sh_trade_no = sh_trade_no;
        }

        public List<ShPaymentModuleBean> getSh_payment_module() {
            return sh_payment_module;
        }

        public void setSh_payment_module(List<ShPaymentModuleBean> sh_payment_module) {
            this.sh_payment_module = sh_payment_module;
        }

        /**
         * One payment method entry. sh_id and sh_code are separate strings that nothing here ties
         * together.
         */
        public static class ShPaymentModuleBean {

            private String sh_id;
            private String sh_code;
            private String sh_name;
            private String sh_description;
            private String sh_logo;

            public String getSh_code() {
                return sh_code;
            }

            public void setSh_code(String sh_code) {
                this.sh_code = sh_code;
            }

            public String getSh_description() {
                return sh_description;
            }

            public void setSh_description(String sh_description) {
                this.sh_description = sh_description;
            }

            public String getSh_id() {
                return sh_id;
            }

            public void setSh_id(String sh_id) {
                this.sh_id = sh_id;
            }

            public String getSh_logo() {
                return sh_logo;
            }

            public void setSh_logo(String sh_logo) {
                this.sh_logo = sh_logo;
            }

            public String getSh_name() {
                return sh_name;
            }

            public void setSh_name(String sh_name) {
                this.sh_name = sh_name;
            }
        }
    }
}
