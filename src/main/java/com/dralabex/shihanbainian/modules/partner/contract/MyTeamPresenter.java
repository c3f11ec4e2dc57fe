/*
 * Loads team members or fans for a search and page, each sent to its own view method only when the
 * code is "0".
 */
package com.dralabex.shihanbainian.modules.partner.contract;

import com.dralabex.baselib.presenter.ThrowableConsumer;
import com.dralabex.shihanbainian.httpservice.RetrofitUtil;
import com.dralabex.shihanbainian.modules.partner.bean.FansBean;
import com.dralabex.shihanbainian.modules.partner.bean.TeamBean;

import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

public class MyTeamPresenter extends MyTeamContract.Presenter {
    @Override
    public void team(String searchWords, String page) {
        // searchWords and page go to RetrofitUtil unchanged; no trim or null check is done here.
        Disposable disposable = toSubscribe(RetrofitUtil.getInstance().team(searchWords, page), new Consumer<TeamBean>() {
            @Override
            public void accept(@NonNull TeamBean bean) throws Exception {
                // Other codes and errors reach only the base ThrowableConsumer, so the view gets
                // no call and must not wait for one.
                if ("0".equals(bean.getCode())) {
                    mView.showTeams(bean.getData());
                }
            }
        }, new ThrowableConsumer());
        mRxManager.add(disposable);
    }

    @Override
    public void fans(String searchWords, String page) {
        // Same flow as team, with FansBean and showFans; both keep their Disposable in mRxManager.
        Disposable disposable = toSubscribe(RetrofitUtil.getInstance().fans(searchWords, page), new Consumer<FansBean>() {
            @Override
            public void accept(@NonNull FansBean bean) throws Exception {
                if ("0".equals(bean.getCode())) {
                    mView.showFans(bean.getData());
                }
            }
        }, new ThrowableConsumer());
        mRxManager.add(disposable);
    }
}
