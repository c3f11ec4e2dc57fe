/*
 * Declares the shipping-detail screen: the presenter loads one delivery record by id, and the view
 * gets the record or a failure text. onStart does nothing, so loading waits for an explicit call.
 */
package com.dralabex.shihanbainian.modules.shop.contract;

import com.dralabex.baselibrary.base.BasePresenter;
import com.dralabex.baselibrary.base.BaseView;
import com.dralabex.baselibrary.bean.shop.DealerShippingDetailBean;

public interface DealerShippingDetailContract {

    interface View extends BaseView {

        void showData(DealerShippingDetailBean itemBean);

        void showFailure(String tips);

    }

    abstract class Presenter extends BasePresenter<View> {

        public abstract void getShippingDetail(String id);

        @Override
        public void onStart() {

        }
    }
}
