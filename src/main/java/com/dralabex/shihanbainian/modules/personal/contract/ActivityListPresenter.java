/*
 * Fetches one page of activity messages and passes the result to the view; a failed request goes
 * to ThrowableConsumer rather than to showFailed.
 */
package com.dralabex.shihanbainian.modules.personal.contract;

import com.dralabex.managerlibrary.netsign.NetEnvManager;

import com.dralabex.baselib.presenter.ThrowableConsumer;
import com.dralabex.shihanbainian.httpservice.RetrofitUtil;
import com.dralabex.shihanbainian.modules.personal.beans.ActivityMessageBean;

import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

public class ActivityListPresenter extends ActivityListContract.Presenter {
    @Override
    public void getActivityMessage(final String page, String pageSize) {
        // page and pageSize are joined with a hyphen, so page "2" and size "10" give the path
        // segment 2-10.html, and the whole URL then goes through NetEnvManager.envUrl.
        Disposable disposable = toSubscribe(RetrofitUtil.getInstance().getActivityMessage(NetEnvManager.envUrl("https://api.shop.example/1/customer/get_activity_message/" + page + "-" + pageSize + ".html"))
                , new Consumer<ActivityMessageBean>() {
                    @Override
                    public void accept(@NonNull ActivityMessageBean activityMessageBean) throws Exception {
                        // A reply code of "0" leads to showData; any other code, a null code
                        // included since it fails the equals check, leads to showFailed.
                        if ("0".equals(activityMessageBean.getCode())) {
                            mView.showData(activityMessageBean.getData(),page);
                        }
                        else {
                            mView.showFailed();
                        }

                    }
                }, new ThrowableConsumer());
        mRxManager.add(disposable);
    }
}
