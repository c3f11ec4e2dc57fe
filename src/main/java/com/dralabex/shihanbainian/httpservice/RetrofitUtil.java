package com.dralabex.shihanbainian.httpservice;

import com.dralabex.managerlibrary.netsign.NetEnvManager;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * The app's API (Api) on the older services: base URL NetEnvManager.BASE_URL, the environment
 * stored under "base_url_key" read in first, and built again once that URL has changed. Requests
 * are signed (SignInterceptor), carry the session cookie and app headers and are logged
 * (NewHttpInterceptor), and the session id the server sets is kept (GetCookiesInterceptor).
 */
public class RetrofitUtil {

    private static OkHttpClient client;
    private static Retrofit retrofit;
    private static Api api;
    private static String baseUrl;

    public static synchronized Api getInstance() {
        Retrofit current = getRetrofit();
        if (api == null) {
            api = current.create(Api.class);
        }
        return api;
    }

    public static synchronized Retrofit getRetrofit() {
        if (client == null) {
            NetEnvManager.configNetServiceEnv();
            client = new OkHttpClient.Builder()
                    .addInterceptor(new SignInterceptor())
                    .addInterceptor(new NewHttpInterceptor())
                    .addInterceptor(new GetCookiesInterceptor())
                    .build();
        }
        if (retrofit == null || !NetEnvManager.BASE_URL.equals(baseUrl)) {
            baseUrl = NetEnvManager.BASE_URL;
            retrofit = new Retrofit.Builder()
                    .baseUrl(baseUrl)
                    .client(client)
                    .addConverterFactory(GsonConverterFactory.create())
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .build();
            api = null;
        }
        return retrofit;
    }
}
