package com.dralabex.managerlibrary.servertimer.api;

import com.dralabex.managerlibrary.netsign.core.GZGRetrofitManager;
import com.dralabex.managerlibrary.servertimer.ServerTimeBean;

import io.reactivex.Observable;

/**
 * Singleton over ServerTimerApi. Each call goes through the current GZG Retrofit, so it follows the
 * environment NetEnvManager holds at that moment.
 */
public class ServerTimerRetrofit {
    private static ServerTimerRetrofit instance;

    public static ServerTimerRetrofit getInstance() {
        synchronized (ServerTimerRetrofit.class) {
            if (instance == null) {
                instance = new ServerTimerRetrofit();
            }
        }
        return instance;
    }

    private ServerTimerApi api() {
        return GZGRetrofitManager.getInstance().getRetrofit().create(ServerTimerApi.class);
    }

    public Observable<ServerTimeBean> getServerTime() {
        return api().getServerTime();
    }
}
