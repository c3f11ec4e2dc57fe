/*
 * Opens GoodsDetailActivity for product 5 as logged-in customer 1, against a local server that
 * answers the product, the partner add-favorite path and both customer favourite paths. The test
 * first adds the product to the promotion list and then taps collect. It checks the recorded
 * request paths to confirm that the customer add path, not the remove path, was sent after that
 * sequence.
 */
package com.dralabex.shihanbainian.modules.goods;

import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.dralabex.baselib.utils.sp.SPUtils;
import com.dralabex.makermodule.MakerTestServer;
import com.dralabex.managerlibrary.LocalApiServer;
import com.dralabex.managerlibrary.netsign.NetEnvManager;
import com.dralabex.shihanbainian.R;
import com.dralabex.shihanbainian.start.StartApp;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * Goods detail for a logged-in customer: the server's product (1/product/detail/id_<id>.html)
 * and the favourite and promotion-list requests the bottom bar sends.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = StartApp.class)
public class GoodsDetailActivityTest {

    /**
     * Clears the static customer id after each test so the logged-in state set here does not reach
     * later tests in the same JVM.
     */
    @After
    public void logOut() {
        com.dralabex.shihanbainian.Config.CUSTOMER_ID = "";
    }

    @Test
    public void collectAfterAddingToThePromotionListAddsTheFavourite() throws Exception {
        LocalApiServer server = new LocalApiServer();
        SPUtils.getInstance().put(NetEnvManager.BASE_URL_KEY, server.baseUrl());
        SPUtils.getInstance().put(NetEnvManager.BASE_SURL_KEY, server.baseUrl());
        SPUtils.getInstance().put(NetEnvManager.BASE_RURL_KEY, server.baseUrl());
        NetEnvManager.configNetServiceEnv();
        // The product comes with sh_is_favorite 0, and the test expects collect to send the add
        // path rather than remove.
        server.answer("/1/product/detail/id_5.html", "{\"code\":\"0\",\"msg\":\"ok\",\"data\":{\"sh_id\":\"5\",\"sh_name\":\"不锈钢保温杯\","
                + "\"sh_type\":\"1\",\"sh_is_favorite\":\"0\",\"sh_partner_favorite\":\"0\",\"sh_is_partner\":\"1\",\"sh_galleries\":[\"\"]}}");
        // The partner add-favorite answer reports sh_type add, completing the promotion-list step.
        server.answer("/1/partner/add_favorite", "{\"code\":\"0\",\"msg\":\"ok\",\"data\":{\"sh_type\":\"add\"}}");
        server.answer("/1/customer/add_favorite.html", "{\"code\":\"0\",\"msg\":\"ok\"}");
        // The remove path is answered too, so the check below tells the two apart by which one was
        // requested rather than by a failed call.
        server.answer("/1/customer/remove_favorite.html", "{\"code\":\"0\",\"msg\":\"ok\"}");
        // Set before the activity is built, so the screen starts as logged in.
        com.dralabex.shihanbainian.Config.CUSTOMER_ID = "1";

        Intent intent = new Intent(RuntimeEnvironment.getApplication(), GoodsDetailActivity.class).putExtra("id", "5");
        GoodsDetailActivity detail = Robolectric.buildActivity(GoodsDetailActivity.class, intent).setup().get();
        // The requests list is polled as text. Waiting for the product request ensures the detail
        // was asked for before any button is tapped.
        MakerTestServer.waitUntil("the product", () -> server.requests.toString().contains("/1/product/detail/id_5.html"));
        detail.findViewById(R.id.ll_add_share).performClick();
        MakerTestServer.waitUntil("the promotion list", () -> server.requests.toString().contains("/1/partner/add_favorite"));

        detail.findViewById(R.id.rl_collect).performClick();
        // Waits for either favourite path (both end in _favorite.html), then asserts it was the
        // add one; on failure the message lists every request.
        MakerTestServer.waitUntil("the favourite", () -> server.requests.toString().contains("_favorite.html"));
        assertTrue(server.requests.toString(), server.requests.toString().contains("/1/customer/add_favorite.html"));
    }
}
