/*
 * Declares the MVP contract for the shopping cart. The presenter loads cart entries, updates their
 * quantity, collects them, deletes them and confirms an order, and each call takes a
 * ProgressLoginDialog. The view has one success callback and one failure callback per operation.
 * onStart is empty, so nothing is fetched until a presenter method is called.
 */
package com.dralabex.shihanbainian.modules.cart.contract;

import com.dralabex.baselibrary.base.BasePresenter;
import com.dralabex.baselibrary.base.BaseView;
import com.dralabex.baselibrary.bean.order.ConfirmOrderData;
import com.dralabex.shihanbainian.base.ProgressLoginDialog;
import com.dralabex.shihanbainian.modules.cart.beans.ShopCartBean;

public interface ShopCartContract {
    abstract class Presenter extends BasePresenter<View> {
        @Override
        public void onStart() {

        }
        /**
         * 获取购物车列表
         * @param loading
         */
        public abstract void getShopCartList(String productMainId, ProgressLoginDialog loading);

        /**
         * 更新购物车商品
         */
        public abstract void updateShopCartList(String cartId, String num, ProgressLoginDialog loading);
        /**
         * 收藏购物车商品
         */
        public abstract void collectShopCartList(String cartId, ProgressLoginDialog loading);
        /**
         * 删除购物车商品
         */
        public abstract void deleteShopCartList(String cartId, ProgressLoginDialog loading);
        /**
         * 确认订单-获取订单号
         */
        public abstract void confirm_order(String productJson, String type, String saleType, ProgressLoginDialog loading);
    }

    interface View extends BaseView {

        void showShopCartList(ShopCartBean cartBean);

        void showShopCartListFailed(String msg);

        void updateShopCartList();

        void updateShopCartListFailed(String msg);

        void collectShopCartList();

        void collectShopCartListFailed(String msg);

        void deleteShopCartList();

        void deleteShopCartListFailed(String msg);

        /**
         * Alongside the ConfirmOrderData from the server, the presenter passes back the
         * productJson string it sent, unchanged.
         */
        void confirm_order_success(ConfirmOrderData data, String productJson);

        void confirm_order_failed(String msg);
    }
}
