/*
 * Declares the pairing that loads one detail record by id and hands its CashDetailBean data to the
 * view. The view has no failure callback, so only successful loads reach it.
 */
package com.dralabex.shihanbainian.modules.coupon.contract;

import com.dralabex.baselibrary.base.BasePresenter;
import com.dralabex.baselibrary.base.BaseView;
import com.dralabex.shihanbainian.businessmodule.minemodule.cash.bean.CashDetailBean;

public interface RedPackInfoContract {

    interface View extends BaseView{
        void showCashDetailData(CashDetailBean.DataBean dataBean);
    }

    abstract class Presenter extends BasePresenter<View>{

        public abstract void getBupiaoDetail(String id);

        @Override
        public void onStart() {}
    }
}
