package com.dralabex.livemodule.liveapi;

/**
 * The live API proxy, created from LiveRetrofitManager's Retrofit of the moment, so it follows the
 * environment NetEnvManager holds.
 */
public class LiveNetService {

    public static LiveNetApi getInstance() {
        return LiveRetrofitManager.getInstance().getRetrofit().create(LiveNetApi.class);
    }

    private LiveNetService() {
    }
}
