/*
 * Implements the promotion-management presenter with four independent requests, each built from
 * RetrofitUtil, subscribed through toSubscribe and added to mRxManager. The three list requests
 * route code "0" to a matching show method and any other code to loadFailed, while the
 * delete/favourite request reports success only. Stream errors in every request go to
 * ThrowableConsumer.
 */
package com.dralabex.shihanbainian.modules.partner.contract;

import com.dralabex.managerlibrary.netsign.NetEnvManager;

import com.dralabex.baselib.presenter.ThrowableConsumer;
import com.dralabex.shihanbainian.httpservice.RetrofitUtil;
import com.dralabex.baselibrary.bean.partner.DeleteBean;
import com.dralabex.shihanbainian.modules.partner.bean.MySpreadBean;
import com.dralabex.shihanbainian.modules.partner.bean.ShSpreadBean;
import com.dralabex.shihanbainian.modules.partner.bean.SubBean;

import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

/**
 * Description:  推广管理
 */

public class SpreadPresenter extends SpreadContract.Presenter {

    @Override
    public void favorite(String page, String number) {
        Disposable disposable = toSubscribe(RetrofitUtil.getInstance().favorite(page,number),
                new Consumer<MySpreadBean>() {
                    @Override
                    public void accept(@NonNull MySpreadBean bean) throws Exception {
                        // Code "0" shows the favourites page; any other code triggers loadFailed
                        // instead.
                        if ("0".equals(bean.getCode())){
                            mView.showMySpreadList(bean.getData());
                        }else{
                            mView.loadFailed();
                        }
                    }
                },new ThrowableConsumer());
        mRxManager.add(disposable);
    }

    @Override
    public void productRem(String page, String number) {
        Disposable disposable = toSubscribe(RetrofitUtil.getInstance().productRem(page,number),
                new Consumer<ShSpreadBean>() {
                    @Override
                    public void accept(@NonNull ShSpreadBean bean) throws Exception {
                        // Same success and failure split as favorite, feeding the recommended
                        // list.
                        if ("0".equals(bean.getCode())){
                            mView.showShSpreadList(bean.getData());
                        }else{
                            mView.loadFailed();
                        }
                    }
                },new ThrowableConsumer());
        mRxManager.add(disposable);
    }

    @Override
    public void delete(String sh_id) {
        // The single addDeleteFavorite request covers both delete and favourite; on code "0" the
        // view gets the returned sh_type, and on other codes nothing is reported.
        Disposable disposable = toSubscribe(RetrofitUtil.getInstance().addDeleteFavorite(sh_id),
                new Consumer<DeleteBean>() {
                    @Override
                    public void accept(@NonNull DeleteBean bean) throws Exception {
                        if ("0".equals(bean.getCode())){
                            mView.showResult(bean.getData().getSh_type());
                        }
                    }
                },new ThrowableConsumer());
        mRxManager.add(disposable);
    }

    @Override
    public void remList(String page, String number) {
        // Unlike the other requests, page and size go into the path rather than being passed as
        // arguments: page "2" and number "20" give a path ending in rem_list/2-20.html, which is
        // passed through NetEnvManager.envUrl before the call.
        Disposable disposable = toSubscribe(RetrofitUtil.getInstance().remList(NetEnvManager.envUrl("https://api.mall.example/1/collection/rem_list/"+page+"-"+number+".html")),
                new Consumer<SubBean>() {
                    @Override
                    public void accept(@NonNull SubBean bean) throws Exception {
                        if ("0".equals(bean.getCode())){
                            mView.showRemList(bean.getData());
                        }else{
                            mView.loadFailed();
                        }
                    }
                },new ThrowableConsumer());
        mRxManager.add(disposable);
    }
}
