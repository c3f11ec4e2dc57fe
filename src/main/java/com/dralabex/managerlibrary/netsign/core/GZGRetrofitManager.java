package com.dralabex.managerlibrary.netsign.core;

import com.dralabex.managerlibrary.netsign.NetEnvManager;
import com.dralabex.managerlibrary.netsign.version1.GetCookiesInterceptor;
import com.dralabex.managerlibrary.netsign.version2.GZGSignInterceptor;
import com.dralabex.managerlibrary.netsign.version2.HttpInterceptor2;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * The Retrofit of the version2 (GZG) API services. The stored environment ("base_url_key") is read
 * into NetEnvManager when this manager is created, and the Retrofit is built on
 * NetEnvManager.BASE_URL (built again once that URL has changed). Requests get the common headers
 * (HttpInterceptor2) and are then signed (GZGSignInterceptor); the session the server sets is kept
 * (GetCookiesInterceptor), so the older API's requests carry their cookie from the first answer.
 */
public class GZGRetrofitManager {
    private static GZGRetrofitManager instance;
    private OkHttpClient client;
    private Retrofit retrofit;
    private String baseUrl;

    public static GZGRetrofitManager getInstance() {
        synchronized (GZGRetrofitManager.class) {
            if (instance == null) {
                instance = new GZGRetrofitManager();
            }
        }
        return instance;
    }

    private GZGRetrofitManager() {
        NetEnvManager.configNetServiceEnv();
        client = new OkHttpClient.Builder()
                .addInterceptor(new HttpInterceptor2())
                .addInterceptor(new GZGSignInterceptor())
                .addInterceptor(new GetCookiesInterceptor())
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
