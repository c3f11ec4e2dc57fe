/*
 * Declares the Retrofit endpoints for the gift-package feature. Each call returns an RxJava
 * Observable of a CommonBaseResponse wrapping a bean. Paging values and ids travel as string query
 * parameters.
 */
package com.dralabex.shihanbainian.businessmodule.equitymodule.api;

import com.dralabex.baselib.container.CommonBaseResponse;
import com.dralabex.common.bean.base.CommonCommitBean;
import com.dralabex.shihanbainian.businessmodule.equitymodule.index.bean.EquityIndexBean;
import com.dralabex.shihanbainian.businessmodule.equitymodule.index.bean.EquityPopListBean;
import com.dralabex.shihanbainian.businessmodule.equitymodule.index.bean.EquityShopBean;

import io.reactivex.Observable;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * The index and expired-list calls share EquityIndexBean as their payload type. The remind call
 * posts a RequestBody built by the caller, so its encoding is decided outside this interface.
 */
public interface EquityApi {

    //权益商品列表
    @GET("/v1/package/list")
    Observable<CommonBaseResponse<EquityShopBean>> equityShopList(@Query("page") String page, @Query("page_size") String page_size);
    //权益礼包首页信息
    @GET("/v1/package/index/get")
    Observable<CommonBaseResponse<EquityIndexBean>> equityIndexInfo(@Query("page") String page, @Query("page_size") String page_size);
    //开启提醒
    @POST("/v1/package/remind/setting")
    Observable<CommonBaseResponse<CommonCommitBean>> remindSetting(@Body RequestBody body);
    //过期礼包
    @GET("/v1/package/over/list")
    Observable<CommonBaseResponse<EquityIndexBean>> equityOverList(@Query("page") String page, @Query("page_size") String page_size);
    //礼包详情
    @GET("/v1/package/detail/get")
    Observable<CommonBaseResponse<EquityPopListBean>> equityPackageDetailGet(@Query("package_id") String package_id, @Query("cycle_num") String cycle_num);
}
