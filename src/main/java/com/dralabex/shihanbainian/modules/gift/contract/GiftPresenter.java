/*
 * Loads one gift through RetrofitUtil and routes the reply to the bound view. The request URL is
 * built from both ids, the reply code picks between showGift and loadFailed, and a thrown error
 * ends in loadError. The subscription is registered with mRxManager.
 */
package com.dralabex.shihanbainian.modules.gift.contract;

import com.dralabex.managerlibrary.netsign.NetEnvManager;

import com.dralabex.baselib.presenter.ThrowableConsumer;
import com.dralabex.shihanbainian.httpservice.RetrofitUtil;
import com.dralabex.shihanbainian.modules.gift.bean.GiftBean;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

public class GiftPresenter extends GiftContract.Presenter {
    @Override
    public void gift(String gift_id, String set_id) {
        // The ids are placed into the path as given, so gift_id "12" and set_id "3" give
        // ".../gift/index/12/3.html" before it passes through NetEnvManager.envUrl.
        Disposable disposable = toSubscribe(RetrofitUtil.getInstance().gift(NetEnvManager.envUrl("https://api.shop.example/1/gift/index/"+gift_id+"/"+set_id+".html")), new Consumer<GiftBean>() {
            @Override
            public void accept(@io.reactivex.annotations.NonNull GiftBean bean) throws Exception {
                // Only the code "0" counts as success; any other code, and a null code, ends in
                // loadFailed.
                if("0".equals(bean.getCode())){
                    mView.showGift(bean.getData());
                }else{
                    mView.loadFailed();
                }
            }
        }, new ThrowableConsumer(){
            @Override
            public void accept(Throwable throwable) throws Exception {
                // The shared ThrowableConsumer handling runs first, then the view is told the load
                // hit an error rather than a failure code.
                super.accept(throwable);
                mView.loadError();
            }
        });
        mRxManager.add(disposable);
    }
}
