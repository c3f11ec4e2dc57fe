package com.dralabex.shihanbainian.businessmodule.homemodule.api;

import com.dralabex.managerlibrary.netsign.core.GZGRetrofitManager;

import retrofit2.Retrofit;

/**
 * The home screen's HomeNetApi, made on GZGRetrofitManager's Retrofit (NetEnvManager.BASE_URL,
 * common headers, signing). It is made again when that Retrofit was rebuilt, e.g. after the
 * environment changed.
 */
public class HomeRetrofitManager {

    private static Retrofit retrofit;
    private static HomeNetApi api;

    public static synchronized HomeNetApi getInstance() {
        Retrofit current = GZGRetrofitManager.getInstance().getRetrofit();
        if (api == null || current != retrofit) {
            retrofit = current;
            api = current.create(HomeNetApi.class);
        }
        return api;
    }
}
