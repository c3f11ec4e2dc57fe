/*
 * Declares the contract for loading point products by type. Unlike the other point contracts here,
 * its view and presenter build on BaseView and BasePresenter.
 */
package com.dralabex.shihanbainian.businessmodule.minemodule.point.contract;

import com.dralabex.baselibrary.base.BasePresenter;
import com.dralabex.baselibrary.base.BaseView;
import com.dralabex.shihanbainian.businessmodule.minemodule.point.model.PointProductData;

/**
 *@ClassName PointProductsContract
 */
public interface PointProductsContract {
    interface View extends BaseView {
        void loadError(String msg);

        void showData(PointProductData pointExchangeBean);

        void loadFail(String msg);
    }

    abstract class Presenter extends BasePresenter<View> {
        public abstract void getPointProductsData(String type);

        /**
         * onStart is empty, so this class starts no load by itself and loading waits for
         * getPointProductsData.
         */
        @Override
        public void onStart() {

        }
    }
}
