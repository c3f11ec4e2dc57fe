/*
 * Declares the contract for the store home screen. The presenter loads a page of the store listing
 * with sort and search options, toggles the store as a favourite, and claims a coupon. The view
 * receives each result or a failure message.
 */
package com.dralabex.shihanbainian.modules.shop.contract;

import com.dralabex.baselibrary.base.BasePresenter;
import com.dralabex.baselibrary.base.BaseView;
import com.dralabex.shihanbainian.modules.shop.beans.StoreBean;

public interface StoreContract {

    public abstract class Presenter extends BasePresenter<View> {

        @Override
        public void onStart() {

        }

        public abstract void collectShop(String id);

        public abstract void removeCollect(String id);

        public abstract void getSeller(String shop_id, int page, String sort_field, String sort_order, String search);

        /**
         * 领取优惠券
         */
        public abstract void pickUpSalesrule(String coupon_code, String parentProductId);
    }

    public interface View extends BaseView {

        void getSellerFailed(String msg);

        void getSellerResult(StoreBean data);

        void collectSuccess(boolean isSuccess);

        /**
         * Receives the coupon code that was sent, together with the server's message, so the view
         * can tell which coupon was claimed.
         */
        void pickUpSalesruleSuccess(String coupon_code, String msg);

        void pickUpSalesruleFailed(String msg);
    }
}
