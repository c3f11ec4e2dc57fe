/*
 * Each of the three requests is registered with mRxManager, and every outcome reaches mView. Every
 * code is compared as the string "0", and every network error calls the view's failure callback
 * after the shared handling. Reset and login failures pass no message, so the screen cannot show
 * the server's reason.
 */
package com.dralabex.shihanbainian.modules.login.contract;

import com.dralabex.baselib.presenter.ThrowableConsumer;
import com.dralabex.common.bean.base.CommonBaseBean;
import com.dralabex.shihanbainian.businessmodule.usermodule.login.beans.CaptchaBean;
import com.dralabex.shihanbainian.businessmodule.usermodule.login.beans.LoginBean;
import com.dralabex.shihanbainian.httpservice.RetrofitUtil;

import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Consumer;

/**
 * Code "0" is success. A network error only runs the shared handling.
 */
public class BringPwdBackPresenter extends BringPwdBackContract.Presenter {

    @Override
    public void getCaptcha(String mobile, String type, String NECaptchaValidate) {
        // The body is built by LoginDataMapper, as on the other login screens.
        mRxManager.add(toSubscribe(RetrofitUtil.getInstance().getCaptcha(LoginDataMapper.captchaBody(mobile, type, NECaptchaValidate)), new Consumer<CaptchaBean>() {
            @Override
            public void accept(@NonNull CaptchaBean bean) throws Exception {
                if ("0".equals(bean.getCode())) {
                    mView.getCaptchaSuccess();
                } else {
                    mView.getCaptchaFailed(bean.getMsg());
                }
            }
        }, new ThrowableConsumer() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                super.accept(throwable);
                // A network error reports a fixed captcha-failed text in place of a server
                // message.
                mView.getCaptchaFailed("获取验证码失败");
            }
        }));
    }

    @Override
    public void forgotSetPwd(String captcha, String mobile, String pwd) {
        mRxManager.add(toSubscribe(RetrofitUtil.getInstance().forgotSetPwd(captcha, mobile, pwd), new Consumer<CommonBaseBean>() {
            @Override
            public void accept(@NonNull CommonBaseBean bean) throws Exception {
                if ("0".equals(bean.getCode())) {
                    mView.setPwdSuccess();
                } else {
                    // Any non-"0" code ends here, and the server msg is dropped.
                    mView.setPwdFailed();
                }
            }
        }, new ThrowableConsumer() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                super.accept(throwable);
                mView.setPwdFailed();
            }
        }));
    }

    @Override
    public void pwdLogin(String mobile, String pwd) {
        mRxManager.add(toSubscribe(RetrofitUtil.getInstance().pwdLogin(mobile, pwd), new Consumer<LoginBean>() {
            @Override
            public void accept(@NonNull LoginBean bean) throws Exception {
                if ("0".equals(bean.getCode()) && bean.getData() != null) {
                    // The shared LoginBean data is copied into the screen's LoginData by a Gson
                    // round trip. A "0" code with null data counts as failure.
                    mView.loginSuccess(LoginDataMapper.map(bean.getData(), com.dralabex.shihanbainian.modules.login.beans.LoginBean.LoginData.class));
                } else {
                    mView.loginFailed();
                }
            }
        }, new ThrowableConsumer() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                super.accept(throwable);
                // The view hears the same loginFailed for a network error as for a rejected login.
                mView.loginFailed();
            }
        }));
    }
}
