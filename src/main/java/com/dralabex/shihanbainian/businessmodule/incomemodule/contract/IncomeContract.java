/*
 * View separates two failures: IncomeContractPresenter sends a server answer with an error code to
 * loadFail and a failed request to loadError.
 */
package com.dralabex.shihanbainian.businessmodule.incomemodule.contract;

import com.dralabex.baselib.presenter.GZGBasePresenter;
import com.dralabex.baselib.presenter.IGZGBaseView;
import com.dralabex.shihanbainian.businessmodule.incomemodule.model.IncomeMainBean;

/**
 * Contract of the income main screen: one request for the whole page.
 */
public interface IncomeContract {

    interface View extends IGZGBaseView {
        void showData(IncomeMainBean data);

        void loadFail(String message);

        void loadError(String message);
    }

    /**
     * The single request loads the whole page, so a refresh calls getIncomeData again.
     */
    abstract class Presenter extends GZGBasePresenter<View> {
        public abstract void getIncomeData();
    }
}
