/*
 * Declares the contract for the sale-order detail screen. The presenter confirms a related order,
 * loads the detail, checks goods for pickup or delivery, sends a delivery and passes an order
 * upward, and the view gets one callback per result.
 */
package com.dralabex.shihanbainian.modules.order.contract;

import com.dralabex.baselibrary.base.BasePresenter;
import com.dralabex.baselibrary.base.BaseView;
import com.dralabex.baselibrary.bean.order.ConfirmOrderData;
import com.dralabex.baselibrary.bean.order.OrderSendDeliveryBean;
import com.dralabex.baselibrary.bean.order.SaleOrderDetailData;

import java.util.Map;

public interface SaleOrderDetailContract {

    abstract class Presenter extends BasePresenter<View> {
        public void onStart() {
        }

        public abstract void confirm_order(String buy_product, String buy_type, String charge_account,
                                           String sale_type, String relation_order_id, String is_custody);

        public abstract void getOrderDetail(String order_id);

        public abstract void checkGoods(String order_id, String type);

        public abstract void sendDelivery(String order_id);

        public abstract void upReserve(String order_id);
    }

    interface View extends BaseView {
        /**
         * sale_type and buy_type are the strings passed to confirm_order, handed back unchanged
         * alongside the result.
         */
        void confirm_order_success(ConfirmOrderData confirmOrderBean,String sale_type,String buy_type);

        void confirm_order_failed(String msg);

        void showOrderDetail(SaleOrderDetailData detailData);

        void checkGoodsSuccess(Map<String, String> data);

        /**
         * SaleOrderDetailPresenter passes only 0 here, after upReserve succeeds.
         */
        void operateSuccess(int type);

        void sendDeliverySuccess(OrderSendDeliveryBean data);
    }
}
