/*
 * Pairs a view with two display callbacks, customer profile and customer order info, with an
 * abstract presenter holding one request for each; neither callback reports failure.
 */
package com.dralabex.shihanbainian.modules.personal.contract;

import com.dralabex.baselibrary.base.BasePresenter;
import com.dralabex.baselibrary.base.BaseView;
import com.dralabex.shihanbainian.modules.personal.beans.CustomerBean;
import com.dralabex.shihanbainian.modules.personal.beans.CustomerOrderInfo;

public interface PersonalContract {

     interface View extends BaseView {
         void showCustomerInfo(CustomerBean.DataBean dataBean);

         void showCustomerOrderInfo(CustomerOrderInfo.DataBean dataBean);
    }

     abstract class  Presenter extends BasePresenter<View> {

        abstract public void getCustomerInfo(String userId, String customerId);

        abstract public void customerOrderInfo() ;

        @Override
        public void onStart() {

        }
    }
}
