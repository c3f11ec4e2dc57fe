package com.dralabex.shihanbainian.businessmodule.incomemodule.contract;

import com.dralabex.baselib.presenter.GZGBasePresenter;
import com.dralabex.baselib.presenter.IGZGBaseView;
import com.dralabex.shihanbainian.businessmodule.incomemodule.model.IncomeCommissionNewBean;

/**
 * Contract of the commission order list and its search: one paged, filtered request.
 */
public interface IncomeCommissionContract {

    interface View extends IGZGBaseView {
        void showData(IncomeCommissionNewBean data);

        void loadFail(String msg);
    }

    abstract class Presenter extends GZGBasePresenter<View> {
        /**
         * Empty filters are sent blank; page counts from "1".
         */
        public abstract void getIncomeCommissionData(String page, String profit_status, String product_type,
                                                     String money_type, String time_type, String profit_type,
                                                     String keyword, String is_contributor);
    }
}
