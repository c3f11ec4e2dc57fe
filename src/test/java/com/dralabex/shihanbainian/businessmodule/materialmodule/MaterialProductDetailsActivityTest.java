/*
 * Drives the product materials page against a local API server and checks that an empty later page
 * ends loading without losing what is shown. The test stores a customer token and answers the
 * material list with one item and has_next_page true. It then routes to the page with a product id
 * and builds the started activity from the captured intent. Once page 1 is in the adapter, the
 * answer is switched to one with no list and no next page. The test waits for a page 2 request
 * with load more turned off, then checks that the first item's text is still laid out.
 */
package com.dralabex.shihanbainian.businessmodule.materialmodule;

import static com.dralabex.makermodule.MakerTestServer.findText;
import static com.dralabex.makermodule.MakerTestServer.layout;
import static com.dralabex.makermodule.MakerTestServer.waitUntil;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.dralabex.baselib.utils.sp.SPUtils;
import com.dralabex.managerlibrary.LocalApiServer;
import com.dralabex.shihanbainian.ShopTestServer;
import com.dralabex.shihanbainian.start.StartApp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * A product's materials (/material/MaterialProductDetailsActivity): a later page that comes back
 * without a material list ends the list, and the materials already shown stay.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = StartApp.class)
public class MaterialProductDetailsActivityTest {

    @Test
    public void aLaterPageWithoutMaterialsEndsTheList() throws Exception {
        LocalApiServer server = ShopTestServer.start();
        SPUtils.getInstance().put("customer_token", "tok-42");
        server.answer("/v1/material/list", "{\"code\":0,\"msg\":\"ok\",\"data\":{\"has_next_page\":true,\"material_list\":["
                + "{\"material_id\":\"23\",\"user_name\":\"阿青\",\"material_type\":\"0\",\"content\":\"每日坚果30袋\","
                + "\"resource\":[],\"relation\":[],\"tag\":[],\"user_tag\":[]}]}}");

        ARouter.getInstance().build("/material/MaterialProductDetailsActivity").withString("product_id", "P7").navigation(RuntimeEnvironment.getApplication());
        // Under Robolectric, ARouter's navigation only records a start on the shadow application,
        // so the intent is taken here and the activity is built from it with its product_id extra.
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        final MaterialProductDetailsActivity page = Robolectric.buildActivity(MaterialProductDetailsActivity.class, intent).setup().get();
        // Page 2 on is answered without a list once page 1 is shown.
        waitUntil("page 1", () -> page.materialProductDetailsRecycler.materialAdapter.getData().size() > 0);
        // The empty answer is set only after page 1 has reached the adapter, so the first request
        // cannot receive it.
        server.answer("/v1/material/list", "{\"code\":0,\"msg\":\"ok\",\"data\":{\"has_next_page\":false}}");

        final View list = page.materialProductDetailsRecycler;
        waitUntil("page 2 answered", () -> {
            // Layout runs on every poll so the recycler binds its last rows, which is what lets
            // load more ask for page 2.
            layout(list);
            // endsWith matches only when page=2 is the final part of the recorded request; load
            // more being disabled shows the has_next_page false answer was applied.
            return server.requests.stream().anyMatch(r -> r.endsWith("page=2"))
                    && !page.materialProductDetailsRecycler.materialAdapter.isLoadMoreEnable();
        });
        layout(list);
        assertNotNull(findText(list, "每日坚果30袋"));
    }
}
