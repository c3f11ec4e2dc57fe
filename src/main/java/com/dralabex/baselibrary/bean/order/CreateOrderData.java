/*
 * Holds the payload that CreateOrderBean wraps: a payment flag, payment and trade identifiers, a
 * PayParam and an SCreateOrderBean, each reached through a plain accessor.
 */
package com.dralabex.baselibrary.bean.order;

import com.dralabex.baselibrary.bean.pay.PayParam;

public class CreateOrderData {
    /**
     * Primitive boolean, so it reads false whenever it was never set. An absent value and an
     * explicit false cannot be told apart.
     */
    boolean pay_status;

    /**
     * The fields are package-private, so classes in this package can read or write them without
     * going through the accessors.
     */
    String payment_id;
    PayParam pay_param;
    String trade_no;
    SCreateOrderBean s_data;

    public SCreateOrderBean getS_data() {
        return s_data;
    }

    public void setS_data(SCreateOrderBean s_data) {
        this.s_data = s_data;
    }

    public String getTrade_no() {
        return trade_no;
    }

    public void setTrade_no(String trade_no) {
        this.trade_no = trade_no;
    }

    public String getPayment_id() {
        return payment_id;
    }

    public void setPayment_id(String payment_id) {
        this.payment_id = payment_id;
    }

    public PayParam getPay_param() {
        return pay_param;
    }

    public void setPay_param(PayParam pay_param) {
        this.pay_param = pay_param;
    }

    public boolean isPay_status() {
        return pay_status;
    }

    public void setPay_status(boolean pay_status) {
        this.pay_status = pay_status;
    }
}
