/*
 * Declares the contract for loading one page of point records for the user given by a token,
 * filtered by a type value.
 */
package com.dralabex.shihanbainian.businessmodule.minemodule.point.contract;

import com.dralabex.baselib.presenter.GZGBasePresenter;
import com.dralabex.baselib.presenter.IGZGBaseView;
import com.dralabex.shihanbainian.businessmodule.minemodule.point.model.PointNotesData;

/**
 * @ClassName PointNotesContract
 */
public interface PointNotesContract {
    interface View extends IGZGBaseView {

        void loadError(String msg);

        void showData(PointNotesData pointNotesData);

        void loadFail(String msg);
    }

    abstract class Presenter extends GZGBasePresenter<View> {
        /**
         * The view receives a PointNotesData page through showData or a message through loadFail.
         */
        public abstract void getPointNotesData(String userToken, String pageIndex, String shType);
    }
}
