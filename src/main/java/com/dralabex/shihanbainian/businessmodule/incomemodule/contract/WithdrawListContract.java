/*
 * Contract for a paged withdrawal list whose page data arrives as a BillBean.
 */
package com.dralabex.shihanbainian.businessmodule.incomemodule.contract;

import com.dralabex.baselibrary.base.BasePresenter;
import com.dralabex.baselibrary.base.BaseView;
import com.dralabex.shihanbainian.businessmodule.incomemodule.model.BillBean;

public interface WithdrawListContract{
    interface View extends BaseView {
        void showData(BillBean bean);
        void showDataFailed(String msg);
    }
    abstract class Presenter extends BasePresenter<View> {
        /**
         * The empty onStart leaves loading entirely to explicit getWithdrawList calls.
         */
        @Override
        public void onStart() {
        }
        /**
         * The page and the page size are both Strings, for example "2" and "20" for the second
         * page of twenty.
         */
        public abstract void getWithdrawList(String page,String pageSize);
    }
}
