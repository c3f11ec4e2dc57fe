/*
 * Drives the order detail screen under Robolectric against canned server replies. Each test
 * registers a JSON reply for the detail path, starts the activity with an order number and a
 * from_type extra, and then polls until data from that reply is on screen. The first test checks
 * the rendered fields and the exact request body. The second test taps the after-sale button that
 * its reply enables, and expects the loading dialog shown on the click to close once the refund
 * check has been requested. Answers are registered before the activity is built, so the screen's
 * first request already finds its reply.
 */
package com.dralabex.shihanbainian.modules.order;

import static com.dralabex.makermodule.MakerTestServer.findText;
import static com.dralabex.makermodule.MakerTestServer.layout;
import static com.dralabex.makermodule.MakerTestServer.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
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
import org.robolectric.shadows.ShadowDialog;

/**
 * Order detail (OrderDetailActivity, opened from an order row with its order_no): the status, the
 * receiver, the goods and the order number from the server.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = StartApp.class)
public class OrderDetailActivityTest {

    /**
     * Checks that the order number from the intent is what gets posted, and that status, product
     * and order number from the reply all appear on screen.
     */
    @Test
    public void showsTheOrderOfItsNumber() throws Exception {
        ShopTestServer.start();
        // sh_is_refund_btn is "0" here, so this test never depends on the after-sale button; the
        // receiver name, tip label, product name and order number are what the assertions below
        // look for.
        ShopTestServer.answer("/1/order_refund/orderDetail", "{\"sh_id\":\"41\",\"sh_order_no\":\"O410\",\"sh_status\":\"3\",\"sh_type\":\"1\","
                + "\"sh_product_total\":\"88.00\",\"sh_shipping_amount\":\"0\",\"sh_should_pay_price\":\"88.00\",\"sh_grand_integral\":\"0\","
                + "\"sh_integral_deduction\":\"0\",\"sh_product_num\":\"2\",\"sh_create_at\":\"2026-01-03 10:00\",\"sh_payment\":\"支付宝\","
                + "\"sh_refund_button\":{\"sh_is_refund_btn\":\"0\",\"sh_is_refund_btn_txt\":\"申请售后\"},"
                + "\"sh_tip\":{\"sh_label\":\"卖家已发货\",\"sh_text\":\"卖家已发货\",\"sh_subtext\":\"还剩9天自动确认\"},"
                + "\"sh_address\":{\"sh_receiver_name\":\"Li Lei\",\"sh_receiver_phone\":\"13800000000\",\"sh_receiver_address\":\"浙江 杭州 湖滨路1号\"},"
                + "\"sh_seller\":{\"sh_id\":\"8\",\"sh_store_name\":\"Shop Eight\"},"
                + "\"sh_products\":[{\"sh_id\":\"2\",\"sh_name\":\"Tea Pot\",\"sh_buy_qty\":\"2\",\"sh_integral\":\"0\",\"sh_price\":\"44.00\",\"sh_property\":[]}]}");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), OrderDetailActivity.class)
                .putExtra("order_no", "O410").putExtra("from_type", "user");
        // setup() takes the activity through create, start and resume, so its detail request goes
        // out here; the reply may be applied later, hence the wait below.
        final OrderDetailActivity page = Robolectric.buildActivity(OrderDetailActivity.class, intent).setup().get();
        final View root = page.getWindow().getDecorView();
        // The receiver line is the ready signal; layout(root) runs on every poll so that rows
        // bound after the reply are in the tree that findText searches.
        waitUntil("the order detail", () -> {
            layout(root);
            return findText(root, "收货人：Li Lei") != null;
        });
        assertNotNull(findText(root, "卖家已发货"));
        assertNotNull(findText(root, "Tea Pot"));
        assertNotNull(findText(root, "O410"));
        // The body must equal "order_no=O410" exactly, so any extra field the screen started
        // sending would fail this check.
        assertEquals("order_no=O410", ShopTestServer.body("/1/order_refund/orderDetail"));
    }

    /**
     * Here sh_is_refund_btn and sh_is_refund are both "1", and the test waits for tvApplyAftersale
     * to turn visible; no answer is registered for the refund check path.
     */
    @Test
    public void closesTheLoadingWhenTheRefundCheckFails() throws Exception {
        ShopTestServer.start();
        ShopTestServer.answer("/1/order_refund/orderDetail", "{\"sh_id\":\"42\",\"sh_order_no\":\"O420\",\"sh_status\":\"3\",\"sh_type\":\"1\","
                + "\"sh_product_total\":\"88.00\",\"sh_shipping_amount\":\"0\",\"sh_should_pay_price\":\"88.00\",\"sh_grand_integral\":\"0\","
                + "\"sh_integral_deduction\":\"0\",\"sh_product_num\":\"2\",\"sh_create_at\":\"2026-01-03 10:00\",\"sh_payment\":\"支付宝\","
                + "\"sh_refund_button\":{\"sh_is_refund_btn\":\"1\",\"sh_is_refund\":\"1\",\"sh_is_refund_btn_txt\":\"申请售后\"},"
                + "\"sh_tip\":{\"sh_label\":\"卖家已发货\",\"sh_text\":\"卖家已发货\",\"sh_subtext\":\"还剩9天自动确认\"},"
                + "\"sh_address\":{\"sh_receiver_name\":\"Li Lei\",\"sh_receiver_phone\":\"13800000000\",\"sh_receiver_address\":\"浙江 杭州 湖滨路1号\"},"
                + "\"sh_seller\":{\"sh_id\":\"8\",\"sh_store_name\":\"Shop Eight\"},"
                + "\"sh_products\":[{\"sh_id\":\"2\",\"sh_name\":\"Tea Pot\",\"sh_buy_qty\":\"2\",\"sh_integral\":\"0\",\"sh_price\":\"44.00\",\"sh_property\":[]}]}");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), OrderDetailActivity.class)
                .putExtra("order_no", "O420").putExtra("from_type", "user");
        final OrderDetailActivity page = Robolectric.buildActivity(OrderDetailActivity.class, intent).setup().get();
        final View apply = page.tvApplyAftersale;
        waitUntil("the after-sale button", () -> apply.getVisibility() == View.VISIBLE);

        apply.performClick();
        // The loading dialog is expected to be showing right after the click, before any reply, so
        // the latest dialog is taken at once.
        final Dialog loading = ShadowDialog.getLatestDialog();
        assertTrue(loading.isShowing());
        // Both conditions must hold together: the check request was seen and the dialog is no
        // longer showing, so the test passes only once the dialog was dismissed after the call
        // went out.
        waitUntil("the failed refund check", () -> ShopTestServer.request("/v1/trade/refund/check/luckdraw") != null
                && !loading.isShowing());
    }
}
