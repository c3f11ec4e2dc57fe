package com.dralabex.shihanbainian.httpservice;

import com.dralabex.managerlibrary.netsign.NetEnvManager;
import com.dralabex.shihanbainian.base.MessageCallBack;
import com.dralabex.shihanbainian.modules.search.HotSearchBean;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

/**
 * Requests that report through a MessageCallBack instead of a presenter. Results arrive on the
 * main thread: data with code 0 goes to onSuccess, another reply to onError with its msg, a
 * transport failure to onFail.
 */
public class ApiService {

    public Disposable getHotSearchList(final MessageCallBack<HotSearchBean.DataBean> callBack) {
        return RetrofitUtil.getInstance().getHotSearchList(NetEnvManager.BASE_SURL + "1/search/hot_keyword.html")
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(bean -> {
                    if (bean.getCode() == 0 && bean.getData() != null) {
                        callBack.onSuccess(bean.getData());
                    } else {
                        callBack.onError(bean.getMsg());
                    }
                }, throwable -> callBack.onFail());
    }
}
