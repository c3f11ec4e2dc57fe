/*
 * Robolectric tests of the update check made when the app comes back to the foreground. A
 * LocalApiServer answers /v1/config/get with a version whose update_status varies from test to
 * test, and the tests check the update dialog and its download intent. Each test instance gets its
 * own server from the field initializer, points the app at it in setUp, and stops it in tearDown.
 * backToForeground fakes the process going to the background and back, waits for the config
 * request, then drains the main looper so the dialog can appear.
 */
package com.dralabex.managerlibrary.version;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.dralabex.baselib.utils.sp.SPUtils;
import com.dralabex.makermodule.MakerTestServer;
import com.dralabex.managerlibrary.LocalApiServer;
import com.dralabex.managerlibrary.R;
import com.dralabex.managerlibrary.netsign.NetEnvManager;
import com.dralabex.shihanbainian.businessmodule.settingmodule.index.SettingActivity;
import com.dralabex.shihanbainian.start.StartApp;

import java.util.Collections;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/**
 * The app update check: when the app comes back to the foreground, the server's version setting
 * decides whether the update dialog shows, and its button downloads the new app.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = StartApp.class)
public class VersionManagerTest {
    private final LocalApiServer server = new LocalApiServer();

    /**
     * The empty constructor declares throws Exception so the LocalApiServer field initializer may
     * throw checked exceptions.
     */
    public VersionManagerTest() throws Exception {
    }

    @Before
    public void setUp() {
        // Stores the local server as the base URL, then rebuilds the network setup from the
        // settings; the put has to come first or the old address would be used.
        SPUtils.getInstance().put(NetEnvManager.BASE_URL_KEY, server.baseUrl());
        NetEnvManager.configNetServiceEnv();
        // Resets the static flag update_app_show before each test, because a static field keeps
        // whatever value an earlier test in the same JVM left in it.
        com.dralabex.common.config.Config.update_app_show = false;
    }

    @After
    public void tearDown() {
        server.stop();
    }

    private void answerVersion(String status) {
        // update_status is the only field that varies: "2" is expected to give a closable optional
        // update and "0" no dialog; resource_url points at the local server so the download intent
        // can be compared exactly.
        server.answer("/v1/config/get", "{\"code\":\"0\",\"data\":{\"version\":{\"version_number\":\"2.0.0\",\"update_status\":\""
                + status + "\",\"introduce\":\"修复问题\",\"resource_url\":\"" + server.baseUrl() + "app.apk\",\"android_download_type\":\"2\"}}}");
    }

    /** A screen of the app, left for the background and brought back. */
    private SettingActivity backToForeground() throws Exception {
        ActivityController<SettingActivity> screen = Robolectric.buildActivity(SettingActivity.class).setup();
        Application app = RuntimeEnvironment.getApplication();
        ActivityManager manager = (ActivityManager) app.getSystemService(Context.ACTIVITY_SERVICE);
        ActivityManager.RunningAppProcessInfo process = new ActivityManager.RunningAppProcessInfo(app.getPackageName(), 1, null);
        // The process is marked cached before pause and stop so the app is seen as backgrounded;
        // its importance is then switched to foreground on that same info object before restart,
        // so the return looks like coming back to the foreground.
        process.importance = ActivityManager.RunningAppProcessInfo.IMPORTANCE_CACHED;
        shadowOf(manager).setProcesses(Collections.singletonList(process));
        screen.pause().stop();
        process.importance = ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND;
        screen.restart().start().resume();
        // The request is made asynchronously, so the test polls the server's request log before it
        // idles the looper.
        MakerTestServer.waitUntil("the version check", () -> server.requests.contains("GET /v1/config/get"));
        // Ten rounds of a 20 ms sleep followed by an idle of the main looper give the answer about
        // 200 ms to be posted to the main thread and turned into a dialog.
        for (int i = 0; i < 10; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return screen.get();
    }

    @Test
    public void anOptionalUpdateOffersTheDownload() throws Exception {
        answerVersion("2");
        SettingActivity screen = backToForeground();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertNotNull("the update dialog shows", dialog);
        assertEquals("2.0.0", ((TextView) dialog.findViewById(R.id.tv_version_name)).getText().toString());
        assertEquals("修复问题", ((TextView) dialog.findViewById(R.id.tv_update_message)).getText().toString());
        assertEquals("an optional update can be closed", View.VISIBLE, dialog.findViewById(R.id.iv_close).getVisibility());

        // The update button is expected to start a VIEW intent for resource_url; the shadow
        // records that intent instead of launching anything.
        dialog.findViewById(R.id.tv_update).performClick();
        Intent download = shadowOf(screen).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, download.getAction());
        assertEquals(server.baseUrl() + "app.apk", download.getDataString());
    }

    @Test
    public void noUpdateShowsNoDialog() throws Exception {
        answerVersion("0");
        backToForeground();
        // With update_status "0" no dialog is expected at all, so the latest dialog stays null.
        assertNull(ShadowDialog.getLatestDialog());
    }
}
