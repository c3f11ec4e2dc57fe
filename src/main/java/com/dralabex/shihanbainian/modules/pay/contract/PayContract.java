/*
 * Pairs the payment screen's presenter with its view. The presenter exposes three requests:
 * payment info and the two prepay orders. The view gets a success or a failed callback for each
 * request. onStart does nothing, so no request is sent until one of the abstract methods is
 * called.
 */
package com.dralabex.shihanbainian.modules.pay.contract;

import com.dralabex.baselibrary.base.BasePresenter;
import com.dralabex.baselibrary.base.BaseView;
import com.dralabex.baselibrary.bean.pay.AliPayInfoBean;
import com.dralabex.baselibrary.bean.pay.PaymentInfoBean;
import com.dralabex.baselibrary.bean.pay.WechatPayInfoBean;

public interface PayContract {


    public abstract class Presenter extends BasePresenter<PayContract.View> {
        @Override
        public void onStart() {
        }

        /*获取交易的支付信息*/
        public abstract void get_payment_info(int pay_amount, String channel, String pay_order_no, String uid);
        /*微信预支付订单*/
        public abstract void get_wx_prepay(String channel, String order_no);
        /*支付宝预支付订单*/
        public abstract void get_alipay_prepay(String channel, String order_no);
    }

    public interface View extends BaseView {
        /*获取交易的支付信息*/
        void get_payment_info_success(PaymentInfoBean paymentInfoBean);
        void get_payment_info_failed(String msg);

        /*微信预支付订单*/
        void get_wx_prepay_success(WechatPayInfoBean wechatPayInfoBean);
        void get_wx_prepay_failed(String msg);

        /*支付宝预支付订单*/
        void get_alipay_prepay_uccess(AliPayInfoBean aliPayInfoBean);
        void get_alipay_prepay_failed(String msg);
    }
}
