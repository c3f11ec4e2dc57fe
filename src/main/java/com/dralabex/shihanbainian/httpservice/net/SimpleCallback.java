/*
 * Callback that receives a request's start, each result, then its end.
 */
package com.dralabex.shihanbainian.httpservice.net;

/**
 * 回调接口
 */
public interface SimpleCallback<T> {
    void onStart();

    void onNext(T t);

    void onComplete();
}
