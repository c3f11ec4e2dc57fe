/*
 * Runs the password, login and invite requests for the new-account screen, each registered with
 * mRxManager. setPwd, the invite lookup and the invite binding have no failure callback. Their
 * server failures become a toast, and their network errors get only the shared ThrowableConsumer
 * handling. pwdLogin alone reports failure through loginFailed. Answers that carry login data are
 * copied into the screen's LoginData by LoginDataMapper.
 */
package com.dralabex.shihanbainian.modules.login.contract;

import com.dralabex.baselib.container.CommonBaseResponse;
import com.dralabex.baselib.presenter.ThrowableConsumer;
import com.dralabex.baselib.utils.toast.ToastUtil;
import com.dralabex.shihanbainian.businessmodule.usermodule.login.beans.LoginBean;
import com.dralabex.shihanbainian.httpservice.RetrofitUtil;
import com.dralabex.baselib.utils.sp.SPUtils;

import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Consumer;

import java.util.Map;

/**
 * Code "0" is success. Failures without a view callback are shown as a toast. The password is
 * set for the number the login code was last sent to (kept as "quick_phone" by the quick login
 * screens).
 */
public class SettingPwdPresenter extends SettingPwdContract.Presenter {

    @Override
    public void setPwd(String pwd) {
        // The mobile is read from SPUtils at call time. The screen passes only the password, so
        // the quick-login screens must have stored "quick_phone" first.
        mRxManager.add(toSubscribe(RetrofitUtil.getInstance().setPwd(SPUtils.getInstance().getString("quick_phone"), pwd), new Consumer<LoginBean>() {
            @Override
            public void accept(@NonNull LoginBean bean) throws Exception {
                if ("0".equals(bean.getCode()) && bean.getData() != null) {
                    // The data is moved to the screen's type by a Gson round trip. A "0" code with
                    // null data falls to the toast.
                    mView.showResult(LoginDataMapper.map(bean.getData(), com.dralabex.shihanbainian.modules.login.beans.LoginBean.LoginData.class));
                } else {
                    // No view callback runs on failure, so the screen only sees the toast.
                    ToastUtil.showToast(bean.getMsg());
                }
            }
        }, new ThrowableConsumer()));
    }

    @Override
    public void pwdLogin(String mobile, String pwd) {
        mRxManager.add(toSubscribe(RetrofitUtil.getInstance().pwdLogin(mobile, pwd), new Consumer<LoginBean>() {
            @Override
            public void accept(@NonNull LoginBean bean) throws Exception {
                if ("0".equals(bean.getCode()) && bean.getData() != null) {
                    // Same mapping as in setPwd. A null data counts as failure.
                    mView.loginSuccess(LoginDataMapper.map(bean.getData(), com.dralabex.shihanbainian.modules.login.beans.LoginBean.LoginData.class));
                } else {
                    mView.loginFailed(bean.getMsg());
                }
            }
        }, new ThrowableConsumer() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                super.accept(throwable);
                // A network error gives the fixed retry message after the shared handling.
                mView.loginFailed("网络异常，请重试");
            }
        }));
    }

    @Override
    public void getInviteInfo(String code) {
        mRxManager.add(toSubscribe(RetrofitUtil.getInstance().getInviteInfo(code), new Consumer<CommonBaseResponse<Map<String, String>>>() {
            @Override
            public void accept(@NonNull CommonBaseResponse<Map<String, String>> response) throws Exception {
                // A numeric code. A 0 code with null data shows the server message as a toast.
                if (response.getCode() == 0 && response.getData() != null) {
                    mView.showInviteInfo(response.getData());
                } else {
                    ToastUtil.showToast(response.getMsg());
                }
            }
        }, new ThrowableConsumer()));
    }

    @Override
    public void bindInvite(String customerId, String inviteId, String isReward) {
        mRxManager.add(toSubscribe(RetrofitUtil.getInstance().bindInvite(customerId, inviteId, isReward), new Consumer<CommonBaseResponse<Map<String, String>>>() {
            @Override
            public void accept(@NonNull CommonBaseResponse<Map<String, String>> response) throws Exception {
                // Success needs only code 0; the returned map is not read.
                if (response.getCode() == 0) {
                    mView.bindSuccess();
                } else {
                    // A failure shows only the toast and calls no view method.
                    ToastUtil.showToast(response.getMsg());
                }
            }
        }, new ThrowableConsumer()));
    }
}
