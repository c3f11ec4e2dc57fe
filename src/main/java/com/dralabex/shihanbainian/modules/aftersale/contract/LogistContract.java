/*
 * Declares the logistics tracking screen. The presenter's getTrackDetail fetches tracking for a
 * shop, order and id, and the view receives the result through its own getTrackDetail callback.
 */
package com.dralabex.shihanbainian.modules.aftersale.contract;

import com.dralabex.baselibrary.base.BasePresenter;
import com.dralabex.baselibrary.base.BaseView;
import com.dralabex.baselibrary.bean.aftersale.ExpressBean;

public interface LogistContract {
    interface View extends BaseView{
        void getTrackDetail(ExpressBean expressBean);
    }

    abstract class Presenter extends BasePresenter<View>{
        @Override
        public void onStart() {
        }

        public abstract void getTrackDetail(String shopId, String orderNo, String id);
    }
}
