/*
 * Retrofit service with two parameterless GET calls, one for the customer profile and one for the
 * personal-center order summary, each returned as an RxJava Observable.
 */
package com.dralabex.managerlibrary.user.request;

import com.dralabex.baselibrary.bean.personal.CustomerOrderInfo;
import com.dralabex.commonbean.user.CustomerBean;

import io.reactivex.Observable;

import retrofit2.http.GET;

public interface UserDataApi {


    //    获取用户信息
    @GET("/v1/customer/info/get")
    Observable<CustomerBean> getCustomerInfo();

    /**
     * 获取个人中心用户订单信息
     */
    @GET("/v1/customer/index/get")
    Observable<CustomerOrderInfo> customerOrderInfo();
}
