/*
 * Loads a seller page by URL and adds or removes the seller as a favourite, all through
 * RetrofitUtil and toSubscribe, with the disposables kept in mRxManager. The favourite calls reuse
 * the same addFavorite and removeFavorite requests as the goods detail presenter, with the fixed
 * type "6". A non-zero code on a favourite call shows the server message as a short Toast instead
 * of calling the view.
 */
package com.dralabex.shihanbainian.modules.goods.contract;

import android.text.TextUtils;
import android.widget.Toast;

import com.dralabex.baselib.presenter.ThrowableConsumer;
import com.dralabex.shihanbainian.modules.goods.beans.ShopBean;
import com.dralabex.baselibrary.utils.Utils;
import com.dralabex.common.bean.base.CommonBaseBean;
import com.dralabex.managerlibrary.netsign.NetEnvManager;
import com.dralabex.shihanbainian.httpservice.RetrofitUtil;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

public class ShopPresenter extends ShopContract.Presenter{
    @Override
    public void getSeller(String shop_id,String sellerId, String sort, String page) {
        String url = "" ;
        String key = "";
        String value = "";
        // shop_id wins when both ids are given; both branches send the same key, seller_id.
        if(!TextUtils.isEmpty(shop_id)){
            key = "seller_id" ;
            value = shop_id ;
        }else if(!TextUtils.isEmpty(sellerId)){
            key = "seller_id" ;
            value = sellerId ;
        }
        // shop_id 5, sort 0 and page 2 give BASE_SURL + 1/seller/index/seller_id_5/0-2.html.
        url = NetEnvManager.BASE_SURL+"1/seller/index/"+key+"_"+value+"/"+sort+"-"+page+".html";
        Disposable disposable = toSubscribe(RetrofitUtil.getInstance().getSeller(url),
                new Consumer<ShopBean>() {
                    @Override
                    public void accept(@io.reactivex.annotations.NonNull ShopBean shopBean) throws Exception {
                        // Only code "0" reaches the view; other codes produce no callback.
                        if("0".equals(shopBean.getCode())){
                            mView.getSellerResult(shopBean.getData(),shopBean.getArgs().isPartner);
                        }
                    }
                },new ThrowableConsumer());
        mRxManager.add(disposable);
    }

    @Override
    public void collectShop(String sellid) {
       // The timestamp comes from Utils.getTimeStamp(), whereas removeCollect divides
       // currentTimeMillis by 1000.
       Disposable disposable = toSubscribe(RetrofitUtil.getInstance().addFavorite(String.valueOf(Utils.getTimeStamp()),sellid, "6"),
               new Consumer<CommonBaseBean>() {
                   @Override
                   public void accept(@io.reactivex.annotations.NonNull CommonBaseBean commonBaseBean) throws Exception {
                       if("0".equals(commonBaseBean.getCode())){
                           mView.showCollectSuccess();
                       }else {
                           // The Toast uses the context from Utils, so no view reference is needed
                           // for it.
                           Toast.makeText(Utils.getContext(),commonBaseBean.getMsg(),Toast.LENGTH_SHORT).show();
                       }
                   }
               },new ThrowableConsumer());
           mRxManager.add(disposable);
    }

    @Override
    public void removeCollect(String sellid) {
        // Seconds since the epoch, e.g. 12,345,678 ms gives 12345.
        long timeStamp = System.currentTimeMillis() / 1000;
        Disposable disposable = toSubscribe(RetrofitUtil.getInstance().removeFavorite(String.valueOf(timeStamp), sellid,"6"),
                new Consumer<CommonBaseBean>() {
                    @Override
                    public void accept(@io.reactivex.annotations.NonNull CommonBaseBean commonBaseBean) throws Exception {
                        if ("0".equals(commonBaseBean.getCode())){
                            mView.removeCollectSuccess();
                        }else {
                            Toast.makeText(Utils.getContext(),commonBaseBean.getMsg(),Toast.LENGTH_SHORT).show();
                        }
                    }
                },new ThrowableConsumer(){
                    // This override only calls super, so error handling stays with
                    // ThrowableConsumer.
                    @Override
                    public void accept(@io.reactivex.annotations.NonNull Throwable throwable) throws Exception {
                        super.accept(throwable);
                    }
                });
        mRxManager.add(disposable);
    }
}
