package com.dralabex.livemodule.liveapi;

import com.dralabex.managerlibrary.netsign.NetEnvManager;
import com.dralabex.managerlibrary.netsign.version2.GZGSignInterceptor;
import com.dralabex.managerlibrary.netsign.version2.HttpInterceptor2;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * The Retrofit of the live API (/v1/live/...). It talks to the same server as the other version2
 * services: the base URL is NetEnvManager.BASE_URL (built again once that URL has changed), and
 * requests get the common headers and are signed.
 */
public class LiveRetrofitManager {
    private static LiveRetrofitManager instance;
    private OkHttpClient client;
    private Retrofit retrofit;
    private String baseUrl;

    public static LiveRetrofitManager getInstance() {
        synchronized (LiveRetrofitManager.class) {
            if (instance == null) {
                instance = new LiveRetrofitManager();
            }
        }
        return instance;
    }

    private LiveRetrofitManager() {
        NetEnvManager.configNetServiceEnv();
        client = new OkHttpClient.Builder()
                .addInterceptor(new HttpInterceptor2())
                .addInterceptor(new GZGSignInterceptor())
                .build();
    }

    public synchronized Retrofit getRetrofit() {
        if (retrofit == null || !NetEnvManager.BASE_URL.equals(baseUrl)) {
            baseUrl = NetEnvManager.BASE_URL;
            retrofit = new Retrofit.Builder()
                    .baseUrl(baseUrl)
                    .client(client)
                    .addConverterFactory(GsonConverterFactory.create())
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .build();
        }
        return retrofit;
    }
}
