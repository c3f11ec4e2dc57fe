/*
 * Retrofit declaration of the member-centre endpoints: popup lookup, centre data, the centre's
 * product list and the growth-value history. Each call returns an RxJava Observable of
 * CommonBaseResponse, so nothing is sent until it is subscribed. RespecterHttpService creates the
 * implementation from the shared Retrofit instance and supplies the JSON body and paging values.
 */
package com.dralabex.respectermodule.api;

import com.dralabex.baselib.container.CommonBaseResponse;
import com.dralabex.commonbean.popup.CommonPopUpBean;
import com.dralabex.respectermodule.growth_detailed.bean.GrowthDetailedData;
import com.dralabex.respectermodule.index.bean.RespecterData;
import com.dralabex.respectermodule.index.bean.RespecterProductsData;

import io.reactivex.Observable;

import java.util.List;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * The paths start with "/", so Retrofit resolves them against the host of the base URL and drops
 * any path the base URL carries. page and page_size are sent as strings in the query.
 */
public interface RespecterApi {

    /**
     * 获取服务端弹窗
     * @param body
     * @return
     */
    @POST("/v1/popup/get")
    Observable<CommonBaseResponse<List<CommonPopUpBean>>> getPopup(@Body RequestBody body);


    /**
     * 获取会员中心
     * @return
     */
    @GET("/v1/respecter/center")
    Observable<CommonBaseResponse<RespecterData>> getRespecterCenter();

    /**
     * 获取会员中心商品列表
     * @return
     */
    @GET("/v1/respecter/center/footer/product/list")
    Observable<CommonBaseResponse<RespecterProductsData>> getRespecterProducts(@Query("page") String page,
                                                                               @Query("page_size") String page_size);


    /**
     * 获取成长值明细
     * @return
     */
    @GET("/v1/respecter/growth/value/detail")
    Observable<CommonBaseResponse<GrowthDetailedData>> getGrowthDetailed(@Query("page") String page,
                                                                         @Query("page_size") String page_size);
}
