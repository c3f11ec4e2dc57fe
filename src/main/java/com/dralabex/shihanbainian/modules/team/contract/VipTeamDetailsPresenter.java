/*
 * Fetches one member's details by fansId through RetrofitUtil2 and passes the data to
 * showDetailsData when the code is 0. Otherwise it toasts the server message and calls loadFail.
 */
package com.dralabex.shihanbainian.modules.team.contract;

import com.dralabex.baselib.container.CommonBaseResponse;
import com.dralabex.baselib.presenter.ThrowableConsumer;
import com.dralabex.baselib.utils.toast.ToastUtil;
import com.dralabex.shihanbainian.httpservice.RetrofitUtil2;
import com.dralabex.shihanbainian.modules.team.bean.VipTeamDetailsBean;

import io.reactivex.functions.Consumer;

public class VipTeamDetailsPresenter extends VipTeamDetailsContract.Presenter {
    @Override
    public void getTeamDetails(String fansId) {
        mRxManager.add(toSubscribe(RetrofitUtil2.getInstance().teamDetails(fansId), new Consumer<CommonBaseResponse<VipTeamDetailsBean>>() {
            @Override
            public void accept(CommonBaseResponse<VipTeamDetailsBean> base) throws Exception {
                if (base.getCode() == 0) {
                    mView.showDetailsData(base.getData());
                } else {
                    ToastUtil.showToast(base.getMsg());
                    mView.loadFail();
                }
            }
        }, new ThrowableConsumer() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                super.accept(throwable);
                // A network error shows a fixed retry toast after the base handling and then calls
                // loadFail, so the view treats both failure paths the same way.
                ToastUtil.showToast("网络异常，请重试");
                mView.loadFail();
            }
        }));
    }
}
