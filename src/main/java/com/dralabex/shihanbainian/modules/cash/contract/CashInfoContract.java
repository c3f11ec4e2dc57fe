/*
 * Declares the contract for a cash record's detail screen. Both presenter queries take a record
 * id, and each fills the view through its own show callback. The view has no failure callback, so
 * errors never reach it through this contract.
 */
package com.dralabex.shihanbainian.modules.cash.contract;

import com.dralabex.baselibrary.base.BasePresenter;
import com.dralabex.baselibrary.base.BaseView;
import com.dralabex.shihanbainian.businessmodule.minemodule.cash.bean.CashDetailBean;
import com.dralabex.shihanbainian.businessmodule.minemodule.cash.bean.CashInfoBean;

public interface CashInfoContract {
    interface View extends BaseView {
        void showData(CashInfoBean.DataBean dataBean);

        void showCashDetailData(CashDetailBean.DataBean dataBean);
    }

    abstract class Presenter extends BasePresenter<View> {
        @Override
        public void onStart() {

        }

        public abstract void getBalanceCashInfo(String id);
        public abstract void getBalanceDetail(String id);
    }
}
