/*
 * Pairs a View callback interface with an abstract Presenter bound to it through
 * BasePresenter<View>. Each abstract request method ends in one or more View callbacks, which
 * GoodsDetailPresenter invokes on mView once the response arrives. Because onStart is empty,
 * nothing is requested until the screen calls a method.
 */
package com.dralabex.shihanbainian.modules.goods.contract;

import android.support.annotation.NonNull;

import com.dralabex.baselibrary.base.BasePresenter;
import com.dralabex.baselibrary.base.BaseView;
import com.dralabex.baselibrary.bean.goods.GoodDetailBean;
import com.dralabex.baselibrary.bean.goods.GoodsCommentBean;
import com.dralabex.baselibrary.bean.goods.ProductTeamBean;
import com.dralabex.baselibrary.bean.goods.ProductTeamViewBean;
import com.dralabex.shihanbainian.modules.order.beans.ConfirmCartBean;

import java.util.Map;

public interface GoodsDetailContract {

    interface View extends BaseView{

        void showGoodDetail(GoodDetailBean.DataBean dataBean);
        //收藏成功
        void showCollectSuccess();
        //取消收藏成功
        void showRemoveCollectSuccess();
        //立即购买成功或者加入购物车成功
        void addCartSuccess();
        //获取商品评论数据成功
        void showGoodsComment(GoodsCommentBean.DataBean dataBean);
        //创建订单页数据成功
        void confirmCartSuccess(ConfirmCartBean.DataBean dataBean);
        /**
         * Receives the sh_type of the add-by-URL favourite response; addFavoriteFailed covers any
         * non-zero code.
         */
        void addFavoriteSuccess(String shType);
        void addFavoriteFailed();
        /**
         * Shows the server message when the detail or add-to-cart request returns a code other
         * than "0".
         */
        void showMsg(String msg);
        void addShareSuccess();
        void showTeamList(ProductTeamBean.DataBean dataBean);
        void showTeamFailed();
        void showProductViewBeanFail();
        void showProductViewBean(ProductTeamViewBean.DataBean dataBean);
        /**
         * Called with the server message when confirmOrder answers without data; a response with
         * data goes to confirmCartSuccess instead.
         */
        void buyRightNowSuccess(String msg);
        /**
         * The data map is the server's map for response code 20002 and null for code 0.
         */
        void pickUpSalesruleSuccess(String couponCode,String msg, Map<String, String> data);
    }

    /**
     * onStart is left empty, so binding the presenter starts no request.
     */
    abstract class Presenter extends BasePresenter<View>{
        @Override
        public void onStart() {

        }
        public abstract void getGoodsDetail(@NonNull String goodId);
        public abstract void addFavorite(@NonNull String goodId,@NonNull String uuid, @NonNull String type );
        public abstract void removeFavorite(@NonNull String goodId,@NonNull String uuid, @NonNull String type);
        public abstract void addToCart(@NonNull String goodId, @NonNull String uuid, @NonNull String from);
        public abstract void getCommentList( String refer_code, String page, String pageSize ,String productId);
        /**
         * Overload of addFavorite that posts a goods URL instead of an id and a type.
         */
        public abstract void addFavorite( String goodsUrl);
        public abstract void addShareInfo(String url);
        public abstract void productTeam( String productId,String page,String pageSize);
        public abstract void productTeamView( String teamId);
        public abstract void buyRightNow(String type,String productId ,String num ,String className,String originalPrice,String regularPrice);
        public abstract void pickUpSalesrule(String coupon_code);

    }
}
