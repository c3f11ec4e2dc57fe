/*
 * Runs a team search through RetrofitUtil2 and shows the result on code 0. A non-zero code toasts
 * the server message and a network error toasts a fixed retry message; both end in showFailed.
 */
package com.dralabex.shihanbainian.modules.team.contract;

import com.dralabex.baselib.container.CommonBaseResponse;
import com.dralabex.baselib.presenter.ThrowableConsumer;
import com.dralabex.baselib.utils.toast.ToastUtil;
import com.dralabex.shihanbainian.httpservice.RetrofitUtil2;
import com.dralabex.shihanbainian.modules.team.bean.VipTeamBean;

import io.reactivex.functions.Consumer;

public class VipTeamSearchPresenter extends VipTeamSearchContract.Presenter {
    @Override
    public void searchResult(String keyword, int userType) {
        // userType goes out as its decimal text, e.g. 2 becomes "2".
        mRxManager.add(toSubscribe(RetrofitUtil2.getInstance().teamSearch(keyword, "" + userType), new Consumer<CommonBaseResponse<VipTeamBean>>() {
            @Override
            public void accept(CommonBaseResponse<VipTeamBean> base) throws Exception {
                if (base.getCode() == 0) {
                    mView.showData(base.getData());
                } else {
                    ToastUtil.showToast(base.getMsg());
                    mView.showFailed();
                }
            }
        }, new ThrowableConsumer() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                super.accept(throwable);
                ToastUtil.showToast("网络异常，请重试");
                mView.showFailed();
            }
        }));
    }
}
