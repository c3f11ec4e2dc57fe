/*
 * Requests one page of collected videos and hands the data to the view when the code is "0".
 */
package com.dralabex.shihanbainian.businessmodule.minemodule.contract;

import com.dralabex.baselib.presenter.ThrowableConsumer;
import com.dralabex.baselibrary.bean.personal.CollectVideoBean;
import com.dralabex.shihanbainian.httpservice.RetrofitUtil;

import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

public class VideoListPresenter extends VideoListContract.Presenter {

    @Override
    public void getCollectVideoList(String pageIndex, String pageSize) {
        Disposable disposable = toSubscribe(RetrofitUtil.getInstance().getCollectVideoList(pageIndex, pageSize), new Consumer<CollectVideoBean>() {
            @Override
            public void accept(@NonNull CollectVideoBean bean) throws Exception {
                // Any other code is ignored: no loader, page state or failure callback is touched,
                // and errors go only to a plain ThrowableConsumer.
                if ("0".equals(bean.getCode())) {
                    mView.showCollectVideoList(bean.getData());
                }
            }
        }, new ThrowableConsumer());
        mRxManager.add(disposable);
    }
}
