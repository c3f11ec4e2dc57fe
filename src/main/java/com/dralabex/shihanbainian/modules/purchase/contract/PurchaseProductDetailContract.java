/*
 * Pairs a view with a presenter for a single product's detail screen, fetched by product id and
 * quantity. The presenter also loads specifications, adds to the cart and confirms orders, and
 * every failure, whatever the request, lands in the single showFailure callback.
 */
package com.dralabex.shihanbainian.modules.purchase.contract;

import com.dralabex.baselibrary.base.BasePresenter;
import com.dralabex.baselibrary.base.BaseView;
import com.dralabex.baselibrary.bean.goods.ProductSpecificationData;
import com.dralabex.baselibrary.bean.goods.SimpleProductDetailData;
import com.dralabex.baselibrary.bean.order.ConfirmOrderData;

import java.util.Map;

public interface PurchaseProductDetailContract {
    interface View extends BaseView {
        void showData(SimpleProductDetailData bean);

        void showFailure(String message);

        void showSpecificationData(ProductSpecificationData data);

        void successAddCart(Map<String, String> data);

        /**
         * is_custody is handed back unchanged from the confirmOrder call, so the view can tell
         * which custody value the order used.
         */
        void confirmOrderSuccess(ConfirmOrderData data, String is_custody);
    }

    abstract class Presenter extends BasePresenter<View> {
        public abstract void getData(String sh_product_id, String num);

        public abstract void getProductSpecification(String product_id);

        public abstract void addCart(String product_id, String num);

        public abstract void confirmOrder(String buyProduct, String buyType, String is_custody);

        @Override
        public void onStart() {}
    }
}
