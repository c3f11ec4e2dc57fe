/*
 * Wraps EquityApi in a lazily built singleton. It creates the Retrofit proxy once from the shared
 * GZGRetrofitManager and turns int page numbers into the string query values the interface
 * expects. Callers subscribe to the returned Observables themselves.
 */
package com.dralabex.shihanbainian.businessmodule.equitymodule.api;

import com.dralabex.baselib.container.CommonBaseResponse;
import com.dralabex.common.bean.base.CommonCommitBean;
import com.dralabex.managerlibrary.netsign.core.GZGRetrofitManager;
import com.dralabex.shihanbainian.businessmodule.equitymodule.index.bean.EquityIndexBean;
import com.dralabex.shihanbainian.businessmodule.equitymodule.index.bean.EquityPopListBean;
import com.dralabex.shihanbainian.businessmodule.equitymodule.index.bean.EquityShopBean;

import io.reactivex.Observable;

import okhttp3.RequestBody;

public class EquityHttpService {

    /**
     * Static and assigned only in the private constructor, so it is set once when the single
     * instance is built and is then reused by every call.
     */
    private static EquityApi api;
    private static EquityHttpService instance;

    public static EquityHttpService getInstance() {
        // The lock is taken on every call, so two threads cannot both see null and build two
        // instances, each of which would create its own proxy.
        synchronized (EquityHttpService.class) {
            if (instance == null) {
                instance = new EquityHttpService();
            }
        }
        return instance;
    }

    private EquityHttpService() {
        api = GZGRetrofitManager.getInstance().getRetrofit().create(EquityApi.class);
    }

    /**
     * Every paged call fixes page_size at 10. For example, page 3 requests page=3&page_size=10.
     */
    public Observable<CommonBaseResponse<EquityShopBean>> equityShopList(int page) {
        return api.equityShopList(String.valueOf(page),"10");
    }

    public Observable<CommonBaseResponse<EquityIndexBean>> equityIndexInfo(int page) {
        return api.equityIndexInfo(String.valueOf(page),"10");
    }

    public Observable<CommonBaseResponse<CommonCommitBean>> remindSetting(RequestBody body) {
        return api.remindSetting(body);
    }

    public Observable<CommonBaseResponse<EquityIndexBean>> equityOverList(int page) {
        return api.equityOverList(String.valueOf(page),"10");
    }

    public Observable<CommonBaseResponse<EquityPopListBean>> equityPackageDetailGet(String package_id, String cycle_num) {
        return api.equityPackageDetailGet(package_id,cycle_num);
    }
}
