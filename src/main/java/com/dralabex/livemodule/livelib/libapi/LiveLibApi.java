/*
 * Declares Retrofit POST endpoints for the live module's IM, each returning an RxJava Observable
 * of the parsed response.
 */
package com.dralabex.livemodule.livelib.libapi;

import com.dralabex.baselibrary.bean.im.IMInfoBean;
import com.dralabex.common.bean.base.CommonBaseBean;

import io.reactivex.Observable;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.POST;

public interface LiveLibApi {

    // 拉取IM信息
    @POST("/v1/live/im/get")
    Observable<IMInfoBean> fetchImInfo();

    /**
     * Join and leave send the given body unchanged, so the caller builds its content and media
     * type.
     */
    @POST("/v1/live/room/im/join")
    Observable<CommonBaseBean> imJoin(@Body RequestBody requestBody);

    @POST("/v1/live/room/im/leave")
    Observable<CommonBaseBean> imLeave(@Body RequestBody requestBody);

}
