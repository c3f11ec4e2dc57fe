package com.dralabex.managerlibrary.agreement.api;

import com.dralabex.baselib.container.CommonBaseResponse;
import com.dralabex.managerlibrary.netsign.core.GZGRetrofitManager;

import io.reactivex.Observable;

/**
 * Singleton over AgreementApi. Each call goes through the current GZG Retrofit, so it follows the
 * environment NetEnvManager holds at that moment.
 */
public class AgreementRetrofit {
    private static AgreementRetrofit instance;

    public static AgreementRetrofit getInstance() {
        synchronized (AgreementRetrofit.class) {
            if (instance == null) {
                instance = new AgreementRetrofit();
            }
        }
        return instance;
    }

    private AgreementApi api() {
        return GZGRetrofitManager.getInstance().getRetrofit().create(AgreementApi.class);
    }

    public Observable<CommonBaseResponse> dealerAgreement() {
        return api().dealerAgreement();
    }
}
