package com.dralabex.livemodule.livekit.common.mvp.protocol;

import android.content.Context;

/**
 * 混合使用协议
 * @param <T>引用数据上下文的类
 * @param <E>数据上下文的类实现
 */
public interface LiveBaseProtocol<T,E> {

    /**
     * 绑定数据上下文对象
     * @param dataContext 数据上下文对象
     * @return 返回自身用于方法链式调用
     */
    T bindDataContext(E dataContext,Context context);
}
