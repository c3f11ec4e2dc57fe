/*
 * Contract for a paged list screen: the view receives either an UnClearAccountBean or a failure
 * message, and the presenter loads one page at a time.
 */
package com.dralabex.shihanbainian.businessmodule.incomemodule.contract;

import com.dralabex.baselibrary.base.BasePresenter;
import com.dralabex.baselibrary.base.BaseView;
import com.dralabex.shihanbainian.businessmodule.incomemodule.model.UnClearAccountBean;

public interface UnClearAccountContract {
    interface View extends BaseView {
        void showData(UnClearAccountBean bean);
        void showDataFailed(String msg);
    }
    abstract class Presenter extends BasePresenter<View> {
        /**
         * The empty onStart leaves getWaitSettleList as the only method a subclass has to
         * implement.
         */
        @Override
        public void onStart() {
        }
        /**
         * The page number is passed as a String and sent on unchanged to the request.
         */
        public abstract void getWaitSettleList(String page);
    }
}
