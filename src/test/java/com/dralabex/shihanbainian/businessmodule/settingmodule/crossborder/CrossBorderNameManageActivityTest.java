/*
 * Tests the customs real-name list screen for a race. A default change reloads and reorders the
 * list while a delete confirm dialog, opened from a row tapped earlier, is still on screen. The
 * test confirms the dialog only after the reloaded list shows the other entry first, then checks
 * that the delete body still names the tapped entry, c1. Helpers build list answers, force the
 * RecyclerView through measure and layout so its rows exist as children, and count logged requests
 * by prefix.
 */
package com.dralabex.shihanbainian.businessmodule.settingmodule.crossborder;

import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.support.v7.widget.RecyclerView;

import com.dralabex.baselib.utils.sp.SPUtils;
import com.dralabex.makermodule.MakerTestServer;
import com.dralabex.managerlibrary.LocalApiServer;
import com.dralabex.managerlibrary.netsign.NetEnvManager;
import com.dralabex.shihanbainian.R;
import com.dralabex.shihanbainian.base.CashCommonDialog;
import com.dralabex.shihanbainian.start.StartApp;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/** The customs real-name list (/setting/cross_border): set a default, delete an entry. */
@RunWith(RobolectricTestRunner.class)
@Config(application = StartApp.class)
public class CrossBorderNameManageActivityTest {
    private static final String LIST = "/v1/customer/identity_card/customs/list";
    private static final String DELETE = "/v1/customer/identity_card/customs/delete";
    /**
     * Entry templates: the %s takes true or false for is_default, so one string serves either list
     * order.
     */
    private static final String ZHANG = "{\"customs_clearance_id\":\"c1\",\"real_name\":\"张三\",\"identity_card_number\":\"110101199001011234\",\"is_default\":%s}";
    private static final String LI = "{\"customs_clearance_id\":\"c2\",\"real_name\":\"李四\",\"identity_card_number\":\"110101199001015678\",\"is_default\":%s}";
    private static LocalApiServer server;

    @Before
    public void setUp() throws Exception {
        if (server == null) {
            server = new LocalApiServer();
        }
        SPUtils.getInstance().put(NetEnvManager.BASE_URL_KEY, server.baseUrl());
        NetEnvManager.configNetServiceEnv();
        SPUtils.getInstance().put("customer_id", "42");
        SPUtils.getInstance().put("customer_token", "tok-42");
    }

    /**
     * Wraps two entry strings in a success answer under sh_infos, in the order given, which is the
     * row order the screen shows.
     */
    private static String list(String first, String second) {
        return "{\"code\":\"0\",\"msg\":\"ok\",\"data\":{\"sh_infos\":[" + first + "," + second + "]}}";
    }

    /**
     * RecyclerView adds its row views during layout, so measuring and laying it out in a 1080 by
     * 1920 box lets getChildAt reach both rows.
     */
    private static RecyclerView laidOut(CrossBorderNameManageActivity page) {
        RecyclerView rows = page.findViewById(io.dcloud.H51C58F39.R.id.recyclerView);
        rows.measure(0, 0);
        rows.layout(0, 0, 1080, 1920);
        return rows;
    }

    @Test
    public void theEntryTappedIsDeletedWhenTheListReloadsUnderTheDialog() throws Exception {
        server.answer(LIST, list(String.format(ZHANG, "true"), String.format(LI, "false")));
        server.answer("/v1/customer/identity_card/customs/default/set", "{\"code\":\"0\",\"msg\":\"ok\"}");
        server.answer(DELETE, "{\"code\":\"0\",\"msg\":\"ok\"}");
        CrossBorderNameManageActivity page = Robolectric.buildActivity(CrossBorderNameManageActivity.class).setup().get();
        // Two laid-out children means both entries of the first list answer are bound.
        MakerTestServer.waitUntil("the list", () -> laidOut(page).getChildCount() == 2);

        // 李四 is made the default; the answer reloads the list with 李四 first.
        server.answer(LIST, list(String.format(LI, "true"), String.format(ZHANG, "false")));
        RecyclerView rows = laidOut(page);
        // Row 1 still holds c2, the non-default entry from the first answer; its checkbox sends
        // the default-set request.
        rows.getChildAt(1).findViewById(R.id.cb_check).performClick();
        // Before that answer is handled, 张三's delete is tapped.
        rows.getChildAt(0).findViewById(R.id.tv_delete).performClick();
        // Keeps the last showing CashCommonDialog among the dialogs shown so far, which is the
        // delete confirm opened by the tap above.
        Dialog confirm = null;
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog instanceof CashCommonDialog && dialog.isShowing()) {
                confirm = dialog;
            }
        }
        // Counts list GETs before the wait, which then needs one more GET and the second entry's
        // name in row 0, so the reload is bound while the dialog stays open.
        int lists = countOf("GET " + LIST);
        MakerTestServer.waitUntil("the reloaded list", () -> countOf("GET " + LIST) > lists
                && ((android.widget.TextView) laidOut(page).getChildAt(0).findViewById(R.id.name)).getText().toString().equals("李四"));

        // Confirming only now is the point of the test: the dialog must still delete c1 although
        // row 0 now shows c2.
        confirm.findViewById(R.id.tv_confirm).performClick();
        MakerTestServer.waitUntil("the delete request", () -> countOf("POST " + DELETE) == 1);
        String body = "";
        // Keeps the last recorded body that starts with the delete path followed by a space.
        for (String b : server.bodies) {
            if (b.startsWith(DELETE + " ")) {
                body = b;
            }
        }
        assertTrue(body, body.contains("\"c1\""));
    }

    /**
     * Prefix match, so a logged request counts whatever follows the method and path.
     */
    private static int countOf(String request) {
        int n = 0;
        for (String r : server.requests) {
            if (r.startsWith(request)) {
                n++;
            }
        }
        return n;
    }
}
