/*
 * Retrofit interface for the notice endpoints, with paths relative to the base URL of the Retrofit
 * built by GZGRetrofitManager. Each call returns a cold Observable that performs the HTTP request
 * when subscribed. NoticeHttpService creates the implementation and fills in the fixed page size.
 */
package com.dralabex.shihanbainian.businessmodule.noticemodule.api;

import com.dralabex.baselib.container.CommonBaseResponse;
import com.dralabex.shihanbainian.businessmodule.noticemodule.detail.bean.NoticeDetailBean;
import com.dralabex.shihanbainian.businessmodule.noticemodule.index.bean.NoticeCategoryBean;
import com.dralabex.shihanbainian.businessmodule.noticemodule.index.bean.NoticeListBean;
import com.dralabex.shihanbainian.businessmodule.noticemodule.index.bean.NoticeReadBean;
import com.dralabex.shihanbainian.businessmodule.noticemodule.index.bean.NoticeTeamBean;

import io.reactivex.Observable;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * Paging values and ids are sent as string query parameters, and noticeDetail maps its notice_id
 * argument to the a_id query key; noticeRead instead posts a prebuilt JSON body.
 */
public interface NoticeApi {

    /**
     * 公告分类tag
     */
    @GET("v1/announcement/category/list")
    Observable<CommonBaseResponse<NoticeCategoryBean>> noticeCategory();

    /**
     * 公告清单列表
     */
    @GET("v1/announcement/list")
    Observable<CommonBaseResponse<NoticeListBean>> noticeList(@Query("category_id") String category_id, @Query("page") String page, @Query("page_size") String page_size);

    /**
     * 队伍身份
     */
    @GET("v1/announcement/team/identity/get")
    Observable<CommonBaseResponse<NoticeTeamBean>> noticeTeam();

    /**
     * 收执清单
     *
     * @param a_id      公告ID
     * @param page_size 每页个数
     */
    @GET("v1/announcement/read/receipt/list")
    Observable<CommonBaseResponse<NoticeReadBean>> noticeReadList(@Query("tab_value") String tab_value, @Query("a_id") String a_id, @Query("page") String page, @Query("page_size") String page_size);

    /**
     * 新增收执
     */
    @POST("v1/announcement/read/receipt/add")
    Observable<CommonBaseResponse> noticeRead(@Body RequestBody notice_id);

    /**
     * 公告详情
     */
    @GET("v1/announcement/desc/get")
    Observable<CommonBaseResponse<NoticeDetailBean>> noticeDetail(@Query("a_id") String notice_id);

}
