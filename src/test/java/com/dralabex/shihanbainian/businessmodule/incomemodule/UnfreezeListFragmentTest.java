/*
 * Opens the frozen-amount list by its route inside FragmentHostActivity, with nothing in the host
 * listening for the total title. It waits until the one frozen row from the server answer is
 * shown. The fragment comes from ARouter, openFragment records the start Intent, and the host is
 * built from that Intent.
 */
package com.dralabex.shihanbainian.businessmodule.incomemodule;

import static com.dralabex.makermodule.MakerTestServer.findText;
import static com.dralabex.makermodule.MakerTestServer.layout;
import static com.dralabex.makermodule.MakerTestServer.waitUntil;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v4.app.Fragment;

import com.alibaba.android.arouter.launcher.ARouter;
import com.dralabex.baselib.utils.sp.SPUtils;
import com.dralabex.managerlibrary.LocalApiServer;
import com.dralabex.managerlibrary.netsign.NetEnvManager;
import com.dralabex.shihanbainian.base.FragmentHostActivity;
import com.dralabex.shihanbainian.start.StartApp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * Frozen and unfrozen amounts (/income/UnfreezeListFragment) opened by its route, with no host
 * listening for the total title.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = StartApp.class)
public class UnfreezeListFragmentTest {

    @Test
    public void openedByItsRouteShowsTheList() throws Exception {
        LocalApiServer server = new LocalApiServer();
        SPUtils.getInstance().put(NetEnvManager.BASE_URL_KEY, server.baseUrl());
        SPUtils.getInstance().put("customer_id", "42");
        NetEnvManager.configNetServiceEnv();
        // One frozen entry with has_more false. Its frozen_no is the text the test searches for.
        server.answer("/v1/dealer/income_center/frozen_list", "{\"code\":0,\"msg\":\"ok\",\"data\":{"
                + "\"frozen_total_title\":\"冻结中 ¥12.50\",\"has_more\":false,\"list\":[{\"amount\":\"12.50\","
                + "\"biz_type\":\"3\",\"create_at\":\"2021-05-01 10:00\",\"frozen_id\":\"f1\",\"frozen_no\":\"F202105010001\","
                + "\"frozen_title\":\"订单冻结\"}]}}");

        // The fragment comes straight from the route, so no host code has set a listener for the
        // total title on it.
        Fragment fragment = (Fragment) ARouter.getInstance().build("/income/UnfreezeListFragment").navigation();
        FragmentHostActivity.openFragment(RuntimeEnvironment.getApplication(), fragment);
        // openFragment only records the start request under Robolectric. The recorded Intent is
        // taken here and built into the host.
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        final FragmentHostActivity page = Robolectric.buildActivity(FragmentHostActivity.class, intent).setup().get();
        waitUntil("the frozen row", () -> {
            // Lays out the whole window each poll, so the list binds its rows before the frozen
            // number is searched.
            layout(page.getWindow().getDecorView());
            return findText(page.getWindow().getDecorView(), "F202105010001") != null;
        });
    }
}
