package com.dralabex.shihanbainian.httpservice;

import com.dralabex.managerlibrary.netsign.core.GZGRetrofitManager;

import retrofit2.Retrofit;

/**
 * The app's API (Api) on the newer (v1) services: made on GZGRetrofitManager's Retrofit, so it
 * shares its base URL (NetEnvManager.BASE_URL), common headers and version-2 signing.
 */
public class RetrofitUtil2 {

    private static Retrofit retrofit;
    private static Api api;

    public static synchronized Api getInstance() {
        Retrofit current = GZGRetrofitManager.getInstance().getRetrofit();
        if (api == null || current != retrofit) {
            retrofit = current;
            api = current.create(Api.class);
        }
        return api;
    }
}
