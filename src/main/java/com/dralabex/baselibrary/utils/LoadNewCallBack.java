package com.dralabex.baselibrary.utils;

import io.reactivex.disposables.Disposable;

/**
 * Description : 获取异步资源加载回调接口
 * <p>
 */
public interface LoadNewCallBack<T> {

    /**
     * Receives the Disposable before loading starts, so the caller can cancel it.
     */
    void onSubscribe(Disposable disposable);

    /**
     * 加载成功
     *
     * @param data
     */
    void loadSuccess(T data);

    /**
     * 加载失败
     */
    void loadFail();
}
