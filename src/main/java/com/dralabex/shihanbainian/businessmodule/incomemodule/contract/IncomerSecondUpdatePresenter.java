/*
 * Presenter for a team-leader screen with three server requests: load the team-leader home data,
 * request a verification code for a phone number, and confirm with that phone and code. Each
 * method builds an observable through RetrofitUtil and subscribes with toSubscribe, passing a
 * success consumer and a ThrowableConsumer for errors. It then adds the returned Disposable to
 * mRxManager. Outcomes reach the screen only through mView callbacks, and the presenter holds no
 * fields of its own.
 */
package com.dralabex.shihanbainian.businessmodule.incomemodule.contract;

import com.dralabex.baselib.presenter.ThrowableConsumer;
import com.dralabex.managerlibrary.netsign.NetEnvManager;
import com.dralabex.shihanbainian.businessmodule.incomemodule.model.IncomerSecondUpdateBean;
import com.dralabex.shihanbainian.businessmodule.incomemodule.model.SecondIncomerBean;
import com.dralabex.shihanbainian.businessmodule.usermodule.login.beans.CaptchaBean;
import com.dralabex.shihanbainian.httpservice.RetrofitUtil;

import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

public class IncomerSecondUpdatePresenter extends IncomerSecondUpdateContract.Presenter{
    @Override
    public void team_leader_home() {
        // BASE_URL is read on every call, so the request goes to whatever base address the field
        // holds at that moment.
        String url = NetEnvManager.BASE_URL + "/api/distribution/team_leader_home";
        Disposable disposable = this.toSubscribe(RetrofitUtil.getInstance().team_leader_home(url), new Consumer<SecondIncomerBean>() {
            @Override
            public void accept(@NonNull SecondIncomerBean bean) throws Exception {
                // The response code is a string here, and success is exactly "0". Writing
                // "0".equals(...) means a null code does not throw and is handled as a failure
                // through loadFail with the server message.
                if ("0".equals(bean.getCode())) {
                    mView.showData(bean.getData());
                } else {
                    mView.loadFail(bean.getMsg());
                }
            }
        }, new ThrowableConsumer() {
            @Override
            public void accept(Throwable e) throws Exception {
                // The base error handling runs first, then the view gets a fixed network-error
                // message so it can leave its loading state.
                super.accept(e);
                mView.loadFail("网络异常，请重试");
            }
        });
        // Registering the subscription lets mRxManager dispose it together with the presenter.
        mRxManager.add(disposable);
    }

    @Override
    public void getCaptcha(String phone, String type) {
        // The error consumer is a bare ThrowableConsumer, so a thrown network error gives the view
        // no getCaptcha callback, and only a server reply reaches getCaptchaSuccess or
        // getCaptchaFailed.
        Disposable disposable = this.toSubscribe(RetrofitUtil.getInstance().team_leader_check(phone, type), new Consumer<CaptchaBean>() {
            @Override
            public void accept(@NonNull CaptchaBean bean) throws Exception {
                if ("0".equals(bean.getCode())) {
                    mView.getCaptchaSuccess();
                } else {
                    mView.getCaptchaFailed(bean.getMsg());
                }
            }
        }, new ThrowableConsumer());
        mRxManager.add(disposable);
    }

    @Override
    public void team_leader_confirm(String phone, String captcha) {
        Disposable disposable = this.toSubscribe(RetrofitUtil.getInstance().team_leader_confirm(phone, captcha), new Consumer<IncomerSecondUpdateBean>() {
            @Override
            public void accept(@NonNull IncomerSecondUpdateBean incomerSecondUpdateBean) throws Exception {
                if (incomerSecondUpdateBean != null && "0".equals(incomerSecondUpdateBean.getCode())) {
                    // On success the view receives fixed text ("modified successfully") rather
                    // than the server's message.
                    mView.team_leader_confirm_success("修改成功");
                } else {
                    mView.team_leader_confirm_fail(incomerSecondUpdateBean.getMsg());
                }
            }
        }, new ThrowableConsumer());
        mRxManager.add(disposable);
    }
}
