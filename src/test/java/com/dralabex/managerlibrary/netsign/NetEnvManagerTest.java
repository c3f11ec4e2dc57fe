/*
 * Checks that configNetServiceEnv copies the base URLs stored in SPUtils into NetEnvManager's
 * static fields, and that the server-time API then reaches that address with the expected Cookie
 * header. It also checks that an empty or missing setting leaves the built-in URLs. setUp saves
 * the three static URLs, and tearDown restores them and removes every SPUtils key the tests write,
 * so later test classes see the built-in environment.
 */
package com.dralabex.managerlibrary.netsign;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.dralabex.baselib.application.BaseApplication;
import com.dralabex.baselib.utils.sp.SPUtils;
import com.dralabex.managerlibrary.LocalApiServer;
import com.dralabex.managerlibrary.servertimer.ServerTimeBean;
import com.dralabex.managerlibrary.servertimer.ServerTimerManager;
import com.dralabex.managerlibrary.servertimer.api.ServerTimerRetrofit;

import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The server environment setting: the stored base URLs become NetEnvManager's, and the API
 * services then talk to that address.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class NetEnvManagerTest {
    private LocalApiServer server;
    private String url, surl, rurl;

    @Before
    public void setUp() throws Exception {
        // Read before any test changes them, so the second test can compare against the built-in
        // values.
        url = NetEnvManager.BASE_URL;
        surl = NetEnvManager.BASE_SURL;
        rurl = NetEnvManager.BASE_R_URL;
        server = new LocalApiServer();
    }

    @After
    public void tearDown() {
        server.stop();
        NetEnvManager.BASE_URL = url;
        NetEnvManager.BASE_SURL = surl;
        NetEnvManager.BASE_R_URL = rurl;
        // gzg_test_user is removed too, so the empty-setting test and later classes read no test
        // user.
        for (String key : new String[]{NetEnvManager.BASE_URL_KEY, NetEnvManager.BASE_SURL_KEY, NetEnvManager.BASE_RURL_KEY, "gzg_test_user"}) {
            SPUtils.getInstance().remove(key);
        }
        ServerTimerManager.getInstance().stopTimerTask();
    }

    @Test
    public void storedEnvironmentIsUsedByTheApiServices() {
        SPUtils.getInstance().put(NetEnvManager.BASE_URL_KEY, server.baseUrl());
        // Distinct suffixes show that each stored key feeds its own field rather than one value
        // being reused.
        SPUtils.getInstance().put(NetEnvManager.BASE_SURL_KEY, server.baseUrl() + "s/");
        SPUtils.getInstance().put(NetEnvManager.BASE_RURL_KEY, server.baseUrl() + "r/");
        SPUtils.getInstance().put("gzg_test_user", ";gzg_test_user=alice");
        server.answer("/v1/ts/get", "{\"code\":\"0\",\"data\":{\"ts\":\"1700000000\"}}");

        NetEnvManager.configNetServiceEnv();
        assertEquals(server.baseUrl(), NetEnvManager.BASE_URL);
        assertEquals(server.baseUrl() + "s/", NetEnvManager.BASE_SURL);
        assertEquals(server.baseUrl() + "r/", NetEnvManager.BASE_R_URL);

        // blockingFirst waits on the test thread for the answer, so server.requests and headers
        // are already filled when the asserts run.
        ServerTimeBean bean = ServerTimerRetrofit.getInstance().getServerTime().blockingFirst();
        assertEquals("0", bean.getCode());
        assertEquals("1700000000", bean.getData().getTs());
        assertEquals("GET /v1/ts/get", server.requests.get(0));
        List<String> cookie = server.headers.get(0).get("Cookie");
        // The common cookie begins with platform=android; and the test user comes last, after the
        // other cookie pairs.
        assertTrue(cookie.toString(), cookie.get(0).startsWith("platform=android;"));
        assertTrue("the test user rides on the cookie", cookie.get(0).endsWith(";gzg_test_user=alice"));
    }

    @Test
    public void emptySettingKeepsTheBuiltInUrls() {
        // An empty string and an absent key both count as unset; BASE_URL and BASE_SURL stay at
        // the values saved in setUp.
        SPUtils.getInstance().put(NetEnvManager.BASE_URL_KEY, "");
        SPUtils.getInstance().remove(NetEnvManager.BASE_SURL_KEY);
        NetEnvManager.configNetServiceEnv();
        assertEquals(url, NetEnvManager.BASE_URL);
        assertEquals(surl, NetEnvManager.BASE_SURL);
        // tearDown removed gzg_test_user and this test sets none, so the getter returns an empty
        // string.
        assertEquals("", NetEnvManager.getGzgTestUser());
    }
}
