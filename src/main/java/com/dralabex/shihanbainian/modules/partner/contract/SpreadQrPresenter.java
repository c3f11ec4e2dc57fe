/*
 * Fetches share QR-code data by building a path from img_id and type, subscribing to it and
 * registering the subscription with mRxManager.
 */
package com.dralabex.shihanbainian.modules.partner.contract;

import com.dralabex.managerlibrary.netsign.NetEnvManager;

import com.dralabex.baselib.presenter.ThrowableConsumer;
import com.dralabex.shihanbainian.httpservice.RetrofitUtil;
import com.dralabex.shihanbainian.modules.partner.bean.SpreadQrBean;

import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

/**
 * Description: 推广管理
 */

public class SpreadQrPresenter extends SpreadQrContract.Presenter {

    @Override
    public void qrcodeBg(String img_id, String type) {
        // The path embeds both arguments: img_id "5" and type "1" give a path ending in
        // qrcode_bg/5-1.html, passed through NetEnvManager.envUrl.
        Disposable disposable = toSubscribe(RetrofitUtil.getInstance()
                        .qrcodeBg(NetEnvManager.envUrl("https://api.mall.example/1/partner/qrcode_bg/"+img_id+"-"+type+".html")),
                new Consumer<SpreadQrBean>() {
                    @Override
                    public void accept(@NonNull SpreadQrBean bean) throws Exception {
                        // Only code "0" calls onSuccess; other codes produce no view callback.
                        if ("0".equals(bean.getCode())){
                            mView.onSuccess(bean.getData());
                        }
                    }
                },new ThrowableConsumer());
        mRxManager.add(disposable);
    }
}
