/*
 * Declares the screen that looks up shipment info by sender phone and express number. Results
 * arrive through showSendLogisticInfo or showFail, and onStart does nothing.
 */
package com.dralabex.shihanbainian.modules.aftersale.contract;

import com.dralabex.baselibrary.base.BasePresenter;
import com.dralabex.baselibrary.base.BaseView;
import com.dralabex.baselibrary.bean.aftersale.SendLogisticInfoBean;

public interface SendLogisticInfoContract {
    interface View extends BaseView{
        void showFail(String message);

        void showSendLogisticInfo(SendLogisticInfoBean sendLogisticInfoBean);
    }

    abstract class Presenter extends BasePresenter<View>{
        @Override
        public void onStart() {

        }

        public abstract void getSendLogisticInfo(String senderPhone, String expressNumber);
    }
}
