/*
 * Lazily creates one shared instance that builds a UserApi proxy from the Retrofit held by
 * GZGRetrofitManager and exposes each endpoint as a pass-through returning the same Observable.
 * Retrofit's RxJava adapter sends no request until a caller subscribes, so building a request here
 * has no network effect by itself.
 */
package com.dralabex.shihanbainian.businessmodule.usermodule.api;

import com.dralabex.baselib.container.CommonBaseResponse;
import com.dralabex.common.bean.base.CommonBaseBean;
import com.dralabex.managerlibrary.netsign.core.GZGRetrofitManager;
import com.dralabex.shihanbainian.businessmodule.usermodule.login.beans.AuthBindNewBean;
import com.dralabex.shihanbainian.businessmodule.usermodule.login.beans.CaptchaBean;
import com.dralabex.shihanbainian.businessmodule.usermodule.login.beans.InviteInfoBean;
import com.dralabex.shihanbainian.businessmodule.usermodule.login.beans.LoginBgBean;
import com.dralabex.shihanbainian.businessmodule.usermodule.login.beans.LoginResultBean;

import io.reactivex.Observable;

import okhttp3.RequestBody;

import retrofit2.http.Body;

public class UserHttpService {
    private static UserHttpService instance;
    /**
     * Static, but assigned in the private constructor, so it holds a proxy only after the first
     * getInstance call has run.
     */
    private static UserApi api;

    public static UserHttpService getInstance() {
        // Locking on the class object stops two threads from each creating an instance; every call
        // takes the lock, even after the instance exists.
        synchronized (UserHttpService.class) {
            if (instance == null) {
                instance = new UserHttpService();
            }
            return instance;
        }
    }

    private UserHttpService() {
        // The proxy is created once, so a Retrofit that GZGRetrofitManager hands out later is not
        // picked up by this service.
        api = (UserApi) GZGRetrofitManager.getInstance().getRetrofit().create(UserApi.class);
    }

    public Observable<AuthBindNewBean> authBind(@Body RequestBody requestBody) {
        return api.authBind(requestBody);
    }

    public Observable<CaptchaBean> getCaptcha(@Body RequestBody requestBody) {
        return api.getCaptcha(requestBody);
    }

    public Observable<InviteInfoBean> getInviteInfo(@Body RequestBody requestBody) {
        return api.getInviteInfo(requestBody);
    }

    public Observable<LoginResultBean> thirdCheckCaptcha(@Body RequestBody requestBody) {
        return api.thirdCheckCaptcha(requestBody);
    }

    public Observable<LoginResultBean> forgotSetPwd(@Body RequestBody requestBody) {
        return api.forgotSetPwd(requestBody);
    }

    public Observable<LoginResultBean> authLogin(@Body RequestBody requestBody) {
        return api.authLogin(requestBody);
    }

    /**
     * The label is passed unchanged as the ad_label query value; Retrofit leaves out a query
     * parameter whose value is null.
     */
    public Observable<CommonBaseResponse<LoginBgBean>> getAdInfo(String ad_label) {
        return api.getAdInfo(ad_label);
    }

    public Observable<LoginResultBean> pwdLogin(@Body RequestBody requestBody) {
        return api.pwdLogin(requestBody);
    }

    public Observable<LoginResultBean> quickLogin(@Body RequestBody requestBody) {
        return api.quickLogin(requestBody);
    }


    public Observable<CommonBaseBean> checkCaptcha(@Body RequestBody requestBody) {
        return api.checkCaptcha(requestBody);
    }
}
