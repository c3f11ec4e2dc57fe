/*
 * Presenter base joining BasePresenter with the same data-context protocol: bindDataContext stores
 * the data context and a Context, then returns this as T, and getDataContext logs a debug line
 * instead of failing when nothing is bound.
 */
package com.dralabex.livemodule.livekit.common.mvp.presenter;

import android.content.Context;

import com.dralabex.baselibrary.base.BasePresenter;
import com.dralabex.livemodule.livekit.common.mvp.protocol.LiveBaseProtocol;
import com.dralabex.livemodule.livekit.logger.LiveKitLog;

/**
 * 基展示引用数据上下文
 * 以下放入保存【数据上下文】代码
 */
public class LiveBasePresenter<T,E> extends BasePresenter implements LiveBaseProtocol<T,E> {

    private E dataContext;//数据上下文类对象
    private Context mContext; //界面上下文

    //region 数据上下文操作
    @Override
    public void onStart() {

    }
    public E getDataContext() {
        // Logged rather than thrown, so a null result still reaches the caller.
        if (dataContext==null){
            LiveKitLog.onWDebugLog("LiveBasePresenter数据上下文被释放");
        }
        return dataContext;
    }

    public void setDataContext(E dataContext) {
        this.dataContext = dataContext;
    }

    public Context getContext() {
        return mContext;
    }

    public void setContext(Context context) {
        this.mContext = context;
    }

    @Override
    public T bindDataContext(E dataContext,Context context){
        setDataContext(dataContext);
        setContext(context);
        return (T) this;
    }

}
