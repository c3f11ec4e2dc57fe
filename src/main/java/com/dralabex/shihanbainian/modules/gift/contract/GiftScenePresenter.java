/*
 * Requests one page of gift sets filtered by type, level-up flag, price range and tag, and hands
 * the reply to the view. Empty price limits are replaced before the URL is built, and a reply with
 * code "0" goes to showData while any other code goes to showFailed. Thrown errors go only to
 * ThrowableConsumer, so the view gets no callback for them.
 */
package com.dralabex.shihanbainian.modules.gift.contract;

import com.dralabex.managerlibrary.netsign.NetEnvManager;

import android.text.TextUtils;

import com.dralabex.baselib.presenter.ThrowableConsumer;
import com.dralabex.shihanbainian.httpservice.RetrofitUtil;
import com.dralabex.shihanbainian.modules.gift.bean.GiftSceneBean;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

public class GiftScenePresenter extends GiftSceneContract.Presenter {
    @Override
    public void giftScene(String tag_id, String p, String limitPrice, String limitPrice1, String isType, String isLevelUp) {
        // An empty or null bound becomes "0" so the path segment is never blank.
        if(TextUtils.isEmpty(limitPrice))limitPrice="0";
        if(TextUtils.isEmpty(limitPrice1))limitPrice1="0";
        // With isType "1", isLevelUp "0", limits "" and "100", tag_id "5" and p "2", the path ends
        // in "/set_list/1_0/0_100/5-2.html".
        Disposable disposable = toSubscribe(RetrofitUtil.getInstance().giftScene(NetEnvManager.envUrl("https://api.shop.example/1/gift/set_list/" + isType + "_" + isLevelUp + "/" + limitPrice + "_" + limitPrice1 + "/" + tag_id + "-" + p + ".html")), new Consumer<GiftSceneBean>() {
            @Override
            public void accept(@io.reactivex.annotations.NonNull GiftSceneBean bean) throws Exception {
                if ("0".equals(bean.getCode())) {
                    mView.showData(bean.getData());
                } else {
                    mView.showFailed();
                }
            }
        }, new ThrowableConsumer());
        mRxManager.add(disposable);
    }
}
