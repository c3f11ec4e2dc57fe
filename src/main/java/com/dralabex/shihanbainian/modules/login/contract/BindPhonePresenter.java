/*
 * Each of the five requests is registered with mRxManager through toSubscribe. Its answer goes to
 * a success or failure callback on mView. The success test differs by answer type: CaptchaBean and
 * CommonBaseBean compare the code as the string "0", while CommonBaseResponse and AuthBindBean
 * compare it as the number 0. The invite lookup and binding have no failure callback. Their server
 * failures become a toast, and their network errors get only the shared ThrowableConsumer
 * handling.
 */
package com.dralabex.shihanbainian.modules.login.contract;

import com.dralabex.baselib.container.CommonBaseResponse;
import com.dralabex.baselib.presenter.ThrowableConsumer;
import com.dralabex.baselib.utils.toast.ToastUtil;
import com.dralabex.common.bean.base.CommonBaseBean;
import com.dralabex.shihanbainian.businessmodule.usermodule.login.beans.AuthBindBean;
import com.dralabex.shihanbainian.businessmodule.usermodule.login.beans.CaptchaBean;
import com.dralabex.shihanbainian.httpservice.RetrofitUtil;

import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Consumer;

import java.util.Map;

/**
 * Code "0" is success. Failures without a view callback are shown as a toast.
 */
public class BindPhonePresenter extends BindPhoneContract.Presenter {

    @Override
    public void getCaptcha(String mobile, String type, String NECaptchaValidate) {
        // LoginDataMapper builds the JSON body with the mobile, the type and the slider token.
        mRxManager.add(toSubscribe(RetrofitUtil.getInstance().getCaptcha(LoginDataMapper.captchaBody(mobile, type, NECaptchaValidate)), new Consumer<CaptchaBean>() {
            @Override
            public void accept(@NonNull CaptchaBean bean) throws Exception {
                if ("0".equals(bean.getCode())) {
                    mView.getCaptchaSuccess();
                } else {
                    mView.getCaptchaFailed();
                }
            }
        }, new ThrowableConsumer() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                // The shared throwable handling runs first; only then is the screen told that the
                // captcha failed.
                super.accept(throwable);
                mView.getCaptchaFailed();
            }
        }));
    }

    @Override
    public void getInviteInfo(String code) {
        mRxManager.add(toSubscribe(RetrofitUtil.getInstance().getInviteInfo(code), new Consumer<CommonBaseResponse<Map<String, String>>>() {
            @Override
            public void accept(@NonNull CommonBaseResponse<Map<String, String>> response) throws Exception {
                // A code of 0 with null data still counts as failure and shows the server message
                // as a toast.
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
                // Success needs only code 0; the returned map is ignored.
                if (response.getCode() == 0) {
                    mView.bindInviteSuccess();
                } else {
                    ToastUtil.showToast(response.getMsg());
                }
            }
        }, new ThrowableConsumer()));
    }

    @Override
    public void bindMobile(String captcha, String mobile) {
        mRxManager.add(toSubscribe(RetrofitUtil.getInstance().bindMobile(captcha, mobile), new Consumer<CommonBaseBean>() {
            @Override
            public void accept(@NonNull CommonBaseBean bean) throws Exception {
                if ("0".equals(bean.getCode())) {
                    mView.bindSuccess();
                } else {
                    // The server message is passed on as it is, with no fallback, so a null msg
                    // reaches the view as null.
                    mView.bindFailded(bean.getMsg());
                }
            }
        }, new ThrowableConsumer() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                super.accept(throwable);
                // A network error gets a fixed retry message rather than the throwable's text.
                mView.bindFailded("网络异常，请重试");
            }
        }));
    }

    @Override
    public void authBind(String authType, String captcha, String mobile, String unionId) {
        mRxManager.add(toSubscribe(RetrofitUtil.getInstance().authBind(authType, captcha, mobile, unionId), new Consumer<AuthBindBean>() {
            @Override
            public void accept(@NonNull AuthBindBean bean) throws Exception {
                if (bean.getCode() == 0 && bean.getData() != null) {
                    // The answer uses the shared login bean, so its data is turned into the
                    // screen's DataBean by a Gson write and read. The null check above keeps map
                    // from returning null here.
                    mView.authBindSuccess(LoginDataMapper.map(bean.getData(), com.dralabex.shihanbainian.modules.login.beans.AuthBindBean.DataBean.class));
                } else {
                    mView.authBindFailded(bean.getMsg());
                }
            }
        }, new ThrowableConsumer() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                super.accept(throwable);
                mView.authBindFailded("网络异常，请重试");
            }
        }));
    }
}
