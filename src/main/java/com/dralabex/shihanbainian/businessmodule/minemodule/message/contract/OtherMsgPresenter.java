/*
 * Requests one page of messages through MineHttpService and reports it to the view. The isLoad
 * flag, set by the first response with code 0, stops later failures from switching the page to
 * state 2. showFailure is still called to report those failures.
 */
package com.dralabex.shihanbainian.businessmodule.minemodule.message.contract;

import com.dralabex.baselib.container.CommonBaseResponse;
import com.dralabex.baselib.presenter.ThrowableConsumer;
import com.dralabex.baselibrary.bean.personal.OtherMsgBean;
import com.dralabex.shihanbainian.businessmodule.minemodule.api.MineHttpService;

import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Consumer;

public class OtherMsgPresenter extends OtherMsgContract.Presenter {
    boolean isLoad = false;

    @Override
    public void getMsgList(int page, boolean needLoading) {
        // Page loading appears only for page 1, and only when the caller is not already showing a
        // pull-to-refresh indicator; load-more pages never show it.
        if (page == 1 && !needLoading)
            mView.baseShowPageLoading(false);
        mRxManager.add(toSubscribe(MineHttpService.getInstance().getOtherMsg(String.valueOf(page)),
                new Consumer<CommonBaseResponse<OtherMsgBean>>() {
                    @Override
                    public void accept(@NonNull CommonBaseResponse<OtherMsgBean> response) throws Exception {
                        mView.baseHiddenPageLoading();
                        // Set to state 0 before the code check; the failure branch switches to
                        // state 2 only while isLoad is false.
                        mView.baseRefreshPageState(0);
                        if (response.getCode() == 0) {
                            isLoad = true;
                            mView.showData(response.getData());
                        } else {
                            if (!isLoad)
                                mView.baseRefreshPageState(2);
                            // Passes the server's own message to the view.
                            mView.showFailure(response.getMsg());
                        }
                    }
                }, new ThrowableConsumer() {
                    @Override
                    public void accept(Throwable e) throws Exception {
                        // The throwable is only printed here; super.accept is not called.
                        e.printStackTrace();
                        if (!isLoad)
                            mView.baseRefreshPageState(2);
                        mView.baseHiddenPageLoading();
                        mView.showFailure("网络异常，请重试");
                    }
                }));
    }
}
