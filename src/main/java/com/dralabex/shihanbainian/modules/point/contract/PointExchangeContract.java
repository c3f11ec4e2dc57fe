package com.dralabex.shihanbainian.modules.point.contract;

import com.dralabex.baselibrary.base.BasePresenter;
import com.dralabex.baselibrary.base.BaseView;
import com.dralabex.shihanbainian.modules.point.model.PointExchangeBean;

/**
 * Pairs the view and presenter for the paged point-exchange list. The presenter takes a token and
 * a page, and the view gets the whole response bean. onStart is empty, so loading waits for an
 * explicit call.
 */
public interface PointExchangeContract {

    interface View extends BaseView{

        void showData(PointExchangeBean pointExchangeData);

        void loadFail(String message);

        void loadError(String message);
    }

    abstract class Presenter extends BasePresenter<View> {
        public abstract void getPointExchangeData(String token, String page);
        @Override
        public void onStart() {
        }
    }
}
