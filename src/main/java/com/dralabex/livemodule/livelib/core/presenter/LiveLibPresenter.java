package com.dralabex.livemodule.livelib.core.presenter;

import com.dralabex.baselibrary.base.BasePresenter;
import com.dralabex.baselibrary.bean.im.IMInfoBean;
import com.dralabex.livemodule.livelib.common.LiveCallBack;
import com.dralabex.livemodule.livelib.libapi.LiveLibService;
import com.dralabex.livemodule.livelib.logger.LiveLibLog;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

/**
 * Requests for the live library: the IM user id and sig.
 */
public class LiveLibPresenter extends BasePresenter {

    @Override
    public void onStart() {
    }

    /**
     * Fetches the IM user id and sig. Code "0" with both values delivers the IMInfoBean as the
     * first argument of onSuccess; anything else, or a failed request, goes to onError.
     */
    public void loginImByApi(final LiveCallBack callBack) {
        Disposable disposable = toSubscribe(LiveLibService.getInstance().fetchImInfo(), new Consumer<IMInfoBean>() {
            @Override
            public void accept(IMInfoBean bean) throws Exception {
                if (bean != null && "0".equals(bean.getCode()) && bean.data != null
                        && bean.data.user_id != null && bean.data.user_sig != null) {
                    if (callBack != null) {
                        callBack.onSuccess(bean);
                    }
                } else if (callBack != null) {
                    callBack.onError(-1, bean != null && bean.getMsg() != null ? bean.getMsg() : "获取im sig失败");
                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                LiveLibLog.onWDebugLog("获取im sig失败:" + throwable.getMessage());
                if (callBack != null) {
                    callBack.onError(-1, "网络异常");
                }
            }
        });
        if (mRxManager != null) {
            mRxManager.add(disposable);
        }
    }
}
