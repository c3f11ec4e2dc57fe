package com.dralabex.shihanbainian.modules.point.contract;

import com.dralabex.baselibrary.base.BasePresenter;
import com.dralabex.baselibrary.base.BaseView;
import com.dralabex.shihanbainian.modules.point.model.PointNotesData;

/**
 * Pairs the view and presenter for the paged points history. The presenter takes a token, a type
 * and a page, and the view gets the data part of the response. onStart is empty, so nothing loads
 * until getPointNotesData is called.
 */
public interface PointNotesContract {

    interface View extends BaseView {
        void showData(PointNotesData pointNotesData);

        void loadFail(String message);

        void loadError(String message);
    }

    abstract class Presenter extends BasePresenter<View> {
        public abstract void getPointNotesData(String token, String type, String page);
        @Override
        public void onStart() {
        }
    }
}
