/*
 * Routes to the purchase order list with tab position 1 and from_type "purchase", answers the list
 * path with one unpaid order, and waits until its status label is laid out. It then checks that
 * the product name is shown and that the list was requested with status=unpaid as the first query
 * parameter.
 */
package com.dralabex.shihanbainian.modules.purchase;

import static com.dralabex.makermodule.MakerTestServer.findText;
import static com.dralabex.makermodule.MakerTestServer.layout;
import static com.dralabex.makermodule.MakerTestServer.waitUntil;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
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
 * Purchase orders (/purchase/PurchaseOrdersActivity): the unpaid tab asks for its status and shows
 * the dealer's purchase order.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = StartApp.class)
public class PurchaseOrdersActivityTest {

    @Test
    public void showsThePurchaseOrdersOfAStatus() throws Exception {
        ShopTestServer.start();
        // One entry of order_type "order" with payment_btn "1" and one product, Tea Crate, 3 at
        // 100.00; status_label is the text used as the ready signal.
        ShopTestServer.answer("/v1/dealer/order/purchase/list", "{\"list\":[{\"order_type\":\"order\",\"product_num\":\"3\","
                + "\"button\":{\"payment_btn\":\"1\"},\"order\":{\"id\":\"51\",\"order_no\":\"O510\",\"type\":\"4\","
                + "\"status_label\":\"待付款采购单\",\"subtotal\":\"300.00\",\"grand_integral\":\"0\",\"create_at\":\"2026-01-04 10:00\","
                + "\"seller\":{\"id\":\"9\",\"store_name\":\"Warehouse\"},\"products\":[{\"id\":\"3\",\"name\":\"Tea Crate\","
                + "\"price\":\"100.00\",\"buy_qty\":\"3\",\"property\":[]}]}}]}");
        Application app = RuntimeEnvironment.getApplication();
        ARouter.getInstance().build("/purchase/PurchaseOrdersActivity").withInt("position", 1)
                .withString("from_type", "purchase").navigation(app);
        Intent intent = shadowOf(app).getNextStartedActivity();
        final PurchaseOrdersActivity page = Robolectric.buildActivity(PurchaseOrdersActivity.class, intent).setup().get();
        final View root = page.getWindow().getDecorView();
        // The tree is laid out on every poll so that list rows bound after the reply are there
        // when findText searches.
        waitUntil("the purchase order", () -> {
            layout(root);
            return findText(root, "待付款采购单") != null;
        });
        assertNotNull(findText(root, "Tea Crate"));
        // The request log doubles as the failure message. The substring needs "?status=unpaid&"
        // right after the path, so status must be the first parameter and more parameters must
        // follow; position 1 is expected to map to unpaid.
        assertTrue(ShopTestServer.requests(), ShopTestServer.requests().contains("/v1/dealer/order/purchase/list?status=unpaid&"));
    }
}
