package com.dralabex.shihanbainian.httpservice.net;

import com.dralabex.shihanbainian.modules.agent.bean.TransferListBean;

import io.reactivex.Flowable;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * 请求数据的api接口
 */

public interface APIService  {

    //会员转让列表接口
    @FormUrlEncoded
    @POST("1/agent/shift_list")
    Flowable<BaseResponse<TransferListBean>> shiftList(
            @Field("page") String page,
            @Field("page_size") String page_size
    );
}
