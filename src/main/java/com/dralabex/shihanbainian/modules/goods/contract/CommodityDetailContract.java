/*
 * Declares the product detail screen's view callbacks and the presenter requests that drive them:
 * loading details, favorites, cart, order confirmation, coupon pickup and share data. Most
 * requests have a success and failure callback pair, and adding and removing a favorite share
 * favoriteFailed. onStart does nothing, so every load starts from an explicit call.
 */
package com.dralabex.shihanbainian.modules.goods.contract;

import android.support.annotation.NonNull;

import com.dralabex.baselibrary.base.BasePresenter;
import com.dralabex.baselibrary.base.BaseView;
import com.dralabex.baselibrary.bean.goods.CommodityDetailData;
import com.dralabex.baselibrary.bean.order.ConfirmOrderData;
import com.dralabex.commonbean.product.ShareProductDataBean;
import com.dralabex.shihanbainian.businessmodule.equitymodule.eqselpop.bean.EquityPackagePopBean;
import com.dralabex.shihanbainian.modules.cart.beans.AddShopCartBean;

public interface CommodityDetailContract {
    interface View extends BaseView {
        void showCommodityDetail(CommodityDetailData data);

        void getCommodityDetailFailed(String msg);

        /**
         * Receives the package popup data together with the seven values the presenter was called
         * with, unchanged.
         */
        void getCommodityPackageSuccess(EquityPackagePopBean bean, String productId, String product_skus, String count, int i, String mSubscribeCouponId, String pageTitle, String max_discount_coupon_id);

        void getCommodityPackageFailed();

        void addFavoriteSuccess();

        void removeFavoriteSuccess();

        void favoriteFailed(String msg);

        void addCartSuccess(AddShopCartBean bean);

        void addCartFailed(String msg);

        /**
         * The third argument is packageId for codes 0 and 20001 but the server message for code
         * 40002, so code tells which one it holds.
         */
        void confirm_order_success(ConfirmOrderData data, String code, String packageId);

        void confirm_order_failed(String msg);

        void pickUpSalesruleSuccess(String couponCode, String msg);

        void pickUpSalesruleFailed(String msg);

        void getProductShare(ShareProductDataBean data);

    }

    abstract class Presenter extends BasePresenter<View> {

        @Override
        public void onStart() {

        }

        public abstract void getCommodityDetail(@NonNull String productId, String couponId);

        public abstract void addFavorite(String productId);

        public abstract void removeFavorite(String productId);

        public abstract void addCart(String productId, String count);

        /**
         * The implementation sends the third argument to the server as sale_type.
         */
        public abstract void confirm_order(String buy_product, String buy_type, String max_discount_coupon_id, String packageId);

        public abstract void pickUpSalesrule(String couponCode, String productId);

        public abstract void productShare(String productId);
    }
}
