/*
 * Robolectric test of the equity package index screen against ShopTestServer, which points the app
 * at a local server and signs in a customer. It answers the package list with one product and a
 * package count of 2, opens the screen through ARouter, and waits until the product title appears
 * in the laid-out view tree. A tap on the product row and a tap on the join button are each
 * expected to start a named activity.
 */
package com.dralabex.shihanbainian.businessmodule.equitymodule.index;

import static com.dralabex.makermodule.MakerTestServer.findText;
import static com.dralabex.makermodule.MakerTestServer.layout;
import static com.dralabex.makermodule.MakerTestServer.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.dralabex.shihanbainian.R;
import com.dralabex.shihanbainian.ShopTestServer;
import com.dralabex.shihanbainian.modules.goods.activity.CommodityDetailActivity;
import com.dralabex.shihanbainian.start.StartApp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * Equity packages (/equity/index): the package goods and the count of packages held; a tap opens
 * the product, the join button the held packages (/equity/sub).
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = StartApp.class)
public class EquityIndexActivityTest {

    @Test
    public void listsThePackageGoodsAndOpensThem() throws Exception {
        ShopTestServer.start();
        ShopTestServer.answer("/v1/package/list", "{\"has_more\":false,\"package_num\":\"2\",\"items\":["
                + "{\"product_id\":\"77\",\"title\":\"Gift Tea Set\",\"price\":\"199.00\"}]}");
        Application app = RuntimeEnvironment.getApplication();
        ARouter.getInstance().build("/equity/index").navigation(app);
        Intent intent = shadowOf(app).getNextStartedActivity();
        final EquityIndexActivity page = Robolectric.buildActivity(EquityIndexActivity.class, intent).setup().get();
        final View root = page.getWindow().getDecorView();
        // layout runs on each poll because the RecyclerView only creates its rows once the tree
        // has been measured and laid out.
        waitUntil("the package goods", () -> {
            layout(root);
            return findText(root, "Gift Tea Set") != null;
        });
        assertEquals("2", ((TextView) page.findViewById(R.id.eqi_num)).getText().toString());

        View row = findText(root, "Gift Tea Set");
        // findText returns the text view, but the click is handled by the row; walking up the
        // parents until the next one is the RecyclerView stops at the row's item view.
        while (!(row.getParent() instanceof android.support.v7.widget.RecyclerView)) {
            row = (View) row.getParent();
        }
        row.performClick();
        Intent product = shadowOf(app).getNextStartedActivity();
        assertEquals(CommodityDetailActivity.class.getName(), product.getComponent().getClassName());
        // Product id "77" from the answer is expected under the extra "id".
        assertEquals("77", product.getStringExtra("id"));

        page.findViewById(R.id.eqi_btn).performClick();
        assertEquals(EquityActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
    }
}
