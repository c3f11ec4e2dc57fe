package com.dralabex.shihanbainian.modules.point.contract;

import com.dralabex.baselibrary.base.BasePresenter;
import com.dralabex.baselibrary.base.BaseView;
import com.dralabex.shihanbainian.modules.point.model.PointDrawData;

/**
 * Pairs the view and presenter for the barcode points draw. onStart is empty, so nothing is
 * fetched until getPointDrawData is called.
 */
public interface PointDrawContract {

    interface View extends BaseView {
        void showData(PointDrawData pointDrawData);

        void loadFail(String message);

        void loadError(String message);
    }

    abstract class Presenter extends BasePresenter<View> {
        public abstract void getPointDrawData(String barcode);

        @Override
        public void onStart() {

        }
    }
}
