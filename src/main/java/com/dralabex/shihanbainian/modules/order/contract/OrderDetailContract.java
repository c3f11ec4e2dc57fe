/*
 * Pairs two presenter requests, loading an order's details and checking a refund for one order
 * product, with view callbacks for the detail data and the full refund-check bean; checkRefund
 * also receives the progress dialog it may dismiss.
 */
package com.dralabex.shihanbainian.modules.order.contract;

import com.dralabex.baselibrary.base.BasePresenter;
import com.dralabex.baselibrary.base.BaseView;
import com.dralabex.baselibrary.bean.order.CheckRefundBean;
import com.dralabex.baselibrary.bean.order.OrderDetailBean;
import com.dralabex.shihanbainian.base.ProgressLoginDialog;

public interface OrderDetailContract{
    abstract class Presenter extends BasePresenter<View> {
        @Override
        public void onStart() {
        }

        public abstract void getOrderDetail(String orderId);

        public abstract void checkRefund(String order_id,String order_product_id,ProgressLoginDialog progressLoginDialog);
    }
    interface View extends BaseView {
        void showOrderDetail(OrderDetailBean.DataBean data);

        void getCheckRefund(CheckRefundBean bean);
    }

}
