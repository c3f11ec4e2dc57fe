/*
 * Retrofit declarations for the home screen's endpoints, each returning an RxJava Observable of
 * the parsed bean. All query values are passed as strings, including the paging numbers.
 */
package com.dralabex.shihanbainian.businessmodule.homemodule.api;

import com.dralabex.shihanbainian.businessmodule.homemodule.bean.HomeIndexBean;
import com.dralabex.shihanbainian.businessmodule.homemodule.bean.saletabs.FlashSaleTabIndexBean;
import com.dralabex.shihanbainian.businessmodule.homemodule.bean.shoplist.HomeShopListBean;

import io.reactivex.Observable;

import retrofit2.http.GET;
import retrofit2.http.Query;

public interface HomeNetApi {

    @GET("/v1/index/get")
    Observable<HomeIndexBean> getHomeData();


    /**
     * event_map_id selects which flash-sale event's products are returned.
     */
    @GET("/v1/flash_sale/product/list")
    Observable<FlashSaleTabIndexBean> getFlashSaleList(@Query("event_map_id") String event_map_id);


    /**
     * tab_id, page and page_size are sent as strings, so callers convert the numbers themselves.
     */
    @GET("/v1/index/footer/product/list")
    Observable<HomeShopListBean> getHomeFooterShopList(@Query("tab_id") String tab_id, @Query("page") String page, @Query("page_size") String page_size);

}
