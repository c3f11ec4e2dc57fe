/*
 * Drives the password-change screen under Robolectric against a local API server and checks that
 * confirming with the code box empty shows a length hint toast and never posts the reset request.
 * setUp points the network layer at the server and stores a signed-in customer id and token. It
 * then loads a user profile that carries a stored mobile, and registers a success answer for the
 * reset path.
 */
package com.dralabex.shihanbainian.businessmodule.settingmodule;

import static org.junit.Assert.assertFalse;

import com.dralabex.baselib.utils.sp.SPUtils;
import com.dralabex.commonbean.user.CustomerBean;
import com.dralabex.makermodule.MakerTestServer;
import com.dralabex.managerlibrary.LocalApiServer;
import com.dralabex.managerlibrary.netsign.NetEnvManager;
import com.dralabex.managerlibrary.user.UserDataManager;
import com.dralabex.shihanbainian.R;
import com.dralabex.shihanbainian.start.StartApp;
import com.google.gson.Gson;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/** Changing the login password (ModifyPwdActivity) with a code sent to the stored mobile. */
@RunWith(RobolectricTestRunner.class)
@Config(application = StartApp.class)
public class ModifyPwdActivityTest {
    private static final String RESET = "/v1/customer/login/password_find_set";
    /**
     * Static, so the server is created only on the first setUp and reused by later runs in this
     * class.
     */
    private static LocalApiServer server;

    @Before
    public void setUp() throws Exception {
        if (server == null) {
            server = new LocalApiServer();
        }
        // The base URL is put before configNetServiceEnv is called; every setUp in these tests
        // keeps this order.
        SPUtils.getInstance().put(NetEnvManager.BASE_URL_KEY, server.baseUrl());
        NetEnvManager.configNetServiceEnv();
        SPUtils.getInstance().put("customer_id", "42");
        SPUtils.getInstance().put("customer_token", "tok-42");
        UserDataManager.getInstance().updateUserInfo(new Gson().fromJson(
                "{\"customer_id\":\"42\",\"mobile\":\"13800138000\",\"nick_name\":\"Ann\",\"customer_role_level\":\"1\",\"respecter_level\":\"1\",\"check_idcard_status\":\"1\"}", CustomerBean.DataBean.class));
        // With the reset path answering success, the assertion below can pass only because no
        // request was sent, not because a sent one failed.
        server.answer(RESET, "{\"code\":\"0\",\"msg\":\"ok\"}");
    }

    @Test
    public void confirmWithEmptyFieldsAsksForTheCodeAndSendsNothing() throws Exception {
        ModifyPwdActivity page = Robolectric.buildActivity(ModifyPwdActivity.class).setup().get();
        page.findViewById(R.id.tv_confirm).performClick();
        MakerTestServer.waitUntil("the hint", () -> "验证码长度应为6位".equals(ShadowToast.getTextOfLatestToast()));
        // A short wait after the toast gives any request started by the click time to reach the
        // server before its log is checked.
        Thread.sleep(300);
        assertFalse(server.requests.contains("POST " + RESET));
        assertFalse(page.isFinishing());
    }
}
