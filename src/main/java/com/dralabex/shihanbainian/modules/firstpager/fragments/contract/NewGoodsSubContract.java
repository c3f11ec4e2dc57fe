/*
 * The MVP contract for one event's discount product list. The presenter takes an event id, the
 * view receives the resulting DataBean, and onStart does nothing.
 */
package com.dralabex.shihanbainian.modules.firstpager.fragments.contract;

import com.dralabex.baselibrary.base.BasePresenter;
import com.dralabex.baselibrary.base.BaseView;
import com.dralabex.baselibrary.bean.firstpager.NewProductDiscountBean;

public interface NewGoodsSubContract {
    interface View extends BaseView {
        void showDiscountList(NewProductDiscountBean.DataBean data);
    }

    abstract class Presenter extends BasePresenter<View> {
        @Override
        public void onStart() {

        }

        public abstract void getNewProductDiscoutList(String id);
    }
}
