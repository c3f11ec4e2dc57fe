/*
 * Sends the member-transfer list request off the main thread and delivers the unwrapped data on
 * the main thread to a SimpleCallback, showing no loading indicator. getInstance lazily creates
 * one shared instance.
 */
package com.dralabex.shihanbainian.httpservice.net;

import android.content.Context;

import com.dralabex.shihanbainian.modules.agent.bean.TransferListBean;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * 请求工具，不附带任何加载动画效果，调用时注意设置
 */

public class ApiManager {
    private static ApiManager apiManager;

    public static ApiManager getInstance() {
        if (apiManager == null) {
            apiManager = new ApiManager();
        }
        return apiManager;
    }

    private APIService apiService = BaseApi.getService();

    /**
     * user_id is sent as the "page" field, and the page size is fixed at "20".
     */
    public void saveCustomer(Context context, String user_id, SimpleCallback<TransferListBean> simpleCallback) {
        apiService.shiftList(user_id,
                "20"
        )
                .flatMap(new
                        BaseResponseFunc())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ExceptionSubscriber<TransferListBean>(simpleCallback, context));
    }
}
