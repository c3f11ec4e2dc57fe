/*
 * A RelativeLayout base that holds one data-context object for the view layer; bindDataContext
 * stores it and returns the view cast to T so calls can chain, and getDataContext hands it back,
 * logging a debug line when none is set.
 */
package com.dralabex.livemodule.livekit.common.mvp.impview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import com.dralabex.livemodule.livekit.common.mvp.protocol.LiveBaseProtocol;
import com.dralabex.livemodule.livekit.logger.LiveKitLog;

/**
 * 基视图引用数据上下文
 * 以下为保存数据上下文的代码
 */
public class LiveBaseImpView<T,E> extends RelativeLayout implements LiveBaseProtocol<T,E> {

    private E dataContext; //数据上下文对象

    public  LiveBaseImpView(Context context) {
        super(context);

    }

    public  LiveBaseImpView(Context context, AttributeSet attr) {
        super(context, attr);
    }

    //region 数据上下文操作
    public E getDataContext() {
        // A missing context is only logged, not thrown; callers still receive null and must check
        // it.
        if (dataContext==null){
            LiveKitLog.onWDebugLog("LiveBaseImpView数据上下文被释放");
        }
        return dataContext;
    }


    public void setDataContext(E dataContext) {
        this.dataContext = dataContext;
    }

    @Override
    public T bindDataContext(E dataContext,Context context){
        setDataContext(dataContext);
        return (T) this;
    }


}
