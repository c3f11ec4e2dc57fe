/*
 * Base for interactor classes that keeps the data-context object and an Android Context passed
 * down from the presenter; bindDataContext sets both in one call and returns this as T for
 * chaining, and the getters return whatever was last set.
 */
package com.dralabex.livemodule.livekit.common.mvp.interactor;

import android.content.Context;

import com.dralabex.livemodule.livekit.common.mvp.protocol.LiveBaseProtocol;
import com.dralabex.livemodule.livekit.logger.LiveKitLog;

/**
 * 交互层引用数据上下文
 * 以下代码保存P层传递进来的【数据上下文】
 */
public class LiveBaseinteractor<T,E> implements LiveBaseProtocol<T,E> {

    private E dataContext; //数据上下文对象
    private Context context; //界面上下文

    //region 数据上下文操作

    public  LiveBaseinteractor() {
        super();
    }

    public E getDataContext() {
        if (dataContext==null){
            LiveKitLog.onWDebugLog("LiveBaseinteractor数据上下文被释放");
        }
        return dataContext;
    }

    public void setDataContext(E dataContext) {
        this.dataContext = dataContext;
    }

    public Context getContext() {
        return context;
    }

    public void setContext(Context context) {
        this.context = context;
    }

    @Override
    public T bindDataContext(E dataContext,Context context){
        setDataContext(dataContext);
        setContext(context);
        // Unchecked cast: T must be a type this object really is, or the ClassCastException
        // surfaces where the result is used.
        return (T) this;
    }


}
