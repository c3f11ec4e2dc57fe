/*
 * Declares the view and presenter pair for submitting logistics details: the presenter loads
 * shipment companies and sends an entry, and the view receives the companies or a success call.
 */
package com.dralabex.shihanbainian.modules.agent.contract;

import com.dralabex.baselibrary.base.BasePresenter;
import com.dralabex.baselibrary.base.BaseView;
import com.dralabex.baselibrary.bean.aftersale.ShipmentsBean;

import java.util.List;

public interface AddAgentLogistContract {
    interface View extends BaseView {
        void showShipmnets(List<ShipmentsBean.DataBean.ShShipmentCompanysBean> data);
        void showSuccess();
    }

    abstract class Presenter extends BasePresenter<View> {
        /**
         * Left empty, so nothing loads on start; the view must call getShipmentItems itself.
         */
        @Override
        public void onStart() {

        }

        public abstract void getShipmentItems();
        public abstract void addLogistic(String orderIncrementId, String code, String name, String remarks);
    }
}
