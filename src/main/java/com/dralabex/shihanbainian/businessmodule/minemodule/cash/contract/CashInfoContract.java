/*
 * Declares the MVP contract for balance cash info, fetched by user id, and for a balance record's
 * detail, fetched by balance id; the view receives the matching DataBean.
 */
package com.dralabex.shihanbainian.businessmodule.minemodule.cash.contract;

import com.dralabex.baselib.presenter.GZGBasePresenter;
import com.dralabex.baselib.presenter.IGZGBaseView;
import com.dralabex.shihanbainian.businessmodule.minemodule.cash.bean.CashDetailBean;
import com.dralabex.shihanbainian.businessmodule.minemodule.cash.bean.CashInfoBean;

/**
 * 余额
 */
public interface CashInfoContract {

    interface View extends IGZGBaseView {

        void showData(CashInfoBean.DataBean data);
        void showCashDetailData(CashDetailBean.DataBean dataBean);
    }

    abstract class Presenter  extends GZGBasePresenter<View>{
        public abstract void getBalanceCashInfo(String userId);
        public abstract void getBalanceDetail(String balanceId);
    }
}
