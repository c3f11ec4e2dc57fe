/*
 * Requests the given share URL through RetrofitUtil, typing the reply as a QualifyBean. Any error
 * goes to a ThrowableConsumer, and the resulting Disposable is added to mRxManager.
 */
package com.dralabex.shihanbainian.modules.topics.contract;

import android.support.annotation.NonNull;

import com.dralabex.baselib.presenter.ThrowableConsumer;
import com.dralabex.shihanbainian.httpservice.RetrofitUtil;
import com.dralabex.shihanbainian.modules.topics.beans.QualifyBean;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

public class QualifyDetailPresenter extends QualifyDetailContract.Presenter {

    @Override
    public void shareUrl(String shareUrl) {
        // The URL is passed exactly as given, without NetEnvManager.envUrl, unlike the two list
        // presenters.
        Disposable disposable = toSubscribe(
                RetrofitUtil.getInstance().shareUrl(shareUrl),
                new Consumer<QualifyBean>() {
                    @Override
                    public void accept(@NonNull QualifyBean qualifyBean) throws Exception {

                    }
                },new ThrowableConsumer());
        mRxManager.add(disposable);
    }
}
