package com.dralabex.livemodule.liveapi;

import com.dralabex.managerlibrary.netsign.core.GZGRetrofitManager;

import retrofit2.Retrofit;

/**
 * The Retrofit of the live API (/v1/live/...). The live API is served by the same server as the
 * other version2 services, so this is GZGRetrofitManager's Retrofit: NetEnvManager.BASE_URL, the
 * common headers and the request signing.
 */
public class LiveRetrofitManager {
    private static LiveRetrofitManager instance;

    public static LiveRetrofitManager getInstance() {
        synchronized (LiveRetrofitManager.class) {
            if (instance == null) {
                instance = new LiveRetrofitManager();
            }
        }
        return instance;
    }

    private LiveRetrofitManager() {
    }

    public Retrofit getRetrofit() {
        return GZGRetrofitManager.getInstance().getRetrofit();
    }
}
