/*
 * Declares the view callbacks and presenter operations for entering return logistics. The
 * presenter loads the list of shipping companies and submits a tracking number for an after-sale
 * return, a purchase return or an order shipment. onStart is empty, so nothing loads until a
 * presenter method is called.
 */
package com.dralabex.shihanbainian.modules.aftersale.contract;

import com.dralabex.baselibrary.base.BasePresenter;
import com.dralabex.baselibrary.base.BaseView;
import com.dralabex.baselibrary.bean.aftersale.ShipmentsBean;

import java.util.List;

public interface AddReturnLogistContract {
    interface View extends BaseView {
        void showShipmnets(List<ShipmentsBean.DataBean.ShShipmentCompanysBean> list);

        void showSuccess(String msg);

        /**
         * Reports the outcome as a success flag, plus a text to show.
         */
        void showResult(boolean isSuccess, String hint);
    }

    abstract class Presenter extends BasePresenter<View> {
        @Override
        public void onStart() {

        }

        public abstract void setAfterSalesShipment(String return_no, String company, String code, String trackNo);

        public abstract void orderShipment(String id, String trackNo, String code);

        public abstract void getShipmentItems();

        public abstract void setAfterSalesPurchaseShipment(String return_no, String company, String code, String trackNo);
    }
}
