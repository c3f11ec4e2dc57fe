/*
 * Tests the settings screen opened through its ARouter path, with and without a stored session.
 * setUp points the network layer at a shared local server and clears the customer id and token,
 * and signIn writes them back when a test needs a signed-in user. open routes to the path, takes
 * the Intent that routing started and builds the activity from it, so the route mapping itself is
 * exercised. The tests cover log out, the account-safety route to account log-off, and the
 * signed-out redirect to login.
 */
package com.dralabex.shihanbainian.businessmodule.settingmodule.index;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.dralabex.baselib.utils.sp.SPUtils;
import com.dralabex.makermodule.MakerTestServer;
import com.dralabex.managerlibrary.LocalApiServer;
import com.dralabex.managerlibrary.netsign.NetEnvManager;
import com.dralabex.shihanbainian.R;
import com.dralabex.shihanbainian.businessmodule.settingmodule.AccountSafeActivity;
import com.dralabex.shihanbainian.businessmodule.usermodule.login.index.LoginActivity;
import com.dralabex.shihanbainian.modules.bridge.BridgeActivity;
import com.dralabex.shihanbainian.start.StartApp;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * Settings (/setting/index): the app version, account safety with account log-off, and log out.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = StartApp.class)
public class SettingActivityTest {
    private static LocalApiServer server;

    @Before
    public void setUp() throws Exception {
        if (server == null) {
            server = new LocalApiServer();
        }
        SPUtils.getInstance().put(NetEnvManager.BASE_URL_KEY, server.baseUrl());
        NetEnvManager.configNetServiceEnv();
        // Cleared before each test so that a session left by an earlier test cannot leak into the
        // signed-out case.
        SPUtils.getInstance().remove("customer_id");
        SPUtils.getInstance().remove("customer_token");
    }

    /**
     * Routing from the application context records a start Intent; getNextStartedActivity takes
     * it, and assertNotNull fails early if routing started nothing. The looper is then idled so
     * posted work runs before callers check views.
     */
    private static SettingActivity open() {
        Application app = RuntimeEnvironment.getApplication();
        ARouter.getInstance().build("/setting/index").navigation(app);
        Intent intent = shadowOf(app).getNextStartedActivity();
        assertNotNull(intent);
        SettingActivity page = Robolectric.buildActivity(SettingActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return page;
    }

    private static void signIn() {
        SPUtils.getInstance().put("customer_id", "42");
        SPUtils.getInstance().put("customer_token", "tok-42");
    }

    @Test
    public void logOutEndsTheSession() throws Exception {
        // Signed in before open, so the screen builds with the log-out row visible.
        signIn();
        server.answer("/v1/customer/logout", "{\"code\":\"0\",\"msg\":\"ok\"}");
        SettingActivity page = open();
        assertEquals("V1.0", ((TextView) page.findViewById(R.id.tv_version)).getText().toString());
        assertEquals(View.VISIBLE, page.findViewById(R.id.ll_logout).getVisibility());

        page.findViewById(R.id.tv_logout).performClick();
        // Finishing marks that the log-out answer was handled; after it the token must be empty,
        // id 42 kept under last_customer_id, and the log-out row gone.
        MakerTestServer.waitUntil("the log-out answer", page::isFinishing);
        assertTrue(server.requests.contains("POST /v1/customer/logout"));
        assertEquals("", SPUtils.getInstance().getString("customer_token"));
        assertEquals("42", SPUtils.getInstance().getString("last_customer_id"));
        assertEquals(View.GONE, page.findViewById(R.id.ll_logout).getVisibility());
    }

    @Test
    public void accountSafetyOffersAccountLogOff() {
        signIn();
        SettingActivity page = open();
        page.findViewById(R.id.rl_safe).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The click starts the next activity from the page, so the Intent is read from the page's
        // shadow, not the application's.
        Intent next = shadowOf(page).getNextStartedActivity();
        assertEquals(AccountSafeActivity.class.getName(), next.getComponent().getClassName());
        AccountSafeActivity safe = Robolectric.buildActivity(AccountSafeActivity.class, next).setup().get();
        safe.findViewById(R.id.log_off_layout).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent logOff = shadowOf(safe).getNextStartedActivity();
        // The log-off page opens in BridgeActivity and is recognised by its title extra.
        assertEquals(BridgeActivity.class.getName(), logOff.getComponent().getClassName());
        assertEquals("注销账户", logOff.getStringExtra("title"));
    }

    @Test
    public void signedOutAccountRowsLeadToLogin() {
        // There is no signIn here, so the cleared id and token make the screen act signed out: no
        // log-out row, and the safety row leads to LoginActivity with an intentSource extra.
        SettingActivity page = open();
        assertEquals(View.GONE, page.findViewById(R.id.ll_logout).getVisibility());
        page.findViewById(R.id.rl_safe).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent next = shadowOf(page).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("我的", next.getStringExtra("intentSource"));
    }
}
