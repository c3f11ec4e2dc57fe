package com.dralabex.managerlibrary.system.request;

import com.dralabex.commonbean.config.SystemConfigBean;
import com.dralabex.managerlibrary.netsign.core.GZGRetrofitManager;

import io.reactivex.Observable;

/**
 * Singleton over SystemConfigApi. Each call goes through the current GZG Retrofit, so it follows the
 * environment NetEnvManager holds at that moment.
 */
public class SystemConfigRetrofit {
    private static SystemConfigRetrofit instance;

    public static SystemConfigRetrofit getInstance() {
        synchronized (SystemConfigRetrofit.class) {
            if (instance == null) {
                instance = new SystemConfigRetrofit();
            }
        }
        return instance;
    }

    private SystemConfigApi api() {
        return GZGRetrofitManager.getInstance().getRetrofit().create(SystemConfigApi.class);
    }

    public Observable<SystemConfigBean> requestSystemConfig() {
        return api().requestSystemConfig();
    }
}
