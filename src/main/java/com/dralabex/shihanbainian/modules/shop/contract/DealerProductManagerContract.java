/*
 * Declares the product-management screen: the presenter loads keyword-filtered, sorted pages of
 * dealer products and fetches share data for one product, and the view receives a page, a failure
 * text or a share outcome.
 */
package com.dralabex.shihanbainian.modules.shop.contract;

import com.dralabex.baselibrary.base.BasePresenter;
import com.dralabex.baselibrary.base.BaseView;
import com.dralabex.baselibrary.bean.shop.DealerProductManagerData;
import com.dralabex.commonbean.product.ShareProductDataBean;

public interface DealerProductManagerContract {

    interface View extends BaseView {

        void showData(DealerProductManagerData productManagerData);

        void showDataFailed(String tips);

        /**
         * The presenter passes a null bean whenever isSuccess is false.
         */
        void showShareData(boolean isSuccess, ShareProductDataBean shareProductDataBean);


    }

    abstract class Presenter extends BasePresenter<View> {

        public abstract void getProductList(String keyword, int page, String sort);

        public abstract void getProductShare(String productId);

        @Override
        public void onStart() {

        }

    }

}
