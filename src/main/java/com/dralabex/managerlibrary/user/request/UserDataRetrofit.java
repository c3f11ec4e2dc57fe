package com.dralabex.managerlibrary.user.request;

import com.dralabex.baselibrary.bean.personal.CustomerOrderInfo;
import com.dralabex.commonbean.user.CustomerBean;
import com.dralabex.managerlibrary.netsign.core.GZGRetrofitManager;

import io.reactivex.Observable;

/**
 * Singleton over UserDataApi. Each call goes through the current GZG Retrofit, so it follows the
 * environment NetEnvManager holds at that moment.
 */
public class UserDataRetrofit {
    private static UserDataRetrofit instance;

    public static UserDataRetrofit getInstance() {
        synchronized (UserDataRetrofit.class) {
            if (instance == null) {
                instance = new UserDataRetrofit();
            }
        }
        return instance;
    }

    private UserDataApi api() {
        return GZGRetrofitManager.getInstance().getRetrofit().create(UserDataApi.class);
    }

    public Observable<CustomerBean> getCustomerInfo() {
        return api().getCustomerInfo();
    }

    public Observable<CustomerOrderInfo> customerOrderInfo() {
        return api().customerOrderInfo();
    }
}
