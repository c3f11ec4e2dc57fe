package com.dralabex.shihanbainian.modules.point.contract;

import com.dralabex.baselibrary.base.BasePresenter;
import com.dralabex.baselibrary.base.BaseView;
import com.dralabex.shihanbainian.modules.point.model.PointProductData;

/**
 * Pairs the view and presenter for the point-store product list. The presenter takes a version
 * string, and the view gets the data part of the response. onStart is empty, so loading waits for
 * getPointProductsData.
 */
public interface PointProductsContract {

    interface View extends BaseView{

        void showData(PointProductData pointProductData);

        void loadFail(String message);

        void loadError(String message);
    }

    abstract class Presenter extends BasePresenter<View> {
        public abstract void getPointProductsData(String version);
        @Override
        public void onStart() {
        }
    }
}
