/*
 * Declares the MVP contract behind the balance screen's three paged records: gains, order spending
 * and withdrawals. Each presenter fetch takes page and pageSize as strings plus a refresh flag and
 * delivers its page through the matching show method. The presenter calls loadFailed when a fetch
 * fails.
 */
package com.dralabex.shihanbainian.businessmodule.minemodule.cash.contract;

import com.dralabex.baselib.presenter.GZGBasePresenter;
import com.dralabex.baselib.presenter.IGZGBaseView;
import com.dralabex.shihanbainian.businessmodule.minemodule.cash.bean.BalanceCashBean;
import com.dralabex.shihanbainian.businessmodule.minemodule.cash.bean.BalanceGainBean;
import com.dralabex.shihanbainian.businessmodule.minemodule.cash.bean.BalanceOrderBean;

/**
 * 余额
 */
public interface CashContract {

    interface View extends IGZGBaseView {

        void showBalanceGain(BalanceGainBean.DataBean data);

        void showBalanceOrder(BalanceOrderBean.DataBean dataBean);

        void showBalanceCash(BalanceCashBean.DataBean dataBean);

        void loadFailed();

    }

    abstract class Presenter  extends GZGBasePresenter<View>{
        /**
         * A true isRefresh keeps the full-page loader hidden.
         */
        public abstract void getBalanceGain(String page,String pageSize,boolean isRefresh);

        public abstract void getBalanceOrder(String page,String pageSize,boolean isRefresh);

        public abstract void getBalanceCash(String page, String pageSize,boolean isRefresh);
    }
}
