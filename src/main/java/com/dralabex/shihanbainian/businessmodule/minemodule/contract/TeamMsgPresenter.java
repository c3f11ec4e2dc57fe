/*
 * Loads one page of team messages and passes it to the view with the requested page size. The
 * full-page loader appears only when list is empty. Every failure, whether by code or by
 * exception, sets page state 2 and calls showFailed.
 */
package com.dralabex.shihanbainian.businessmodule.minemodule.contract;

import com.dralabex.baselib.presenter.ThrowableConsumer;
import com.dralabex.baselib.utils.toast.ToastUtil;
import com.dralabex.baselibrary.bean.personal.TeamMessageBean;
import com.dralabex.shihanbainian.httpservice.RetrofitUtil;

import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

public class TeamMsgPresenter extends TeamMsgContract.Presenter {

    /**
     * Message rows held for the view; here its size only decides whether to show the full-page
     * loader.
     */
    public List<TeamMessageBean.DataBean.PushMessageBean> list = new ArrayList<>();

    @Override
    public void getTeamMessage(String pageSize) {
        if (list.size() == 0) {
            mView.baseShowPageLoading(false);
        }
        Disposable disposable = toSubscribe(RetrofitUtil.getInstance().getTeamMessage(pageSize), new Consumer<TeamMessageBean>() {
            @Override
            public void accept(@NonNull TeamMessageBean bean) throws Exception {
                mView.baseHiddenPageLoading();
                mView.baseRefreshPageState(0);
                if ("0".equals(bean.getCode())) {
                    // pageSize is passed back unchanged with the data from the same call.
                    mView.showData(bean.data, pageSize);
                } else {
                    mView.baseRefreshPageState(2);
                    mView.showFailed();
                }
            }
        }, new ThrowableConsumer() {
            @Override
            public void accept(Throwable e) throws Exception {
                super.accept(e);
                // On an error, state 2 is set before the loader is hidden, which is the reverse of
                // the success path's order.
                mView.baseRefreshPageState(2);
                mView.baseHiddenPageLoading();
                ToastUtil.showToast("网络异常，请重试");
                mView.showFailed();
            }
        });
        mRxManager.add(disposable);
    }
}
