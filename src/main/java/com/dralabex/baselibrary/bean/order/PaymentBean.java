/*
 * Holds the payment step's response: whether the order is already paid, the amount still due, the
 * trade number and the payment methods to offer. The outer class adds a single data field over
 * CommonBaseBean. DataBean and the nested ShPaymentModuleBean are plain holders with no logic.
 */
package com.dralabex.baselibrary.bean.order;

import com.dralabex.common.bean.base.CommonBaseBean;

import java.util.List;

public class PaymentBean extends CommonBaseBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Each accessor carries the sh_ name seen in the sample payload, while the field behind it has
     * another name, such as is_paid behind getSh_is_paid. A mapper that reads fields sees one set
     * of names, and one that reads accessors sees the other, so renaming either side changes what
     * matches.
     */
    public static class DataBean {
        /**
         * sh_is_paid : false
         * sh_should_pay_total : 2.00
         * sh_trade_no : 214030120501
         * sh_payment_module : [{"sh_description":"","sh_id":"8","sh_name":"华夏微信支付"},{"sh_description":"","sh_id":"5","sh_name":"汇旺支付"},{"sh_description":"","sh_id":"7","sh_name":"慧付易支付"}]
         */

        private boolean is_paid;
        /**
         * The amount due is text such as "2.00". Parse it before any arithmetic.
         */
        private String should_pay_total;
        private String trade_no;
        /**
         * This list is null until set. In the sample it holds three options, each with a
         * numeric-string id.
         */
        private List<ShPaymentModuleBean> payment_list;

        public boolean getSh_is_paid() {
            return is_paid;
        }

        public void setSh_is_paid(boolean is_paid) {
            this.is_paid = is_paid;
        }

        public String getSh_should_pay_total() {
            return should_pay_total;
        }

        public void setSh_should_pay_total(String should_pay_total) {
            this.should_pay_total = should_pay_total;
        }

        public String getSh_trade_no() {
            return trade_no;
        }

        public void setSh_trade_no(String trade_no) {
            this.trade_no = trade_no;
        }

        public List<ShPaymentModuleBean> getSh_payment_module() {
            return payment_list;
        }

        public void setSh_payment_module(List<ShPaymentModuleBean> payment_list) {
            this.payment_list = payment_list;
        }

        /**
         * Holds one payment option. Ids such as "8" are strings, so compare them with equals
         * rather than as numbers. The description is empty in the sample and the logo is absent,
         * so null is an ordinary state for the logo.
         */
        public static class ShPaymentModuleBean {
            /**
             * sh_description :
             * sh_id : 8
             * sh_name : 华夏微信支付
             */

            private String des;
            private String payment_id;
            private String logo;
            private String name;

            public String getSh_description() {
                return des;
            }

            public void setSh_description(String des) {
                this.des = des;
            }

            public String getSh_id() {
                return payment_id;
            }

            public void setSh_id(String payment_id) {
                this.payment_id = payment_id;
            }

            public String getSh_logo() {
                return logo;
            }

            public void setSh_logo(String logo) {
                this.logo = logo;
            }

            public String getSh_name() {
                return name;
            }

            public void setSh_name(String name) {
                this.name = name;
            }
        }
    }
}
