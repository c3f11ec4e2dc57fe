/*
 * Declares the points home contract: the presenter loads the summary with no arguments, and the
 * view gets the data through showData or an error text through loadFail.
 */
package com.dralabex.shihanbainian.businessmodule.minemodule.point.contract;

import com.dralabex.baselib.presenter.GZGBasePresenter;
import com.dralabex.baselib.presenter.IGZGBaseView;
import com.dralabex.shihanbainian.businessmodule.minemodule.point.model.PointMainBean;

/**
 * @ClassName PointMainContract
 */
public interface PointMainContract {
    interface View extends IGZGBaseView {
        void showData(PointMainBean pointMainBean);

        void loadFail(String msg);
    }

    abstract class Presenter extends GZGBasePresenter<View> {
        public abstract void getPointMain();

    }
}
