/*
 * Base presenter holding a view reference and an RxManager. setVM stores the view and then calls
 * the subclass's onStart, so onStart may rely on mView. toSubscribe subscribes on the io scheduler
 * and delivers results on the Android main thread. onDestroy clears the RxManager and sets it to
 * null.
 */
package com.dralabex.baselibrary.base;

import android.content.Context;

import com.dralabex.baselib.utils.notify.RxManager;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

/**
 * Description:<BasePresenter><br>
 */
public abstract class BasePresenter<T> {
    public Context context;

    public RxManager mRxManager = new RxManager();
    public T mView;


    abstract public void onStart();

    public void setVM(T v) {
        mView = v;
        onStart();
    }

    public Disposable toSubscribe(Observable o, Consumer next, Consumer error) {
        return o.subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(next, error);
    }

    public void onDestroy() {
        if (mRxManager != null) {
            mRxManager.clear();
            mRxManager = null;
        }
    }


}
