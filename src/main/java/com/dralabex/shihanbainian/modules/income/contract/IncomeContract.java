/*
 * Pairs the view and presenter for the income summary, which takes no parameters and yields one
 * IncomeData or a failure message.
 */
package com.dralabex.shihanbainian.modules.income.contract;

import com.dralabex.baselibrary.base.BasePresenter;
import com.dralabex.baselibrary.base.BaseView;
import com.dralabex.shihanbainian.modules.income.model.IncomeData;

public interface IncomeContract {

    interface View extends BaseView{
        void showData(IncomeData data);

        void loadError(String error);

        void loadFail(String error);
    }

    abstract class Presenter extends BasePresenter<View> {
        @Override
        public void onStart() {
        }

        /**
         * The request carries no paging or filter arguments.
         */
        public abstract void getIncomeData();
    }
}
