/*
 * Declares the view callbacks and the presenter entry point for loading one page of the customer's
 * exchange records, chosen by token and page index.
 */
package com.dralabex.shihanbainian.businessmodule.minemodule.point.contract;

import com.dralabex.baselib.presenter.GZGBasePresenter;
import com.dralabex.baselib.presenter.IGZGBaseView;
import com.dralabex.shihanbainian.businessmodule.minemodule.point.model.PointExchangeBean;

/**
 * @ClassName PointExchangeContract
 */
public interface PointExchangeContract {
    interface View extends IGZGBaseView {
        void loadError(String msg);

        void showData(PointExchangeBean pointExchangeBean);

        void loadFail(String msg);
    }

    abstract class Presenter extends GZGBasePresenter<View> {
        /**
         * The result reaches the view through showData on success or through loadFail otherwise.
         */
        public abstract void getPointExchangeData(String customerToken, String pageIndex);
    }
}
