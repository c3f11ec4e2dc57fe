/*
 * Pairs the view and presenter for searching commission income by order number. Results arrive as
 * the same IncomeCommissionData that the paged list uses.
 */
package com.dralabex.shihanbainian.modules.income.contract;

import com.dralabex.baselibrary.base.BasePresenter;
import com.dralabex.baselibrary.base.BaseView;
import com.dralabex.shihanbainian.modules.income.model.IncomeCommissionData;

/**
 * 搜索结果
 */
public interface IncomeCommissionSearchResultContract {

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
         * Takes only a page number and an order number, both as strings.
         */
        public abstract void getIncomeCommissionData(String sh_page_no,String sh_order_no);
    }
}
