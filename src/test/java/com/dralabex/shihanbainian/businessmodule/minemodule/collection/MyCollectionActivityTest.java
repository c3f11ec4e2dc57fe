/*
 * Opens the favourites screen through its ARouter path and serves one product. It waits for the
 * product's name to appear, then clicks that product's row and checks which activity is started
 * next and with what id.
 */
package com.dralabex.shihanbainian.businessmodule.minemodule.collection;

import static com.dralabex.makermodule.MakerTestServer.findText;
import static com.dralabex.makermodule.MakerTestServer.layout;
import static com.dralabex.makermodule.MakerTestServer.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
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
 * Favourites (/mine/favorite): the favourite goods from the server; a tap opens that product.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = StartApp.class)
public class MyCollectionActivityTest {

    @Test
    public void listsTheFavouritesAndOpensOne() throws Exception {
        ShopTestServer.start();
        ShopTestServer.answer("/1/customer/favorite_product_items", "{\"sh_total\":\"1\",\"sh_products\":[{\"sh_id\":\"5\",\"sh_name\":\"Tea Cup\",\"sh_stock\":\"8\"}]}");
        Application app = RuntimeEnvironment.getApplication();
        // Navigating from the application only records the start with Robolectric. The intent is
        // taken back with getNextStartedActivity and built here into the activity.
        ARouter.getInstance().build("/mine/favorite").navigation(app);
        Intent intent = shadowOf(app).getNextStartedActivity();
        final MyCollectionActivity page = Robolectric.buildActivity(MyCollectionActivity.class, intent).setup().get();
        final View root = page.getWindow().getDecorView();
        // The root is laid out on every poll, not once, because the row appears only after the
        // answer arrives.
        waitUntil("the favourite", () -> {
            layout(root);
            return findText(root, "Tea Cup") != null;
        });
        View row = findText(root, "Tea Cup");
        // Climbs from the name's text view to the view directly under the RecyclerView, which is
        // the row itself, because the click is expected on the row and not on the text.
        while (!(row.getParent() instanceof android.support.v7.widget.RecyclerView)) {
            row = (View) row.getParent();
        }
        row.performClick();
        Intent next = shadowOf(page).getNextStartedActivity();
        assertEquals(CommodityDetailActivity.class.getName(), next.getComponent().getClassName());
        // The product's sh_id "5" must travel as the "id" extra of the detail screen's intent.
        assertEquals("5", next.getStringExtra("id"));
    }
}
