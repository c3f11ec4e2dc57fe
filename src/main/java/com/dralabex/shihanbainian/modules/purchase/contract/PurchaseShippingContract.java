/*
 * Pairs a view with a presenter for order shipping: it loads shipment companies and an order's
 * delivery details, then submits a tracking number and carrier, and reports the outcome as a flag
 * with a message.
 */
package com.dralabex.shihanbainian.modules.purchase.contract;

import com.dralabex.baselibrary.base.BasePresenter;
import com.dralabex.baselibrary.base.BaseView;
import com.dralabex.baselibrary.bean.aftersale.ShipmentsBean;
import com.dralabex.baselibrary.bean.purchase.DeliveryDetailBean;

import java.util.List;

public interface PurchaseShippingContract {

    interface View extends BaseView {
        void showData(DeliveryDetailBean data);

        void showShippingList(List<ShipmentsBean.DataBean.ShShipmentCompanysBean> dataBeanList);

        void showResult(boolean success, String message);
    }

    abstract class Presenter extends BasePresenter<View> {
        public abstract void getShippingList();

        public abstract void getShippingData(String order_id, String item_ids);

        /**
         * type 1 selects the add-package request in PurchaseShippingPresenter; any other value
         * sends the shipping request.
         */
        public abstract void confirmShipping(int type, String orderId, String trackNo, String carrierCode);

        @Override
        public void onStart() {}
    }

}
