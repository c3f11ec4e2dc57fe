/*
 * Declares the gift feature's Retrofit endpoints. One is a paged list of fans with filter query
 * parameters and one is the detail of a gift event. Three POST calls take a ready-made JSON
 * RequestBody: one shares a coupon and two transfer either coupons or products. Each call returns
 * an RxJava Observable wrapping CommonBaseResponse. GiftHttpService creates the implementation and
 * builds the request bodies.
 */
package com.dralabex.shihanbainian.businessmodule.giftmodule.api;

import com.dralabex.baselib.container.CommonBaseResponse;
import com.dralabex.shihanbainian.businessmodule.giftmodule.find_giver.bean.GiftCouponShareBean;
import com.dralabex.shihanbainian.businessmodule.giftmodule.find_giver.bean.GiftProductData;
import com.dralabex.shihanbainian.businessmodule.giftmodule.find_giver.bean.GiftUserData;

import io.reactivex.Observable;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface GiftApi {

    @GET("v1/vip/team/share/fans/get")
    Observable<CommonBaseResponse<GiftUserData>> giftUser(@Query("page") String page,
                                                          @Query("page_size") String pageSize,
                                                          @Query("dealer_status") String dealerStatus,
                                                          @Query("respecter_level") String respecterLevel,
                                                          @Query("event_id") String eventId,
                                                          @Query("event_type") String eventType,
                                                          @Query("keyword") String keyword);

    @GET("v1/event/presentation/detail/get")
    Observable<CommonBaseResponse<GiftProductData>> giftProduct(@Query("event_id") String eventId);

    /**
     * GiftHttpService sends a body holding only event_id.
     */
    @POST("v1/event/presentation_coupon/share")
    Observable<CommonBaseResponse<GiftCouponShareBean>> giftCouponShare(@Body RequestBody ids);


    /**
     * Both transfer endpoints return an untyped CommonBaseResponse and receive the same body of
     * num, mobile and event_id; GiftHttpService.giftTransfer chooses between them.
     */
    @POST("v1/event/presentation_coupon/transfer")
    Observable<CommonBaseResponse> giftCouponTransfer(@Body RequestBody ids);

    @POST("v1/event/presentation/transfer")
    Observable<CommonBaseResponse> giftProductTransfer(@Body RequestBody requestBody);

}
