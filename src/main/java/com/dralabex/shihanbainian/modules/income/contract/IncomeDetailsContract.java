/*
 * Pairs the view and presenter for the details of one income record, which are loaded by id as an
 * OrderDetailBean.
 */
package com.dralabex.shihanbainian.modules.income.contract;

import com.dralabex.baselibrary.base.BasePresenter;
import com.dralabex.baselibrary.base.BaseView;
import com.dralabex.baselibrary.bean.order.OrderDetailBean;

public interface IncomeDetailsContract {
    interface View extends BaseView{
        void showData(OrderDetailBean orderDetailBean);
    }

    abstract class Presenter extends BasePresenter<View> {
        @Override
        public void onStart() {

        }
        /**
         * The id string is passed straight to the details request.
         */
        public abstract void getData(String id);
    }
}
