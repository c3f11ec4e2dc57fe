/*
 * The MVP contract for the new-goods discount screen. The presenter's getNewGoodDiscount leads to
 * either showNewGoodDiscount with data or showFailed, and onStart is empty.
 */
package com.dralabex.shihanbainian.modules.firstpager.fragments.contract;

import com.dralabex.baselibrary.base.BasePresenter;
import com.dralabex.baselibrary.base.BaseView;
import com.dralabex.baselibrary.bean.firstpager.NewGoodDiscountBean;

public interface NewGoodsContract {

    interface View extends BaseView {

        void showNewGoodDiscount(NewGoodDiscountBean.DataBean data);

        void showFailed();
    }

    abstract class Presenter extends BasePresenter<View> {
        public abstract void getNewGoodDiscount();
        @Override
        public void onStart() {

        }
    }
}
