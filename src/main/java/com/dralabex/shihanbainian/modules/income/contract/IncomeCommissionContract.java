/*
 * Pairs the view and presenter for the paged commission income list. The presenter fetches one
 * page with the given filters and reports the result through showData or loadFail.
 */
package com.dralabex.shihanbainian.modules.income.contract;

import com.dralabex.baselibrary.base.BasePresenter;
import com.dralabex.baselibrary.base.BaseView;
import com.dralabex.shihanbainian.modules.income.model.IncomeCommissionData;

/**
 * 获取佣金收入列表
 */
public interface IncomeCommissionContract {

    interface View extends BaseView{
        void showData(IncomeCommissionData data);

        void loadError(String error);

        void loadFail(String error);
    }

    abstract class Presenter extends BasePresenter<View> {
        @Override
        public void onStart() {
        }

        /**
         * All six filters are strings, page number and size included, and the presenter passes
         * them unchanged into the request.
         */
        public abstract void getIncomeCommissionData(String sh_page_no, String sh_page_size, String sh_time_flag, String sh_year, String sh_month, String sh_type);
    }
}
