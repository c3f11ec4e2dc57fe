/*
 * Lazily creates and hands out one Retrofit-generated LiveLibApi built from LiveRetrofitManager's
 * Retrofit; getInstance uses double-checked locking and the private constructor assigns the field.
 */
package com.dralabex.livemodule.livelib.libapi;

import com.dralabex.livemodule.liveapi.LiveRetrofitManager;

public class LiveLibService {

    /**
     * Volatile so a thread passing the unlocked null check sees the fully assigned proxy.
     */
    private static volatile LiveLibApi api = null;

    public static LiveLibApi getInstance() {
        if (null == api) {
            synchronized (LiveLibService.class) {
                if (null == api) {
                    // the constructor assigns api
                    new LiveLibService();
                }
            }
        }
        return api;
    }

    private LiveLibService(){
        api = LiveRetrofitManager.getInstance().getRetrofit().create(LiveLibApi.class);
    }

}
