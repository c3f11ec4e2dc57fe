/*
 * Fetches the quality-life list for a category and apply id and hands the data to the view. The
 * URL goes through NetEnvManager.envUrl before RetrofitUtil.getQualifyBean requests it, and errors
 * go to a ThrowableConsumer.
 */
package com.dralabex.shihanbainian.modules.topics.contract;

import com.dralabex.managerlibrary.netsign.NetEnvManager;

import android.support.annotation.NonNull;

import com.dralabex.baselib.presenter.ThrowableConsumer;
import com.dralabex.shihanbainian.httpservice.RetrofitUtil;
import com.dralabex.shihanbainian.modules.topics.beans.QualifyBean;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

public class QualifyPresenter extends QualifyContract.Presenter{
    @Override
    public void getQualifyList(@NonNull String categoryId, @NonNull String apply_id) {
        // The ids fill the path as "categoryId-apply_id.html", so categoryId "5" with apply_id "1"
        // ends the path in "5-1.html".
        Disposable disposable = toSubscribe(
                RetrofitUtil.getInstance().getQualifyBean(NetEnvManager.envUrl(String.format("https://rsapi.shop.example/1/quality_life/%s-%s.html", categoryId, apply_id))),
                new Consumer<QualifyBean>() {
                    @Override
                    public void accept(@NonNull QualifyBean qualifyBean) throws Exception {
                        // The view is called only when both the bean and its data are non-null.
                        if (qualifyBean !=null && qualifyBean.getData()!=null){
                            mView.showQualifyList(qualifyBean.getData());
                        }
                    }
                },new ThrowableConsumer());
        mRxManager.add(disposable);
    }
}
