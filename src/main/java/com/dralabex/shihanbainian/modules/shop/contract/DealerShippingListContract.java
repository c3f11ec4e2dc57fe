/*
 * Declares the delivery-option screen for a product: list the options, mark one as the default, or
 * select one for a product. Loading reports a list or a failure text, while the two write actions
 * report only a success flag.
 */
package com.dralabex.shihanbainian.modules.shop.contract;

import com.dralabex.baselibrary.base.BasePresenter;
import com.dralabex.baselibrary.base.BaseView;
import com.dralabex.baselibrary.bean.shop.DealerShippingItemBean;

import java.util.List;

public interface DealerShippingListContract {

    interface View extends BaseView {

        void showData(List<DealerShippingItemBean> beans);

        void showFailure(String tips);

        /**
         * Carries only a flag; the presenter shows any failure reason as a toast itself.
         */
        void defaultResult(boolean isSuccess);

        /**
         * Same pattern as defaultResult, for selecting an option for a product.
         */
        void showSelectResult(boolean isSucess);

    }

    abstract class Presenter extends BasePresenter<View> {

        public abstract void getShippingList(String productId);

        public abstract void setDefault(String id);

        public abstract void selectShipping(String productId, String id);

        @Override
        public void onStart() {

        }
    }
}
