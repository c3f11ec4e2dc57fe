package com.dralabex.shihanbainian;

import android.text.TextUtils;

import com.alibaba.android.arouter.launcher.ARouter;
import com.dralabex.analytics.AnalyticsManager;
import com.dralabex.baselib.application.BaseApplication;
import com.dralabex.baselib.utils.sp.SPUtils;
import com.dralabex.managerlibrary.database.DataBaseManager;
import com.dralabex.managerlibrary.netsign.NetEnvManager;
import com.dralabex.managerlibrary.sobot.SobotManager;
import com.dralabex.middlelib.eventbus.EventBusManager;
import com.dralabex.middlelib.eventbus.event.AgreePrivacyEvent;
import com.dralabex.shihanbainian.modules.personal.beans.CustomerBean;
import com.google.gson.Gson;

import org.greenrobot.eventbus.Subscribe;

/**
 * The application. BaseApplication sets context, picasso and the instance (App.context,
 * App.picasso, App.getContext()); this adds the start-up: the API environment stored under
 * "base_url_key" (NetEnvManager), ARouter, the local database, analytics, and the login kept in
 * the preferences. The customer-service SDK starts once the user has agreed to the privacy policy
 * (AgreePrivacyEvent from the splash screen).
 */
public class App extends BaseApplication {

    private boolean sdkStarted;
    private AppModuleService modulesServiceObserver;

    @Override
    public void onCreate() {
        super.onCreate();
        NetEnvManager.configNetServiceEnv();
        if (BuildConfig.DEBUG) {
            ARouter.openLog();
            ARouter.openDebug();
        }
        ARouter.init(this);
        DataBaseManager.initDB(this);
        AnalyticsManager.getInstance().setEnableAnalytics(true);
        restoreLogin();
        EventBusManager.register(this);
    }

    /**
     * The login screens save "customer_id", "customer_token" and the customer ("customer_sp", JSON);
     * they are read back into Config so a restarted app stays logged in.
     */
    private void restoreLogin() {
        SPUtils sp = SPUtils.getInstance();
        Config.CUSTOMER_ID = sp.getString("customer_id");
        Config.TOKEN = sp.getString("customer_token");
        String customer = sp.getString("customer_sp");
        if (!TextUtils.isEmpty(customer)) {
            Config.CUSTOMER = new Gson().fromJson(customer, CustomerBean.DataBean.class);
        }
    }

    /**
     * The feature modules' way into the app (MakerModuleService, RespecterModuleService).
     */
    @Override
    public Object getModulesServiceObserver() {
        if (modulesServiceObserver == null) {
            modulesServiceObserver = new AppModuleService();
        }
        return modulesServiceObserver;
    }

    @Subscribe
    public void agreePrivacyEvent(AgreePrivacyEvent event) {
        if (!sdkStarted) {
            sdkStarted = true;
            SobotManager.initSobot(this, getContentResolver());
        }
    }
}
