package com.dralabex.baselib.presenter;

import com.dralabex.baselib.container.CommonBaseResponse;
import com.dralabex.baselib.utils.notify.RxManager;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

/**
 * Base presenter of the GZG pages. The page creates it (TUtil.getT) and binds itself with
 * setIView; every request subscription goes into mRxManager, which onDestroy clears.
 */
public abstract class GZGBasePresenter<V extends IGZGBaseView> {

    /**
     * Identifier of requests made without one.
     */
    private static final String DEFAULT_IDENTIFY = "GZGDefaultRequest";

    protected V mView;

    public RxManager mRxManager = new RxManager();

    public void setIView(V view) {
        mView = view;
    }

    public <T> Disposable toNewSubscribe(Observable observable, GZGBaseCallBack<T> callBack) {
        return toNewSubscribe(observable, DEFAULT_IDENTIFY, callBack);
    }

    /**
     * Subscribes on the io scheduler and delivers on the main thread. Code 0 hides the loadings
     * (see successHiddenLoading) and goes to onSuccess; another code, or no response, goes to
     * onServiceError; a transport failure goes to onNetWorkError. Both failure paths hide the
     * loadings first.
     */
    public <T> Disposable toNewSubscribe(Observable observable, final String identify,
                                         final GZGBaseCallBack<T> callBack) {
        Observable<Object> source = observable;
        return source.subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object result) throws Exception {
                        CommonBaseResponse response = result instanceof CommonBaseResponse ? (CommonBaseResponse) result : null;
                        if (response != null && response.getCode() == 0) {
                            successHiddenLoading(identify);
                            if (callBack != null) {
                                callBack.onSuccess((T) response);
                            }
                        } else {
                            hiddenLoading();
                            if (callBack != null) {
                                if (response == null) {
                                    response = new CommonBaseResponse();
                                    response.code = -8888;
                                    response.msg = "服务异常";
                                }
                                callBack.onServiceError((T) response);
                            }
                        }
                    }
                }, new ThrowableConsumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        super.accept(throwable);
                        hiddenLoading();
                        if (callBack != null) {
                            callBack.onNetWorkError("网络异常，请重试");
                        }
                    }
                });
    }

    /**
     * Plain subscription for responses outside the CommonBaseResponse envelope: io scheduler,
     * results on the main thread, the caller's consumers get them as they are.
     */
    public Disposable toSubscribe(Observable observable, Consumer next, Consumer error) {
        return observable.subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(next, error);
    }

    /**
     * Hides the page and commit loading before a successful result is handed on. Presenters
     * that keep a loading up across chained requests override this per identifier.
     */
    protected void successHiddenLoading(String identify) {
        hiddenLoading();
    }

    private void hiddenLoading() {
        if (mView != null) {
            mView.baseHiddenPageLoading();
            mView.baseHiddenCommitLoading();
        }
    }

    public void onDestroy() {
        if (mRxManager != null) {
            mRxManager.clear();
        }
    }
}
