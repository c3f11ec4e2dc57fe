/*
 * Robolectric tests of the environment setting screen, opened through its ARouter path and then
 * built from the intent the router started. The first test types the addresses of a local server
 * and a user name, submits, and checks the toast, the stored settings and NetEnvManager.BASE_URL.
 * It then reopens the screen and sends a config request to see that the request reaches the local
 * server. The second test submits with a blank address and checks that nothing changes. Each test
 * has its own LocalApiServer, stopped in tearDown.
 */
package com.dralabex.shihanbainian.businessmodule.commonmodule;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;

import com.alibaba.android.arouter.launcher.ARouter;
import com.dralabex.baselib.utils.sp.SPUtils;
import com.dralabex.makermodule.MakerTestServer;
import com.dralabex.managerlibrary.LocalApiServer;
import com.dralabex.managerlibrary.netsign.NetEnvManager;
import com.dralabex.managerlibrary.system.SystemConfigStorage;
import com.dralabex.managerlibrary.system.callback.SystemConfigCallBack;
import com.dralabex.shihanbainian.R;
import com.dralabex.shihanbainian.start.StartApp;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/**
 * The server environment setting (/personal/UpdateEnvironmentActivity): the screen shows the
 * stored API addresses, a custom set typed in is stored under "base_url_key" etc., and the app's
 * requests then go to it.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = StartApp.class)
public class UpdateEnvironmentActivityTest {
    private final LocalApiServer server = new LocalApiServer();

    public UpdateEnvironmentActivityTest() throws Exception {
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /**
     * Under Robolectric, navigating with the application as context only records the started
     * intent, so the screen is built from that intent; assertNotNull fails early if the router
     * started nothing.
     */
    private static UpdateEnvironmentActivity open() {
        Application app = RuntimeEnvironment.getApplication();
        ARouter.getInstance().build("/personal/UpdateEnvironmentActivity").navigation(app);
        Intent intent = shadowOf(app).getNextStartedActivity();
        assertNotNull(intent);
        return Robolectric.buildActivity(UpdateEnvironmentActivity.class, intent).setup().get();
    }

    /**
     * Sets the text directly on the field, without any key events.
     */
    private static void type(UpdateEnvironmentActivity screen, int id, String text) {
        ((EditText) screen.findViewById(id)).setText(text);
    }

    @Test
    public void customAddressesAreStoredAndUsedByTheApp() throws Exception {
        UpdateEnvironmentActivity screen = open();
        assertEquals("the stored address is shown", SPUtils.getInstance().getString(NetEnvManager.BASE_URL_KEY),
                ((EditText) screen.findViewById(R.id.et_api_url)).getText().toString());

        String url = server.baseUrl();
        type(screen, R.id.et_api_url, url);
        type(screen, R.id.et_sapi_url, url + "s/");
        type(screen, R.id.et_rapi_url, url + "r/");
        type(screen, R.id.et_user_name, "alice");
        screen.findViewById(R.id.tv_submit).performClick();

        assertEquals("环境切换成功,稍后自动关闭应用", ShadowToast.getTextOfLatestToast());
        assertEquals(url, SPUtils.getInstance().getString("base_url_key"));
        assertEquals(url + "s/", SPUtils.getInstance().getString("base_surl_key"));
        assertEquals(url + "r/", SPUtils.getInstance().getString("base_rurl_key"));
        // The user name is stored with a leading semicolon as ";alice", yet the reopened screen
        // shows "alice", so the stored form and the shown form differ.
        assertEquals(";alice", SPUtils.getInstance().getString("gzg_test_user"));
        // BASE_URL changes at once, not only on the next start.
        assertEquals(url, NetEnvManager.BASE_URL);

        // On the next start the screen shows the stored set, and the app's requests go there.
        UpdateEnvironmentActivity again = open();
        assertEquals(url + "r/", ((EditText) again.findViewById(R.id.et_rapi_url)).getText().toString());
        assertEquals("alice", ((EditText) again.findViewById(R.id.et_user_name)).getText().toString());
        // Rebuilds the network setup from the stored set before the request, as a new start would.
        NetEnvManager.configNetServiceEnv();
        server.answer("/v1/config/get", "{\"code\":\"0\",\"data\":{}}");
        // A one-element array lets the anonymous callback set a flag that the lambda below reads;
        // either callback ends the wait, because only the request line is checked afterwards.
        final boolean[] done = {false};
        SystemConfigStorage.getInstance().getSystemConfig(new SystemConfigCallBack() {
            @Override
            public void onSuccess() {
                done[0] = true;
            }

            @Override
            public void onFailed(String msg) {
                done[0] = true;
            }
        });
        MakerTestServer.waitUntil("the config request", () -> done[0]);
        // The whole request log is the failure message, so a failing run shows what the server did
        // receive.
        assertTrue(server.requests.toString(), server.requests.contains("GET /v1/config/get"));
    }

    @Test
    public void anEmptyAddressChangesNothing() {
        UpdateEnvironmentActivity screen = open();
        String before = SPUtils.getInstance().getString("base_url_key");
        type(screen, R.id.et_api_url, server.baseUrl());
        // Two spaces in the SAPI field are expected to be rejected like an empty address, so
        // whitespace alone counts as empty.
        type(screen, R.id.et_sapi_url, "  ");
        screen.findViewById(R.id.tv_submit).performClick();
        // Drains the main looper so any toast posted by the submit has been shown before it is
        // read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("请配置相关环境", ShadowToast.getTextOfLatestToast());
        assertEquals(before, SPUtils.getInstance().getString("base_url_key"));
        // Comparing BASE_URL with the earlier stored value shows that the runtime address was left
        // unchanged too.
        assertEquals(before, NetEnvManager.BASE_URL);
    }
}
