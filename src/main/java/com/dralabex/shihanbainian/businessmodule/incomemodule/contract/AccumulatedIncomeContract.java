/*
 * Pairs a view and a presenter for accumulated income data. The presenter's getDealerData loads
 * the data, and the view receives it through showData or a message through showDataFailed.
 */
package com.dralabex.shihanbainian.businessmodule.incomemodule.contract;

import com.dralabex.baselibrary.base.BasePresenter;
import com.dralabex.baselibrary.base.BaseView;
import com.dralabex.shihanbainian.businessmodule.incomemodule.model.AccumulatedIncomeBean;

public interface AccumulatedIncomeContract {

    interface View extends BaseView {
        void showData(AccumulatedIncomeBean data);
        void showDataFailed(String msg);
    }

    abstract class Presenter extends BasePresenter<AccumulatedIncomeContract.View> {
        @Override
        public void onStart(){

        }
        public abstract void getDealerData();
    }
}
