/*
 * Retrofit declaration of the server-time endpoint: a GET on /v1/ts/get emitting a ServerTimeBean.
 */
package com.dralabex.managerlibrary.servertimer.api;

import com.dralabex.managerlibrary.servertimer.ServerTimeBean;

import io.reactivex.Observable;

import retrofit2.http.GET;

public interface ServerTimerApi {

    @GET("/v1/ts/get")
    Observable<ServerTimeBean> getServerTime();

}
