/*
 * Pairs the view and presenter for the after-sale service screen. The presenter loads the service
 * info and reports back through showAfterSaleServeInfo or showFail; onStart does nothing.
 */
package com.dralabex.shihanbainian.modules.aftersale.contract;

import com.dralabex.baselibrary.base.BasePresenter;
import com.dralabex.baselibrary.base.BaseView;
import com.dralabex.baselibrary.bean.aftersale.AfterSaleServeInfoBean;

public interface AfterSaleServeContract {
    interface View extends BaseView{
        void showFail(String message);

        void showAfterSaleServeInfo(AfterSaleServeInfoBean afterSaleServeBean);
    }

    abstract class Presenter extends BasePresenter<View>{
        @Override
        public void onStart() {

        }

        /**
         * The three identifiers are passed unchanged to the service request.
         */
        public abstract void getAfterSaleServeList(String afterSaleNo, String orderNo, String productId);
    }
}
