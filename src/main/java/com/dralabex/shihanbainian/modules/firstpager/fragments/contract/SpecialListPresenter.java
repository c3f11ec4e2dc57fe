/*
 * Requests one page of a special list and hands it to the view only when the response code is "0".
 */
package com.dralabex.shihanbainian.modules.firstpager.fragments.contract;

import com.dralabex.baselib.presenter.ThrowableConsumer;
import com.dralabex.baselibrary.bean.firstpager.AllSpecailBean;
import com.dralabex.shihanbainian.httpservice.RetrofitUtil;

import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

public class SpecialListPresenter extends SpecialListContract.Presenter {

    @Override
    public void getSpecailList(String id, String page, String sort) {
        // Only id and page make up the path, so id "7" and page "2" give "7-2.html". Sort is
        // passed to getSpecailList as a separate argument.
        Disposable disposable = toSubscribe(RetrofitUtil.getInstance().getSpecailList(id + "-" + page + ".html", sort),
                new Consumer<AllSpecailBean>() {
                    @Override
                    public void accept(@NonNull AllSpecailBean bean) throws Exception {
                        // Other codes are ignored, and thrown errors go to the ThrowableConsumer.
                        if ("0".equals(bean.getCode())) {
                            mView.showSpecailList(bean.getData());
                        }
                    }
                }, new ThrowableConsumer());
        mRxManager.add(disposable);
    }
}
