package com.dralabex.shihanbainian.start;

import android.content.Context;

import com.dralabex.managerlibrary.netsign.NetEnvManager;
import com.dralabex.shihanbainian.App;

import java.io.File;

import stubserver.StubServer;

/**
 * The app as Robolectric starts it: before App's own start-up, the server environment setting
 * (what UpdateEnvironmentActivity stores) points the API base URLs at this machine
 * (-Dstart.api, default a closed local port), so no request goes to the hosts the code names,
 * and ARouter's route tables are registered (RouteTables) for ARouter.init to find. Asked for it
 * (-Dstart.server), the start runs the server stand-in (stubs/server) on this machine and points
 * the setting at it.
 */
public class StartApp extends App {

    @Override
    public void onCreate() {
        String api = System.getProperty("start.api", "http://127.0.0.1:1/");
        if (System.getProperty("start.server") != null) {
            try {
                api = StubServer.start(new File("stubs/server/data"));
            } catch (java.io.IOException e) {
                throw new IllegalStateException("server stand-in", e);
            }
        }
        getSharedPreferences("gzg_sp", Context.MODE_PRIVATE).edit()
                .putString(NetEnvManager.BASE_URL_KEY, api)
                .putString(NetEnvManager.BASE_SURL_KEY, api)
                .putString(NetEnvManager.BASE_RURL_KEY, api)
                .commit();
        try {
            RouteTables.register();
        } catch (Exception e) {
            throw new IllegalStateException("route tables", e);
        }
        super.onCreate();
    }
}
