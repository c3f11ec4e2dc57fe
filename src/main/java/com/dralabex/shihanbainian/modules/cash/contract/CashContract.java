/*
 * Declares the balance screen contract with three presenter queries: gain, order and cash records.
 * Each success goes to its own show callback with the reply's DataBean. Every failure shares the
 * argument-free loadFailed, so the view cannot tell which query failed.
 */
package com.dralabex.shihanbainian.modules.cash.contract;

import com.dralabex.baselibrary.base.BasePresenter;
import com.dralabex.baselibrary.base.BaseView;
import com.dralabex.shihanbainian.modules.cash.bean.BalanceCashBean;
import com.dralabex.shihanbainian.modules.cash.bean.BalanceGainBean;
import com.dralabex.shihanbainian.modules.cash.bean.BalanceOrderBean;

public interface CashContract {
    interface View extends BaseView {


        void showBalanceGain(BalanceGainBean.DataBean data);

        void showBalanceOrder(BalanceOrderBean.DataBean data);

        void showBalanceCash(BalanceCashBean.DataBean data);

        void loadFailed();
    }

    abstract class Presenter extends BasePresenter<View> {

        @Override
        public void onStart() {

        }


        public abstract void getBalanceGain(String orderBy, String type);

        /**
         * The order query takes a type and a classifyId instead of the orderBy and type pair that
         * the other two queries use.
         */
        public abstract void getBalanceOrder(String type, String classifyId);

        public abstract void getBalanceCash(String orderBy, String type);
    }
}
