/*
 * Response envelope of code, msg and data, where data holds an order number, the amount due, an
 * order status and a list of PaymentModule choices. The amount and the status stay strings, so
 * callers convert them themselves. Converting null or non-numeric text with parseDouble or
 * parseInt throws NumberFormatException.
 */
package com.dralabex.baselibrary.bean.pay;

import java.io.Serializable;
import java.util.List;

public class PaymentInfoBean implements Serializable {
    private String code;
    private String msg;
    private DataBean data;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean implements Serializable {
        private String order_no;
        /**
         * Kept as text, so for example "12.50" stays exactly "12.50", with no rounding.
         */
        private String should_pay_total;
        private String order_status;
        /**
         * Each element is a PaymentModule. Null until set, and the getter returns this same list
         * rather than a copy.
         */
        private List<PaymentModule> payment_module;

        public String getOrder_no() {
            return order_no;
        }

        public void setOrder_no(String order_no) {
            this.order_no = order_no;
        }

        public String getShould_pay_total() {
            return should_pay_total;
        }

        public void setShould_pay_total(String should_pay_total) {
            this.should_pay_total = should_pay_total;
        }

        public String getOrder_status() {
            return order_status;
        }

        public void setOrder_status(String order_status) {
            this.order_status = order_status;
        }

        public List<PaymentModule> getPayment_module() {
            return payment_module;
        }

        public void setPayment_module(List<PaymentModule> payment_module) {
            this.payment_module = payment_module;
        }
    }
}
