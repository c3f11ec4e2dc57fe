/*
 * Implements the cart presenter. Each method builds its request parameters, subscribes to the
 * matching RetrofitUtil call through toSubscribe, and adds the returned Disposable to mRxManager.
 * Each response goes to the success or failure callback on mView, and most handlers then copy the
 * server's cart count into the shared static Config.CART_NUM. Network errors go to
 * ThrowableConsumer, not to the view callbacks. Every request except confirmGoods sends a Unix
 * timestamp in seconds.
 */
package com.dralabex.shihanbainian.modules.shopcart.contract;

import android.text.TextUtils;

import com.dralabex.shihanbainian.Config;
import com.dralabex.common.bean.base.CommonBaseBean;
import com.dralabex.shihanbainian.base.BaseBean;
import com.dralabex.baselib.presenter.ThrowableConsumer;
import com.dralabex.shihanbainian.httpservice.RetrofitUtil;
import com.dralabex.shihanbainian.modules.order.beans.ConfirmCartBean;
import com.dralabex.shihanbainian.modules.order.beans.RemoveCartBean;
import com.dralabex.shihanbainian.modules.order.beans.ShopCartBean;
import com.dralabex.shihanbainian.modules.order.beans.UpdateCartBean;

import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.HashMap;
import java.util.Map;

public class ShopCartPresenter extends ShopCartContract.Presenter {
    @Override
    public void getShopCartList(String user_token,String mobile) {
        // Dividing by 1000 gives whole seconds, so 1,700,000,000,123 ms becomes 1,700,000,000.
        long timeStamp = System.currentTimeMillis()/1000;
        Disposable disposable = toSubscribe(RetrofitUtil.getInstance().getShopCartList(mobile,String.valueOf(timeStamp)), new Consumer<ShopCartBean>() {
            @Override
            public void accept(@NonNull ShopCartBean bean) throws Exception {
                // The view is updated only when both the body and its data are present.
                if(bean!=null&&bean.getData()!=null){

                    mView.showShopCartList(bean.getData());
                }
                // The cart count comes as a string and is parsed into Config.CART_NUM only when it
                // is non-empty, so a missing count keeps the previous value.
                if(!TextUtils.isEmpty(bean.getArgs().getCart_num())){
                    Config.CART_NUM = Integer.valueOf(bean.getArgs().getCart_num());
                }
            }
        }, new ThrowableConsumer());
        mRxManager.add(disposable);
    }

    @Override
    public void addFavorite(@NonNull String user_token, String goodsId, @android.support.annotation.NonNull String id, @android.support.annotation.NonNull String baseUrl) {
        long timeStamp = System.currentTimeMillis()/1000;
        Disposable disposable = toSubscribe(RetrofitUtil.getInstance().addFavorite(String.valueOf(timeStamp),goodsId,baseUrl), new Consumer<CommonBaseBean>() {
            @Override
            public void accept(@NonNull CommonBaseBean bean) throws Exception {
                // This endpoint reports success as the string code "0". On success the view gets
                // the caller's id back; on failure the same argument carries the server message.
                if("0".equals(bean.getCode())){
                    mView.showCollectSuccess(true,id);
                }else{
                    mView.showCollectSuccess(false,bean.getMsg());
                }
            }
        },new ThrowableConsumer(){
            // Errors get only the default ThrowableConsumer handling, so the view gets no
            // showCollectSuccess call.
            @Override
            public void accept(@NonNull Throwable throwable) throws Exception {
                super.accept(throwable);

            }
        });
        mRxManager.add(disposable);
    }

