/*
 * Contract for one screen that can show either a withdrawal record or an unfreeze record by id,
 * each with its own typed callback.
 */
package com.dralabex.shihanbainian.businessmodule.incomemodule.contract;

import com.dralabex.baselibrary.base.BasePresenter;
import com.dralabex.baselibrary.base.BaseView;
import com.dralabex.shihanbainian.businessmodule.incomemodule.model.UnfreezeDetailsBean;
import com.dralabex.shihanbainian.businessmodule.incomemodule.model.WithdrawDetailsBean;

public interface WithdrawDetailsContract {
    interface View extends BaseView {
        void showWithdrawData(WithdrawDetailsBean bean);
        void showUnfreezeData(UnfreezeDetailsBean bean);
        /**
         * One failure callback serves both loaders, so the view cannot tell from it which request
         * failed.
         */
        void showDataFailed(String msg);
    }
    abstract class Presenter extends BasePresenter<View> {
        @Override
        public void onStart() {
        }
        public abstract void getWithdrawDetails(String id);
        public abstract void getUnfreezeDetails(String id);
    }
}
