/*
 * Requests a page of collected videos from RetrofitUtil with page and size unchanged and gives the
 * data to showCollectVideoList when the reply code is "0".
 */
package com.dralabex.shihanbainian.modules.personal.contract;

import com.dralabex.baselib.presenter.ThrowableConsumer;
import com.dralabex.shihanbainian.httpservice.RetrofitUtil;
import com.dralabex.shihanbainian.modules.personal.beans.CollectVideoBean;

import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

public class VideoListPresenter extends VideoListContract.Presenter {
    
    @Override
    public void getCollectVideoList(String page, String pageSize) {
        Disposable disposable = toSubscribe(RetrofitUtil.getInstance().getCollectVideoList(page, pageSize), new Consumer<CollectVideoBean>() {
            @Override
            public void accept(@NonNull CollectVideoBean videoBean) throws Exception {
                // Other codes, including null, call nothing on the view; errors go to
                // ThrowableConsumer.
                if ("0".equals(videoBean.getCode())){
                    mView.showCollectVideoList(videoBean.getData());
                }
            }
        }, new ThrowableConsumer());
        // The Disposable is stored in mRxManager rather than discarded.
        mRxManager.add(disposable);
    }
}