    /**
     * 删除购物车的商品
     * @param gid
     */
    @Override
    public void deleteGoods(String[] gid) {
        long timeStamp = System.currentTimeMillis()/1000;
        // Builds a comma-separated id list: {"3","7","9"} gives "3,7,9". A null or empty array
        // leaves the list empty, and the request is still sent.
        String cartids = "";
        if(gid!=null){
            for(int i=0;i<gid.length;i++){
                if(i==0){
                    cartids= cartids+gid[i];
                }else{
                    cartids = cartids+","+gid[i];
                }

            }
        }

        Disposable disposable = toSubscribe(RetrofitUtil.getInstance().removeToCart(cartids,
                String.valueOf(timeStamp)), new Consumer<RemoveCartBean>() {
            @Override
            public void accept(@NonNull RemoveCartBean bean) throws Exception {
                // The remove and update responses use an integer code, unlike the string "0" that
                // addFavorite and confirmGoods check.
                if(bean.getCode()==0){
                    mView.removeCartSuccess(bean.getData());
                }else{
                    mView.removeCartFailed();
                }
                // Adding "" turns the count into a string for the emptiness check. The count is
                // then parsed into Config.CART_NUM whether or not the removal succeeded.
                if(!TextUtils.isEmpty(bean.getArgs().getCart_num()+"")){
                    Config.CART_NUM = Integer.valueOf(bean.getArgs().getCart_num());
                }
            }
        },new ThrowableConsumer());
        mRxManager.add(disposable);
    }

    /**
     * 修改数量
     * @param cid
     * @param num
     */
    @Override
    public void updateCart(String cid, String num) {
        long timeStamp = System.currentTimeMillis()/1000;
        Map<String ,String> map = new HashMap<>();
        // The cart id goes inside the form key: cid "12" and num "3" send carts[12]=3, alongside
        // the timestamp.
        map.put("carts["+cid+"]",num);
        map.put("timeStamp",String.valueOf(timeStamp));
        Disposable disposable = toSubscribe(RetrofitUtil.getInstance().updateCart(map), new Consumer<UpdateCartBean>() {
            @Override
            public void accept(@NonNull UpdateCartBean bean) throws Exception {
                if(bean.getCode()==0){
                    mView.updateCartSuccess(bean.getData());
                }else{
                    mView.updateCartFailed();
                }

                if(!TextUtils.isEmpty(bean.getArgs().getCart_num()+"")){
                    Config.CART_NUM = Integer.valueOf(bean.getArgs().getCart_num());
                }
            }
        },new ThrowableConsumer());
        mRxManager.add(disposable);
    }

    @Override
    public void calculateCartPrice(String nopname, String[] gids) {
        long timeStamp = System.currentTimeMillis()/1000;
        Disposable disposable = toSubscribe(RetrofitUtil.getInstance().calculateCartPrice(gids,
                String.valueOf(timeStamp)), new Consumer<ShopCartBean>() {
            @Override
            public void accept(@NonNull ShopCartBean bean) throws Exception {
                // A priced response feeds both the price display and a full list refresh with the
                // same data; a missing body or data goes to the failure callback.
                if(bean!=null&&bean.getData()!=null){
                    mView.showCaculatePrice(bean.getData());
                    mView.showShopCartList(bean.getData());
                }else{
                    mView.showCaculatePriceFailed();
                }
                if(!TextUtils.isEmpty(bean.getArgs().getCart_num()))
                    Config.CART_NUM = Integer.valueOf(bean.getArgs().getCart_num());
            }
        },new ThrowableConsumer());
        mRxManager.add(disposable);
    }

    @Override
    public void confirmGoods(String userName, String user_token, String[] gids) {

        // user_token is sent under address_id and userName under customerid; gids go to
        // confirmOrder as a separate argument.
        Map<String ,String > paramsMap = new HashMap<>();
        paramsMap.put("address_id", user_token);
        paramsMap.put("customerid", userName);
        Disposable disposable = toSubscribe(RetrofitUtil.getInstance().confirmOrder(paramsMap, gids), new Consumer<ConfirmCartBean>() {
            @Override
            public void accept(@NonNull ConfirmCartBean bean) throws Exception {
                // Confirm uses the string code "0" for success and passes the server message to
                // the view on failure.
                if ("0".equals(bean.getCode())){
                    mView.confirmCartSuccess(bean.getData());
                }else {
                    mView.confirmGoodsFailed(bean.getMsg());
                }
                if(!TextUtils.isEmpty(bean.getArgs().getCart_num()))
                    Config.CART_NUM = Integer.valueOf(bean.getArgs().getCart_num());
            }
        },new ThrowableConsumer());
        mRxManager.add(disposable);
    }
}
