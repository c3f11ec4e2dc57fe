/*
 * Builds a reward-list URL from a year and a suffix, requests it, and shows the result only on
 * success.
 */
package com.dralabex.shihanbainian.modules.partner.contract;

import com.dralabex.managerlibrary.netsign.NetEnvManager;

import com.dralabex.baselib.presenter.ThrowableConsumer;
import com.dralabex.shihanbainian.httpservice.RetrofitUtil;
import com.dralabex.shihanbainian.modules.partner.bean.RewardListBean;

import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

public class CumulativeRewardPresenter extends CumulativeRewardContract.Presenter {
    @Override
    public void rewardList(String year, String url) {
        // The file name is year, a hyphen, then the url argument, so year "A" and url "B" give
        // ".../reward_list/A-B.html"; the result then goes through NetEnvManager.envUrl before the
        // request.
        String rewardUrl = NetEnvManager.envUrl("https://rsapi.mall.example/1/partner/reward_list/" + year + "-" + url + ".html");
        Disposable disposable = toSubscribe(RetrofitUtil.getInstance().rewardList(rewardUrl), new Consumer<RewardListBean>() {
            @Override
            public void accept(@NonNull RewardListBean rewardListBean) throws Exception {
                // Other codes and errors end without a view call, so the view must not wait on a
                // callback.
                if ("0".equals(rewardListBean.getCode())) {
                    mView.showList(rewardListBean.getData());
                }
            }
        }, new ThrowableConsumer());
        mRxManager.add(disposable);
    }
}
