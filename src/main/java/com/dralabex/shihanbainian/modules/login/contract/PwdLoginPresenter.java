/*
 * Runs the password and third-party login requests, each registered with mRxManager. The password
 * answer compares its code as the string "0", while the third-party answer compares it as the
 * number 0. Both reach mView.loginFailed on any failure.
 */
package com.dralabex.shihanbainian.modules.login.contract;

import com.dralabex.baselib.presenter.ThrowableConsumer;
import com.dralabex.shihanbainian.businessmodule.usermodule.login.beans.AuthLoginBean;
import com.dralabex.shihanbainian.businessmodule.usermodule.login.beans.LoginBean;
import com.dralabex.shihanbainian.httpservice.RetrofitUtil;

import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Consumer;

/**
 * Code "0" is success; any other code hands the server message to loginFailed.
 */
public class PwdLoginPresenter extends PwdLoginContract.Presenter {

    @Override
    public void pwdLogin(String mobile, String pwd) {
        mRxManager.add(toSubscribe(RetrofitUtil.getInstance().pwdLogin(mobile, pwd), new Consumer<LoginBean>() {
            @Override
            public void accept(@NonNull LoginBean bean) throws Exception {
                if ("0".equals(bean.getCode()) && bean.getData() != null) {
                    // Copied into the screen's LoginData through a Gson round trip. A "0" code
                    // with null data falls to the else branch.
                    mView.loginSuccess(LoginDataMapper.map(bean.getData(), com.dralabex.shihanbainian.modules.login.beans.LoginBean.LoginData.class));
                } else {
                    mView.loginFailed(bean.getMsg());
                }
            }
        }, new ThrowableConsumer() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                super.accept(throwable);
                // A network error gives a fixed retry message after the shared handling.
                mView.loginFailed("网络异常，请重试");
            }
        }));
    }

    @Override
    public void authLogin(String authType, String headUrl, String nickname, String unionId) {
        mRxManager.add(toSubscribe(RetrofitUtil.getInstance().authLogin(authType, headUrl, nickname, unionId), new Consumer<AuthLoginBean>() {
            @Override
            public void accept(@NonNull AuthLoginBean bean) throws Exception {
                // A numeric code, unlike the string code of the password answer above.
                if (bean.getCode() == 0 && bean.getData() != null) {
                    mView.authLoginData(LoginDataMapper.map(bean.getData(), com.dralabex.shihanbainian.modules.login.beans.AuthLoginBean.DataBean.class));
                } else {
                    // Third-party failures share loginFailed with password failures, so the screen
                    // cannot tell them apart.
                    mView.loginFailed(bean.getMsg());
                }
            }
        }, new ThrowableConsumer() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                super.accept(throwable);
                mView.loginFailed("网络异常，请重试");
            }
        }));
    }
}
