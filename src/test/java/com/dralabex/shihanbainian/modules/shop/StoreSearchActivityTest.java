/*
 * Opens a shop's goods page for one tag with explicit extras and waits until the canned product's
 * title shows. The product's activity icon uses margin type 1, and the test passes once the row is
 * laid out with that icon data.
 */
package com.dralabex.shihanbainian.modules.shop;

import static com.dralabex.makermodule.MakerTestServer.findText;
import static com.dralabex.makermodule.MakerTestServer.layout;
import static com.dralabex.makermodule.MakerTestServer.waitUntil;

import android.content.Intent;
import android.view.View;

import com.dralabex.shihanbainian.ShopTestServer;
import com.dralabex.shihanbainian.start.StartApp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * A shop's goods by tag (/store/StoreSearchActivity): the goods the server lists.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = StartApp.class)
public class StoreSearchActivityTest {

    @Test
    public void listsAProductWhoseActivityIconHasNoMargins() throws Exception {
        ShopTestServer.start();
        // The product has an empty image at width 750 and an icon of 120 by 40 with
        // icon_margin_type 1; listing it must not stop the title from showing.
        ShopTestServer.answer("/v1/search/product/list/get", "{\"has_more\":false,\"products\":[{\"product_id\":\"12\","
                + "\"title\":\"西湖龙井\",\"image\":\"\",\"image_width\":\"750\",\"icon_info\":{\"icon_image\":\"\","
                + "\"icon_width\":\"120\",\"icon_height\":\"40\",\"icon_margin_type\":\"1\"}}]}");
        // store_id 9, title 新品 and tag new are the extras the page reads when it starts.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), StoreSearchActivity.class)
                .putExtra("store_id", "9").putExtra("title", "新品").putExtra("tag", "new");
        StoreSearchActivity page = Robolectric.buildActivity(StoreSearchActivity.class, intent).setup().get();
        final View root = page.getWindow().getDecorView();
        // The wait is the whole check: it ends only when the product title is found after a
        // layout.
        waitUntil("the product", () -> {
            layout(root);
            return findText(root, "西湖龙井") != null;
        });
    }
}
