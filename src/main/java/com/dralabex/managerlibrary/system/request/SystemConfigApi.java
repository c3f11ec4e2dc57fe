package com.dralabex.managerlibrary.system.request;

import com.dralabex.commonbean.config.SystemConfigBean;

import io.reactivex.Observable;

import retrofit2.http.GET;

/**
 * description :系统配置全局接口
 */
public interface SystemConfigApi {

    /**
     * description 系统配置请求
     */
    @GET("/v1/config/get")
    Observable<SystemConfigBean> requestSystemConfig();
}
