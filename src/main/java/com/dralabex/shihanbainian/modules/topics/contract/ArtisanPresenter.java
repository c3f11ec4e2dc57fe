/*
 * Fetches the artisan list for a category and apply id and forwards the response data to the view.
 * The URL passes through NetEnvManager.envUrl before RetrofitUtil requests it, and failures go to
 * a ThrowableConsumer.
 */
package com.dralabex.shihanbainian.modules.topics.contract;

import com.dralabex.managerlibrary.netsign.NetEnvManager;

import android.support.annotation.NonNull;

import com.dralabex.baselib.presenter.ThrowableConsumer;
import com.dralabex.shihanbainian.httpservice.RetrofitUtil;
import com.dralabex.shihanbainian.modules.topics.beans.ArtisanBean;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

public class ArtisanPresenter extends ArtisanContract.Presenter{
    @Override
    public void getArtisanList(@NonNull String categoryId, @NonNull String apply_id) {
        // The two ids fill the path as "categoryId-apply_id.html", so categoryId "3" and apply_id
        // "12" give a path ending in "3-12.html".
        Disposable disposable = toSubscribe(
                RetrofitUtil.getInstance().getArtisanList(NetEnvManager.envUrl(String.format("https://rsapi.shop.example/1/originality_process/%s-%s.html", categoryId, apply_id))),
                new Consumer<ArtisanBean>() {
                    @Override
                    public void accept(@io.reactivex.annotations.NonNull ArtisanBean Bean) throws Exception {
                        // Skips the view when the bean or its data is null, keeping the view's
                        // @NonNull contract.
                        if (Bean !=null && Bean.getData()!=null){
                            mView.showArtisanList(Bean.getData());
                        }
                    }
                },new ThrowableConsumer());
        mRxManager.add(disposable);
    }
}
