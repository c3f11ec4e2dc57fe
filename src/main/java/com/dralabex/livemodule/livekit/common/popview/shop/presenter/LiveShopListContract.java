/*
 * Pairs the shop-list presenter's load, explain and delete requests with the two view callbacks
 * that receive either a new product list or a failure.
 */
package com.dralabex.livemodule.livekit.common.popview.shop.presenter;

import com.dralabex.baselibrary.base.BasePresenter;
import com.dralabex.commonbean.product.ProductMessage;

import java.util.List;

public interface LiveShopListContract {

    abstract class Presenter extends BasePresenter<View> {

        @Override
        public void onStart() {

        }

        /**
         * 获取商品列表
         */
        public abstract void getLiveShopList(String liveId, String bizType, String isMaster);

        /**
         * 商品讲解
         */
        public abstract void explainProduct(String roomId, String type, String productId, String bizType);

        /**
         * 删除商品
         */
        public abstract void deleteProduct(String roomId, String productId, String bizType);
    }

    //通知VIEW层渲染UI数据
    interface View {
        void showLiveShopList(List<ProductMessage> productArr);

        /**
         * tip is the message to show. code carries the server code only when a list load fails;
         * other failures pass an empty string.
         */
        void showLiveShopListFailed(String tip, String code);

    }
}
