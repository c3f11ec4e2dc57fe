/*
 * Opens three dealer screens, product stock, sold-out goods and shipping templates, each against a
 * canned answer. Every test starts the shared shop server and registers the path the screen loads.
 * It builds the activity, then waits while laying out the window until the expected row or request
 * appears. The stock and sold-out screens share one product row, so each test checks the counts
 * that its own screen shows from it. The paging test waits for a request instead of text. The
 * template test taps a row and waits for its default mark.
 */
package com.dralabex.shihanbainian.modules.shop;

import static com.dralabex.makermodule.MakerTestServer.findText;
import static com.dralabex.makermodule.MakerTestServer.layout;
import static com.dralabex.makermodule.MakerTestServer.waitUntil;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import com.dralabex.shihanbainian.R;
import com.dralabex.shihanbainian.ShopTestServer;
import com.dralabex.shihanbainian.start.StartApp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * Dealer stock (/shop/DealerProductStockActivity) and sold-out goods (/shop/DealerSoldOutProductActivity):
 * each row shows the product's picture, name and stock counts; shipping templates
 * (/shop/DealerShippingManagerActivity): a template set as default shows as default.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = StartApp.class)
public class DealerProductStockActivityTest {
    /**
     * One product row used by both lists: 126 sold, 16 in total, split as 10 home stock and 6
     * store stock, with an empty image.
     */
    private static final String ROW = "{\"product_id\":\"12\",\"name\":\"西湖龙井\",\"image\":\"\",\"price\":\"258.00\",\"total_sold\":\"126\","
            + "\"total_stock\":\"16\",\"home_stock\":\"10\",\"store_stock\":\"6\",\"status\":\"2\"}";

    @Test
    public void stockRowsShowPictureAndCounts() throws Exception {
        ShopTestServer.start();
        ShopTestServer.answer("/v1/dealer/product/stock/list", "{\"list\":[" + ROW + "],\"has_more\":false}");
        DealerProductStockActivity page = Robolectric.buildActivity(DealerProductStockActivity.class).setup().get();
        final View root = page.getWindow().getDecorView();
        waitUntil("the stock row", () -> {
            layout(root);
            return findText(root, "西湖龙井") != null;
        });
        // The home and store counts, 10 and 6, must each show as text; the total of 16 is not
        // checked.
        assertNotNull(findText(root, "10"));
        assertNotNull(findText(root, "6"));
        assertTrue(root.findViewById(R.id.item_dealer_stock_img) instanceof ImageView);
    }

    @Test
    public void soldOutRowsShowPictureAndCounts() throws Exception {
        ShopTestServer.start();
        // dealer_total is 1 and one row comes back, so this list has nothing further to load.
        ShopTestServer.answer("/v1/dealer/product/manage/list", "{\"dealer_total\":1,\"wares_total\":0,\"list\":[" + ROW + "],\"has_more\":false}");
        DealerSoldOutProductActivity page = Robolectric.buildActivity(DealerSoldOutProductActivity.class).setup().get();
        final View root = page.getWindow().getDecorView();
        waitUntil("the sold-out row", () -> {
            layout(root);
            return findText(root, "西湖龙井") != null;
        });
        // The sold-out row shows total_sold, 126.
        assertNotNull(findText(root, "126"));
        assertTrue(root.findViewById(R.id.item_dealer_manager_image) instanceof ImageView);
    }

    @Test
    public void soldOutListLoadsTheNextPageWhileRowsAreShortOfTheTotal() throws Exception {
        ShopTestServer.start();
        // dealer_total is 2 but only one row comes back and has_more is absent, so the screen must
        // ask for another page.
        ShopTestServer.answer("/v1/dealer/product/manage/list", "{\"title_info\":\"下架须知\",\"dealer_total\":2,\"wares_total\":0,\"list\":[" + ROW + "]}");
        DealerSoldOutProductActivity page = Robolectric.buildActivity(DealerSoldOutProductActivity.class).setup().get();
        final View root = page.getWindow().getDecorView();
        waitUntil("the second page", () -> {
            layout(root);
            // The trailing & keeps page=2 from also matching page=20 or later pages.
            return ShopTestServer.requested("page=2&");
        });
    }

    @Test
    public void aTemplateSetAsDefaultShowsAsDefaultWhenNoneWas() throws Exception {
        ShopTestServer.start();
        // The only template starts with is_default 0, so no default mark should show before the
        // tap.
        ShopTestServer.answer("/v1/dealer/product/delivery/list", "{\"list\":[{\"delivery_id\":\"71\",\"title\":\"全国包邮\",\"is_default\":\"0\"}]}");
        // An empty object is enough for the set-default call to count as answered.
        ShopTestServer.answer("/v1/dealer/product/delivery/default/set", "{}");
        DealerShippingManagerActivity page = Robolectric.buildActivity(DealerShippingManagerActivity.class).setup().get();
        final View root = page.getWindow().getDecorView();
        // The recycler is read through the activity's field, so the test depends on that field's
        // name.
        final RecyclerView rows = page.dealerShippingManagerRecycler;
        waitUntil("the template row", () -> {
            layout(root);
            // Waiting for exactly one child ensures getChildAt(0) below is the template row.
            return rows.getChildCount() == 1;
        });
        rows.getChildAt(0).findViewById(R.id.item_dealer_shipping_select).performClick();
        waitUntil("the default mark", () -> {
            layout(root);
            // The row is looked up again on each try, and the mark must become visible once the
            // set call is answered.
            return rows.getChildAt(0).findViewById(R.id.item_dealer_shipping_default).getVisibility() == View.VISIBLE;
        });
    }
}
