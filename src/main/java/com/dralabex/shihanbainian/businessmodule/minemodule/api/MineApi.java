/*
 * Declares the Retrofit endpoints that MineHttpService wraps: address management plus the medal,
 * withdrawal, coupon, footprint, message, notice and points requests. Each method returns an
 * RxJava Observable that issues its HTTP call when subscribed.
 */
package com.dralabex.shihanbainian.businessmodule.minemodule.api;

import com.dralabex.baselib.container.CommonBaseResponse;
import com.dralabex.baselibrary.bean.address.AddressBean;
import com.dralabex.baselibrary.bean.address.IdentificationAddressBean;
import com.dralabex.baselibrary.bean.address.UpdateAddressBean;
import com.dralabex.baselibrary.bean.personal.MedalDetailBean;
import com.dralabex.baselibrary.bean.personal.OtherMsgBean;
import com.dralabex.baselibrary.bean.vip.GivingListBean;
import com.dralabex.shihanbainian.businessmodule.minemodule.coupon.beans.NewCouponBean;
import com.dralabex.shihanbainian.businessmodule.minemodule.point.model.PointMainBean;
import com.dralabex.shihanbainian.modules.cash.bean.WithDrawSuccessBean;

import io.reactivex.Observable;

import java.util.List;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * Retrofit resolves a path starting with "/" against the host root, dropping any path the base URL
 * carries, and appends a path without it to the base URL's path. The two forms give the same URL
 * only when the base URL has no path.
 */
public interface MineApi {

    @POST("v1/customer/address/del")
    Observable<CommonBaseResponse> deleteAddress(@Body RequestBody requestBody);

    @GET("v1/customer/address/list")
    Observable<CommonBaseResponse<List<AddressBean>>> getAddressList(@Query("type") String type);

    @POST("/v1/address/format")
    Observable<CommonBaseResponse<IdentificationAddressBean>> addressInfoIdentification(@Body RequestBody requestBody);

    @GET("v1/customer/medal/info/get")
    Observable<MedalDetailBean> medalInfoGet(@Query("medal_id") String medalId);

    @POST("/v1/customer/balance/withdraw/apply")
    Observable<WithDrawSuccessBean> balanceCashAdd(@Body RequestBody body);

    @POST("v1/customer/address/default")
    Observable<CommonBaseResponse> setAddressDefault(@Body RequestBody body);

    @GET("/v1/coupon/list/get")
    Observable<NewCouponBean> getCouponList(@Query("type") String type, @Query("page") String page, @Query("page_size") String pageSize);

    @POST("/v1/customer/del/footprint")
    Observable<CommonBaseResponse> clearFootPrintInfo();

    @POST("v1/customer/address/add")
    Observable<CommonBaseResponse<UpdateAddressBean>> addAddress(@Body RequestBody body);

    @GET("/v1/customer/message/other/list")
    Observable<CommonBaseResponse<OtherMsgBean>> getOtherMsg(@Query("page") String page);

    @GET("/v1/event/presentation/notice/list")
    Observable<GivingListBean> getNoticeList();

    @GET("v1/integral/customer/index")
    Observable<CommonBaseResponse<PointMainBean>> pointMain();

    @POST("v1/customer/address/edit")
    Observable<CommonBaseResponse> updateAddress(@Body RequestBody body);

}
