package com.dralabex.baselibrary.utils;

/**
 * Description : 获取异步资源加载回调接口
 * <p>
 */
public interface LoadCallBack<T> {

    /**
     * 加载成功
     * @param data
     */
    void loadSuccess(T data);

    /**
     * 加载失败
     */
    void loadFail();
}
