/*
 * Issues three independent network requests for the personal page and forwards the results to the
 * view. Sign-in info goes through GZGBaseCallBack, which here overrides only success. Apply status
 * and medal detail use a success Consumer plus a ThrowableConsumer that runs its base handling
 * before reacting. Apply status ends in one of two view callbacks, while medal detail either
 * updates the view or shows a toast. Every subscription is added to mRxManager.
 */
package com.dralabex.shihanbainian.businessmodule.minemodule.contract;

import com.dralabex.baselib.container.CommonBaseResponse;
import com.dralabex.baselib.presenter.GZGBaseCallBack;
import com.dralabex.baselib.presenter.ThrowableConsumer;
import com.dralabex.baselib.utils.toast.ToastUtil;
import com.dralabex.baselibrary.bean.firstpager.SignBean;
import com.dralabex.baselibrary.bean.personal.ApplyStatusBean;
import com.dralabex.baselibrary.bean.personal.MedalDetailBean;
import com.dralabex.livemodule.liveapi.LiveRetrofitManager;
import com.dralabex.shihanbainian.businessmodule.minemodule.api.MineHttpService;
import com.dralabex.shihanbainian.httpservice.Api;
import com.dralabex.shihanbainian.httpservice.RetrofitUtil;

import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

/**
 * 个人信息==持有者，可用于相互通信的地方
 */
public class PersonalPresenter extends PersonalContract.Presenter {

    @Override
    public void getSign() {
        // toNewSubscribe returns the subscription directly, so it is added to mRxManager in one
        // step; no failure handling is overridden here.
        mRxManager.add(toNewSubscribe(RetrofitUtil.getInstance().signInfo(), new GZGBaseCallBack<CommonBaseResponse<SignBean>>() {
            @Override
            public void onSuccess(CommonBaseResponse<SignBean> response) {
                mView.signData(response.getData());
            }
        }));
    }

    @Override
    public void getApplyStatus() {

        // This request builds its Api from LiveRetrofitManager's Retrofit rather than from
        // RetrofitUtil.
        Disposable disposable = toSubscribe(LiveRetrofitManager.getInstance().getRetrofit().create(Api.class).getApplyStatus(), (Consumer<ApplyStatusBean>) bean -> {
            if (null != bean && "0".equals(bean.getCode())) {//请求成功
                mView.getApplyStatusSuccess(bean.data);
            } else {
                mView.getApplyStatusFail(bean.getMsg());
            }
        }, new ThrowableConsumer(){
            @Override
            public void accept(Throwable e) throws Exception {
                super.accept(e);
                // A network failure reports a fixed network-error message through the same fail
                // callback used for non-zero codes.
                mView.getApplyStatusFail("网络异常，请重试");

            }
        });
        mRxManager.add(disposable);

    }

    @Override
    public void requestMedalDetail(String id) {
        Disposable disposable = toSubscribe(MineHttpService.getInstance().medalInfoGet(id), new Consumer<MedalDetailBean>() {
            @Override
            public void accept(@NonNull MedalDetailBean bean) throws Exception {
                // A response with no data is dropped without notice: neither the view nor a toast
                // is used.
                if (bean != null && bean.data != null) {
                    if (bean.getCode().equals("0")) {
                        mView.getMedalDetail(bean);
                    } else {
                        // Falls back to a generic service-error text when the server sends no
                        // message.
                        ToastUtil.showToast(bean.getMsg() != null ? bean.getMsg() : "服务异常");
                    }
                }
            }
        }, new ThrowableConsumer() {
            @Override
            public void accept(@NonNull Throwable e) throws Exception {
                super.accept(e);
                ToastUtil.showToast("网络异常，请重试");
            }
        });
        mRxManager.add(disposable);
    }
}
