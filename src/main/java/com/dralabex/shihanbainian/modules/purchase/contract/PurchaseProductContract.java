/*
 * Pairs a view with a presenter for a purchase product screen: the presenter loads the listing and
 * a product's specification, adds items to the cart and confirms orders, and each result comes
 * back through one View callback.
 */
package com.dralabex.shihanbainian.modules.purchase.contract;

import com.dralabex.baselibrary.base.BasePresenter;
import com.dralabex.baselibrary.base.BaseView;
import com.dralabex.baselibrary.bean.goods.ProductSpecificationData;
import com.dralabex.baselibrary.bean.order.ConfirmOrderData;
import com.dralabex.baselibrary.bean.purchase.PurchaseProductData;

import java.util.Map;

public interface PurchaseProductContract {

    interface View extends BaseView {
        void showData(PurchaseProductData data);

        /**
         * operation says which request failed: PurchaseProductPresenter passes 0 for the listing,
         * 1 for the specification, 2 for add-to-cart and 3 for order confirmation.
         */
        void showFailure(int operation, String message);

        void showSpecificationData(ProductSpecificationData data);

        void successAddCart(Map<String, String> data);

        void confirmOrderSuccess(ConfirmOrderData data, String is_custody);
    }

    abstract class Presenter extends BasePresenter<View> {
        public abstract void getData();

        public abstract void getProductSpecification(String product_id);

        public abstract void addCart(String product_id, String num);

        public abstract void confirmOrder(String buyProduct, String buyType, String is_custody);

        @Override
        public void onStart() {}
    }

}
