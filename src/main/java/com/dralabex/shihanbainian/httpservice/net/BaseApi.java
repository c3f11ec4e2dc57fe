package com.dralabex.shihanbainian.httpservice.net;

import com.dralabex.shihanbainian.httpservice.RetrofitUtil;

/**
 * Gives the APIService of ApiManager, made on the same Retrofit (base URL, cookies, signing) as
 * the app's other requests.
 */
public class BaseApi {

    public static APIService getService() {
        return RetrofitUtil.getRetrofit().create(APIService.class);
    }
}
