/*
 * Declares the order screen's presenter requests and the view callbacks that answer them. The
 * requests cover loading a page of orders, cancelling a group buy or an order, checking a payment,
 * and fetching Alipay or WeChat prepay data. Each request has a matching result callback, while
 * showLoadFailed, showFail and operateSuccess carry failures and plain messages.
 */
package com.dralabex.shihanbainian.modules.groupbuy.contract;

import com.dralabex.baselibrary.base.BasePresenter;
import com.dralabex.baselibrary.base.BaseView;
import com.dralabex.shihanbainian.modules.groupbuy.bean.GroupBuyOrderListBean;
import com.dralabex.shihanbainian.modules.order.beans.AliPayInfoBean;
import com.dralabex.shihanbainian.modules.order.beans.PaymentBean;
import com.dralabex.shihanbainian.modules.order.beans.WxPayInfoBean;

import java.util.List;

public interface GroupBuyOrderContract {
    interface View extends BaseView {
        void showOrderList(List<GroupBuyOrderListBean.DataBean.ShDataBean> data);
        void showLoadFailed();
        void showFail(String msg);
        void showCancleResult(boolean result);
        void getPaymentSuccess(PaymentBean.DataBean object);
        void setAliPrePayInfo(AliPayInfoBean.DataBean object);
        void setWxPrePayInfo(WxPayInfoBean.DataBean object);
        void operateSuccess(String msg);
    }

    /**
     * onStart is left empty, so nothing loads until a caller invokes one of the request methods
     * below.
     */
    abstract class Presenter extends BasePresenter <GroupBuyOrderContract.View> {
        @Override
        public void onStart() {

        }
        public abstract void getGroupBuyOrder(String id, String page, String code);
        public abstract void setGroupBuyCancel(String id);
        public abstract void payNow(String merchantUuid);
        public abstract void cancleOrder(String orderId, String refundReason);
        public abstract void aliPrepay(String orderId);
        public abstract void wxPrepay(String orderId);
    }
}
