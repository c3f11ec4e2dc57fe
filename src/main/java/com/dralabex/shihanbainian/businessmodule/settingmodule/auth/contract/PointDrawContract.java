/*
 * Pairs a view and a presenter for loading PointDrawData by a code. The presenter does the fetch
 * and answers through the view, calling showData with the data on success and loadFail with a
 * message otherwise.
 */
package com.dralabex.shihanbainian.businessmodule.settingmodule.auth.contract;

import com.dralabex.baselib.presenter.GZGBasePresenter;
import com.dralabex.baselib.presenter.IGZGBaseView;
import com.dralabex.shihanbainian.businessmodule.minemodule.point.model.PointDrawData;

public interface PointDrawContract {


    interface View extends IGZGBaseView {

        void showData(PointDrawData data);

        void loadFail(String msg);

        void loadError(String msg);
    }

    abstract class Presenter extends GZGBasePresenter<View> {
        public abstract void getPointDrawData(String code);
    }
}
