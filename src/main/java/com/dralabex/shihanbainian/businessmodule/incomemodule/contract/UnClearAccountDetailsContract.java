/*
 * Contract for a detail screen that can load three kinds of record by id. Both income loaders
 * report through showInComeData, the settle-detail loader reports through showData, and all three
 * report errors through showDataFailed.
 */
package com.dralabex.shihanbainian.businessmodule.incomemodule.contract;

import com.dralabex.baselibrary.base.BasePresenter;
import com.dralabex.baselibrary.base.BaseView;
import com.dralabex.shihanbainian.businessmodule.incomemodule.model.UnClearAccountDetailsBean;

public interface UnClearAccountDetailsContract {
    interface View extends BaseView {
        void showData(UnClearAccountDetailsBean bean);
        /**
         * A separate callback from showData, so the view can render income details differently
         * even though both carry the same bean type.
         */
        void showInComeData(UnClearAccountDetailsBean bean);
        void showDataFailed(String msg);
    }
    abstract class Presenter extends BasePresenter<View> {
        @Override
        public void onStart() {
        }
        public abstract void getWaitSettleDetail(String id);
        public abstract void getInComeDetail(String id);
        /**
         * This method shares showInComeData with getInComeDetail, so the view cannot tell from the
         * callback which request answered.
         */
        public abstract void getInComeBankDetail(String id);
    }
}
