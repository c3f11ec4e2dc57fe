/*
 * Declares the shopping cart screen's two sides: a presenter that sends cart requests and a View
 * that gets each result back through a matching success or failure callback.
 */
package com.dralabex.shihanbainian.modules.shopcart.contract;

import com.dralabex.baselibrary.base.BasePresenter;
import com.dralabex.baselibrary.base.BaseView;
import com.dralabex.shihanbainian.modules.order.beans.ConfirmCartBean;
import com.dralabex.shihanbainian.modules.order.beans.RemoveCartBean;
import com.dralabex.shihanbainian.modules.order.beans.ShopCartBean;
import com.dralabex.shihanbainian.modules.order.beans.UpdateCartBean;

import io.reactivex.annotations.NonNull;

public interface ShopCartContract {
    interface View extends BaseView {
        /**
         * The second argument holds the item id on success, but ShopCartPresenter puts the server
         * message there on failure.
         */
        void showCollectSuccess(boolean isSuccess,String id);
        void showShopCartList(ShopCartBean.DataBean bean);
        void removeCartSuccess(RemoveCartBean.DataBean bean);
        void removeCartFailed();
        void updateCartSuccess(UpdateCartBean.DataBean bean);
        void updateCartFailed();
        /**
         * Gets the data from a price recalculation; ShopCartPresenter also passes the same data to
         * showShopCartList.
         */
        void showCaculatePrice(ShopCartBean.DataBean bean);
        void showCaculatePriceFailed();
        void confirmCartSuccess(ConfirmCartBean.DataBean bean);

        void confirmGoodsFailed(String msg);

        void failed(String msg);
    }

    abstract class Presenter extends BasePresenter<View> {
        /**
         * An empty onStart means nothing is requested when the presenter starts; each request
         * begins in one of the abstract methods below.
         */
        @Override
        public void onStart() {
        }
        public abstract void getShopCartList(String user_token, String mobile);
        public abstract void addFavorite(@NonNull String token, String goodsId, @android.support.annotation.NonNull String id, @android.support.annotation.NonNull String baseUrl);
        public abstract void deleteGoods(String[] gid);
        public abstract void updateCart(String cartId, String num);
        public abstract void calculateCartPrice(String nopname, String[] gids);
        public abstract void confirmGoods(String userName, String user_token, String[] gids);
    }
}
