/*
 * Declares the Retrofit endpoints for the user and login flows under /v1/customer, plus one ad
 * lookup under /v1/ad. Every POST sends a RequestBody that the caller builds as its body, and each
 * call returns an RxJava Observable of the parsed response bean. The login-style calls share
 * LoginResultBean, so code that handles one login response can handle the others.
 */
package com.dralabex.shihanbainian.businessmodule.usermodule.api;

import com.dralabex.baselib.container.CommonBaseResponse;
import com.dralabex.common.bean.base.CommonBaseBean;
import com.dralabex.shihanbainian.businessmodule.usermodule.login.beans.AuthBindNewBean;
import com.dralabex.shihanbainian.businessmodule.usermodule.login.beans.CaptchaBean;
import com.dralabex.shihanbainian.businessmodule.usermodule.login.beans.InviteInfoBean;
import com.dralabex.shihanbainian.businessmodule.usermodule.login.beans.LoginBgBean;
import com.dralabex.shihanbainian.businessmodule.usermodule.login.beans.LoginResultBean;

import io.reactivex.Observable;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface UserApi {

    @POST("/v1/customer/sms_captcha_get")
    Observable<CaptchaBean> getCaptcha(@Body RequestBody body);


    @POST("/v1/customer/get_by_invite_code")
    Observable<InviteInfoBean> getInviteInfo(@Body RequestBody body);

    /**
     * Posts to the auth-login phone-bind path, yet parses the reply as LoginResultBean, the same
     * type the password and captcha logins return.
     */
    @POST("/v1/customer/login/auth_login_phone_bind")
    Observable<LoginResultBean> thirdCheckCaptcha(@Body RequestBody body);

    @POST("/v1/customer/login/user_bind")
    Observable<AuthBindNewBean> authBind(@Body RequestBody body);

    @POST("/v1/customer/login/password_find_set")
    Observable<LoginResultBean> forgotSetPwd(@Body RequestBody body);

    @POST("/v1/customer/login/auth_login")
    Observable<LoginResultBean> authLogin(@Body RequestBody body);

    /**
     * The only GET here; the label goes in the query string, and the reply is wrapped in
     * CommonBaseResponse instead of being mapped straight to a bean.
     */
    @GET("/v1/ad/get")
    Observable<CommonBaseResponse<LoginBgBean>> getAdInfo(@Query("ad_label") String ad_label);

    @POST("/v1/customer/login/password_login")
    Observable<LoginResultBean> pwdLogin(@Body RequestBody body);

    @POST("/v1/customer/login/captcha_login")
    Observable<LoginResultBean> quickLogin(@Body RequestBody body);

    /** 验证码检测*/
    @POST("/v1/customer/sms_captcha_check")
    Observable<CommonBaseBean> checkCaptcha(@Body RequestBody body);
}
