/*
 * Opens the history screen through its ARouter path and serves one viewed product with its date.
 * It waits until the product's name is laid out, then checks that the date text is also present as
 * the day the product is grouped under.
 */
package com.dralabex.shihanbainian.businessmodule.minemodule.footprint;

import static com.dralabex.makermodule.MakerTestServer.findText;
import static com.dralabex.makermodule.MakerTestServer.layout;
import static com.dralabex.makermodule.MakerTestServer.waitUntil;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.dralabex.shihanbainian.ShopTestServer;
import com.dralabex.shihanbainian.start.StartApp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * Footprint (/mine/goods_history): the goods viewed, grouped under the day they were viewed.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = StartApp.class)
public class FootprintActivityTest {

    @Test
    public void showsTheViewedGoodsByDay() throws Exception {
        ShopTestServer.start();
        // The answer is registered under the full path, including its 1-20.html ending, so the
        // screen's first request must use exactly that path to receive the item.
        ShopTestServer.answer("/1/customer/get_product_history/1-20.html", "{\"sh_total_rows\":\"1\",\"sh_items\":[{\"sh_date\":\"2026-01-05\","
                + "\"sh_id\":\"5\",\"sh_name\":\"Tea Cup\",\"sh_stock\":\"8\"}]}");
        Application app = RuntimeEnvironment.getApplication();
        // The route only records a start; the recorded intent is then built into
        // FootprintActivity.
        ARouter.getInstance().build("/mine/goods_history").navigation(app);
        Intent intent = shadowOf(app).getNextStartedActivity();
        final FootprintActivity page = Robolectric.buildActivity(FootprintActivity.class, intent).setup().get();
        final View root = page.getWindow().getDecorView();
        // Polling with a fresh layout each time lets rows bound after the answer arrives show up
        // in the search.
        waitUntil("the viewed goods", () -> {
            layout(root);
            return findText(root, "Tea Cup") != null;
        });
        // The date must appear as the server gave it in sh_date, with no reformatting, so a change
        // in how days are formatted fails here.
        assertNotNull(findText(root, "2026-01-05"));
    }
}
