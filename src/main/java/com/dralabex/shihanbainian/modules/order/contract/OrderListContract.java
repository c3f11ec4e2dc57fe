/*
 * Declares the order list contract: presenter requests fetch several kinds of order lists and act
 * on single orders, and view callbacks report lists, payment data and the success or failure of
 * each action. Several row actions take an int position that comes back in their success callback;
 * the actions without one report position -1 through operateSuccess in OrderListPresenter.
 */
package com.dralabex.shihanbainian.modules.order.contract;

import com.dralabex.baselibrary.base.BasePresenter;
import com.dralabex.baselibrary.base.BaseView;
import com.dralabex.baselibrary.bean.order.OrderListBean;
import com.dralabex.baselibrary.bean.order.OrderSendDeliveryBean;
import com.dralabex.baselibrary.bean.order.PayInfoBean;
import com.dralabex.baselibrary.bean.order.PaymentBean;
import com.dralabex.baselibrary.bean.order.PresentationShareBean;

import java.util.Map;

public interface OrderListContract {

    interface View extends BaseView {
        void showOrderList(OrderListBean.DataBean data);

        void getPaymentSuccess(PaymentBean.DataBean data);

        void loadFailed();

        void loadNull();

        void showFail(String msg);

        /**
         * position is the affected list row, or -1 when the action was started without a row
         * index.
         */
        void operateSuccess(int position, String msg);

        void cancleOrderSuccess();

        void recieverOrderSuccess();

        void removeOrderSuccess();

        void setAliPrePayInfo(PayInfoBean.DataBean data);

        void getShareDataSuccess(PresentationShareBean bean);

        void modifyAddressSuccess(String message);

        void modifyAddressFail(String message);

        void sendDeliverySuccess(int position, OrderSendDeliveryBean data);

        void remindShippingSuccess(int position);

        /**
         * The map holds the server data plus relation_order_id, type and position as strings, all
         * added by the presenter.
         */
        void checkGoodsSuccess(Map<String, String> data);
    }

    abstract class Presenter extends BasePresenter<View> {

        public abstract void getOrderList(String type, String page, String pageSize, String keyword);

        public abstract void recieverOrder(String order_id);

        public abstract void removeOrder(String order_id);

        public abstract void cancleOrder(String order_id, String trade_no);

        public abstract void payNow(String trade_no);

        public abstract void aliPrepay(String body2, String payment_id);

        @Override
        public void onStart() {
        }

        public abstract void getShareData(String presentation_id);

        public abstract void modifyAddress(String trade_id, String order_id, String address_id);

        public abstract void sendDelivery(int position, String orderId);

        public abstract void remindOrder(int position, String orderId);

        public abstract void checkGoods(int position, String orderId, String type);

        /**
         * OrderListPresenter reads s1 as the list selector, where "1" picks the auto list, s2 as
         * the keyword and s3 as a second type value.
         */
        public abstract void saleOrdersList(String s1, String page, String pageSize, String status, String s2, String s3);

        public abstract void upReserve(int position, String orderId);

        /**
         * The implementation names input status and sends it to the service ahead of page and
         * pageSize.
         */
        public abstract void purchaseOrderList(String page, String pageSize, String input);
    }



}
