package com.dralabex.shihanbainian.businessmodule.materialmodule.index;

import static com.dralabex.makermodule.MakerTestServer.findText;
import static com.dralabex.makermodule.MakerTestServer.layout;
import static com.dralabex.makermodule.MakerTestServer.waitUntil;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.dralabex.baselib.utils.sp.SPUtils;
import com.dralabex.managerlibrary.LocalApiServer;
import com.dralabex.managerlibrary.netsign.NetEnvManager;
import com.dralabex.shihanbainian.R;
import com.dralabex.shihanbainian.base.FragmentHostActivity;
import com.dralabex.shihanbainian.start.StartApp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * Materials (/material/MainMaterialFragment): the tabs the server names, the server's default tab
 * opened, and that tab's material page asking for its own type of material; the today tab lists
 * today's materials on their timeline.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = StartApp.class)
public class MainMaterialFragmentTest {

    /** One server for the class: the material service keeps the API it was first built with. */
    private static LocalApiServer server;

    @Test
    public void showsTheServersTabsAndOpensTheDefaultTabsMaterials() throws Exception {
        LocalApiServer server = server();
        SPUtils.getInstance().put(NetEnvManager.BASE_URL_KEY, server.baseUrl());
        NetEnvManager.configNetServiceEnv();
        server.answer("/v1/config/tab/bar/get", "{\"code\":0,\"msg\":\"ok\",\"data\":{\"user_id\":\"9\",\"user_type\":\"1\","
                + "\"publish_role\":false,\"default_type\":\"circle\",\"type_list\":["
                + "{\"title\":\"今日素材\",\"value\":\"today_material\"},{\"title\":\"素材圈\",\"value\":\"circle\"},{\"title\":\"关注\",\"value\":\"favorite\"}]}}");

        FragmentHostActivity.openFragment(RuntimeEnvironment.getApplication(),
                (Fragment) ARouter.getInstance().build("/material/MainMaterialFragment").navigation());
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        final FragmentHostActivity page = Robolectric.buildActivity(FragmentHostActivity.class, intent).setup().get();
        final View tabs = page.findViewById(R.id.main_material_tablayout);
        waitUntil("the tabs", () -> findText(tabs, "素材圈") != null);
        assertNotNull(findText(tabs, "今日素材"));
        assertNotNull(findText(tabs, "关注"));
        ViewPager pager = page.findViewById(R.id.main_material_viewpager);
        assertTrue("the default tab is open", pager.getCurrentItem() == 1);
        assertTrue(page.findViewById(R.id.main_material_add).getVisibility() == View.GONE);
        waitUntil("the circle's material request", () -> server.requests.stream()
                .anyMatch(r -> r.startsWith("GET /v1/material/index/list?") && r.contains("type=circle")));
    }

    @Test
    public void theTodayTabListsTodaysMaterialsOnTheirTimeline() throws Exception {
        LocalApiServer server = server();
        SPUtils.getInstance().put(NetEnvManager.BASE_URL_KEY, server.baseUrl());
        NetEnvManager.configNetServiceEnv();
        server.answer("/v1/config/tab/bar/get", "{\"code\":0,\"msg\":\"ok\",\"data\":{\"user_id\":\"9\",\"user_type\":\"1\","
                + "\"publish_role\":false,\"default_type\":\"today_material\",\"type_list\":["
                + "{\"title\":\"今日素材\",\"value\":\"today_material\"},{\"title\":\"素材圈\",\"value\":\"circle\"}]}}");
        server.answer("/v1/material/index/list", "{\"code\":0,\"msg\":\"ok\",\"data\":{\"today_material_list\":[{\"show_time\":\"09:00\","
                + "\"marked_word\":\"早安好物\",\"material_item\":{\"material_id\":\"23\",\"user_name\":\"阿青\",\"material_type\":\"0\","
                + "\"content\":\"每日坚果30袋\",\"resource\":[],\"relation\":[],\"tag\":[],\"user_tag\":[]}}]}}");

        FragmentHostActivity.openFragment(RuntimeEnvironment.getApplication(),
                (Fragment) ARouter.getInstance().build("/material/MainMaterialFragment").navigation());
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        final FragmentHostActivity page = Robolectric.buildActivity(FragmentHostActivity.class, intent).setup().get();
        waitUntil("today's material on the timeline", () -> {
            View list = page.findViewById(R.id.main_material_today_recycler);
            if (list == null) {
                return false;
            }
            layout(list);
            return findText(list, "早安好物") != null && findText(list, "每日坚果30袋") != null;
        });
    }

    private static LocalApiServer server() throws Exception {
        if (server == null) {
            server = new LocalApiServer();
        }
        return server;
    }
}
