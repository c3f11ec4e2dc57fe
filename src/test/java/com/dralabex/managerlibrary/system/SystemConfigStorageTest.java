/*
 * Serves a /v1/config/get answer from a LocalApiServer and checks what SystemConfigStorage keeps.
 * fetch calls getSystemConfig with a callback that appends "ok" or "failed:" plus the message to
 * results, then pumps the main looper until that entry appears or about 5 s pass. The test fetches
 * a full answer, reads every getter and the licence list stored in SPUtils, then checks that a
 * refused answer reports failure and leaves the earlier values. setUp and tearDown set and restore
 * BASE_URL as the other server tests do.
 */
package com.dralabex.managerlibrary.system;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.dralabex.baselib.application.BaseApplication;
import com.dralabex.baselib.utils.sp.SPUtils;
import com.dralabex.managerlibrary.LocalApiServer;
import com.dralabex.managerlibrary.netsign.NetEnvManager;
import com.dralabex.managerlibrary.servertimer.ServerTimerManager;
import com.dralabex.managerlibrary.system.callback.SystemConfigCallBack;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The app's configuration from /v1/config/get: held in memory, tabs and licences also stored.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class SystemConfigStorageTest {
    private LocalApiServer server;
    private String url;
    /**
     * Shared across fetches, so results.get(0) is the first fetch's outcome and results.get(1) the
     * second's.
     */
    private final List<String> results = new ArrayList<>();

    @Before
    public void setUp() throws Exception {
        url = NetEnvManager.BASE_URL;
        server = new LocalApiServer();
        SPUtils.getInstance().put(NetEnvManager.BASE_URL_KEY, server.baseUrl());
        NetEnvManager.configNetServiceEnv();
    }

    @After
    public void tearDown() {
        server.stop();
        ServerTimerManager.getInstance().stopTimerTask();
        SPUtils.getInstance().remove(NetEnvManager.BASE_URL_KEY);
        NetEnvManager.BASE_URL = url;
    }

    private void fetch() throws InterruptedException {
        // Counting first makes each fetch wait only for its own callback, not an earlier one.
        int before = results.size();
        SystemConfigStorage.getInstance().getSystemConfig(new SystemConfigCallBack() {
            @Override
            public void onFailed(String msg) {
                results.add("failed:" + msg);
            }

            @Override
            public void onSuccess() {
                results.add("ok");
            }
        });
        for (int i = 0; i < 250 && results.size() == before; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    @Test
    public void configIsFetchedKeptAndStored() throws Exception {
        // The code is the string "0"; the customer_service_code_map keys normal, dealer and
        // respecter are read back by getServiceNormalCode, getDealerCode and getRespecterCode.
        server.answer("/v1/config/get", "{\"code\":\"0\",\"data\":{"
                + "\"version\":{\"version_number\":\"9.9.9\",\"update_status\":\"2\"},"
                + "\"licenses\":[\"http://img.localhost/l1.png\",\"http://img.localhost/l2.png\"],"
                + "\"index_footer_tab\":{\"index\":{\"tab_normal\":\"http://img.localhost/home.png\"}},"
                + "\"is_show_material\":true,\"fans_url\":\"http://h5.localhost/fans\","
                + "\"customer_service_code_map\":{\"normal\":\"g1\",\"dealer\":\"g3\",\"respecter\":\"g2\"}}}");
        fetch();
        assertEquals("ok", results.get(0));
        assertEquals("GET /v1/config/get", server.requests.get(0));
        SystemConfigStorage storage = SystemConfigStorage.getInstance();
        assertEquals("9.9.9", storage.getVersion().getVersion_number());
        assertTrue(storage.isShowMaterial());
        assertEquals("http://h5.localhost/fans", storage.getFansUrl());
        assertEquals("g1", storage.getServiceNormalCode());
        assertEquals("g3", storage.getDealerCode());
        assertEquals("g2", storage.getRespecterCode());
        assertEquals(2, storage.getLicenses().size());
        assertEquals("http://img.localhost/home.png", storage.getMainBottomTab().getIndex().getTab_normal());
        // The licence URLs are also stored as text under qualifications_certificate, so the second
        // URL appears in it.
        assertTrue(SPUtils.getInstance().getString("qualifications_certificate").contains("l2.png"));

        // A refused answer reports failure and keeps what was there.
        server.answer("/v1/config/get", "{\"code\":\"1\",\"msg\":\"busy\"}");
        // Code "1" is a refusal, so the callback reports failure.
        fetch();
        // The failure message is empty here even though the answer carries msg "busy".
        assertEquals("failed:", results.get(1));
        // The fans URL from the first fetch is still held after the refusal.
        assertEquals("http://h5.localhost/fans", storage.getFansUrl());
    }
}
