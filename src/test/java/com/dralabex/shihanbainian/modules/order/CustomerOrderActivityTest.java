/*
 * Exercises the customer's orders page, whose tabs load an unpaid trade and a shipped order from
 * ShopTestServer. setUp answers both list endpoints plus cancel and receipt, opens the activity
 * with position "1", and waits until both status labels are on screen. Each test then acts through
 * the helpers. shown picks the visible copy of a button, because several tab lists can hold the
 * same ids. clickAndConfirm checks the confirmation dialog's question. row and actions read a
 * row's visible buttons.
 */
package com.dralabex.shihanbainian.modules.order;

import static com.dralabex.makermodule.MakerTestServer.findText;
import static com.dralabex.makermodule.MakerTestServer.layout;
import static com.dralabex.makermodule.MakerTestServer.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dralabex.shihanbainian.R;
import com.dralabex.shihanbainian.ShopTestServer;
import com.dralabex.shihanbainian.modules.aftersale.LogistInfoActivity;
import com.dralabex.shihanbainian.start.StartApp;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/**
 * The customer's orders by status (CustomerOrderActivity with its OrderListFragment tabs): an
 * unpaid trade cancelled after its confirmation, a shipped order confirmed as received, its
 * logistics opened; declining the cancel confirmation sends nothing; a dispatch keeps the buttons the
 * server gives.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = StartApp.class)
public class CustomerOrderActivityTest {
    /**
     * Set by setUp for each test. Every helper that searches the screen starts from its decor
     * view.
     */
    private CustomerOrderActivity page;

    @Before
    public void setUp() throws Exception {
        ShopTestServer.start();
        // The unpaid list holds trade T300, whose cancel and payment buttons are set to 1. It
        // contains one order with a single Tea Cup at 59.00.
        ShopTestServer.answer("/1/order/get_unpaid_order", "{\"list\":[{\"order_type\":\"trade\",\"product_num\":\"1\","
                + "\"button\":{\"cancel_btn\":\"1\",\"payment_btn\":\"1\"},\"trade\":{\"id\":\"30\",\"trade_no\":\"T300\","
                + "\"status_label\":\"等待买家付款\",\"discount_total\":\"0\",\"shipping_total\":\"0\",\"subtotal\":\"59.00\",\"grand_integral\":\"0\","
                + "\"orders\":[{\"id\":\"31\",\"order_no\":\"O310\",\"type\":\"1\",\"create_at\":\"2026-01-02 10:00\","
                + "\"seller\":{\"id\":\"7\",\"store_name\":\"Shop Seven\"},\"products\":[{\"id\":\"1\",\"name\":\"Tea Cup\",\"price\":\"59.00\",\"buy_qty\":\"1\",\"property\":[]}]}]}}]}");
        // The shipped list holds order 41 with its confirm and trade buttons set. It has two Tea
        // Pots at 44.00 each, and 2 × 44.00 gives the subtotal 88.00.
        ShopTestServer.answer("/1/order/get_shipping_order", "{\"list\":[{\"order_type\":\"order\",\"product_num\":\"2\","
                + "\"button\":{\"confirm_btn\":\"1\",\"trade_btn\":\"1\"},\"order\":{\"id\":\"41\",\"order_no\":\"O410\",\"type\":\"1\","
                + "\"status_label\":\"卖家已发货\",\"subtotal\":\"88.00\",\"grand_integral\":\"0\",\"create_at\":\"2026-01-03 10:00\","
                + "\"seller\":{\"id\":\"8\",\"store_name\":\"Shop Eight\"},\"products\":[{\"id\":\"2\",\"name\":\"Tea Pot\",\"price\":\"44.00\",\"buy_qty\":\"2\",\"property\":[]}]}}]}");
        // Empty answers let the cancel and receipt calls complete without errors from the server.
        ShopTestServer.answer("/1/order/set_trade_cancel", "{}");
        ShopTestServer.answer("/1/order/receiver_order", "{}");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CustomerOrderActivity.class).putExtra("position", "1");
        page = Robolectric.buildActivity(CustomerOrderActivity.class, intent).setup().get();
        final View root = page.getWindow().getDecorView();
        // Both labels must be found, so both tabs' lists have loaded before any test begins.
        // layout runs on each check so rows bound late are seen.
        waitUntil("both status lists", () -> {
            layout(root);
            return findText(root, "等待买家付款") != null && findText(root, "卖家已发货") != null;
        });
    }

    @Test
    public void cancelsAnUnpaidTradeAfterConfirming() throws Exception {
        assertNotNull(findText(page.getWindow().getDecorView(), "Tea Cup"));
        // The cancel button of the unpaid row must open a dialog asking whether to cancel the
        // order.
        Dialog confirm = clickAndConfirm(R.id.tv_cancle_order, "确定取消该订单？");
        confirm.findViewById(R.id.tv_confirm).performClick();
        waitUntil("the cancel request", () -> ShopTestServer.request("/1/order/set_trade_cancel") != null);
        String body = ShopTestServer.body("/1/order/set_trade_cancel");
        // The body must carry the trade number T300, the trade that was cancelled.
        assertTrue(body, body.contains("trade_no=T300"));
    }

    @Test
    public void confirmsReceiptOfAShippedOrder() throws Exception {
        Dialog confirm = clickAndConfirm(R.id.tv_confirm_order, "您是否已经收到货了？");
        confirm.findViewById(R.id.tv_confirm).performClick();
        waitUntil("the receipt request", () -> ShopTestServer.request("/1/order/receiver_order") != null);
        // The receipt request body is exactly the order's id, 41, with no other field.
        assertEquals("id=41", ShopTestServer.body("/1/order/receiver_order"));
    }

    @Test
    public void opensTheLogisticsOfAShippedOrder() throws Exception {
        // tv_delivery is the shipped row's logistics button. shown takes its first visible copy.
        shown(page.getWindow().getDecorView(), R.id.tv_delivery).performClick();
        Intent next = shadowOf(page).getNextStartedActivity();
        assertEquals(LogistInfoActivity.class.getName(), next.getComponent().getClassName());
        // The order_id extra carries the shipped order's id, 41.
        assertEquals("41", next.getStringExtra("order_id"));
    }

    @Test
    public void eachRowShowsItsStatusAndOnlyTheActionsItAllows() throws Exception {
        View root = page.getWindow().getDecorView();
        assertTrue("the pending row shows its status", findText(root, "等待买家付款").isShown());
        // The expected lists follow the fixed id order in actions, not screen position. The unpaid
        // row shows cancel and pay, matching its cancel_btn and payment_btn.
        assertEquals("[取消订单, 立即支付]", actions(row(findText(root, "等待买家付款"))));
        assertEquals("[查看物流, 确认收货]", actions(row(findText(root, "卖家已发货"))));
    }

    @Test
    public void eachRowShowsItsGoodsWithTheirQuantity() throws Exception {
        View goods = row(findText(page.getWindow().getDecorView(), "卖家已发货")).findViewById(R.id.ll_shop_container);
        TextView qty = goods.findViewById(R.id.tv_gos_num);
        assertEquals("x2", qty.getText().toString());
        // Window positions compare the bottom of the quantity with the bottom of the goods box.
        // With a box top of 100 and height 200, a quantity top of 260 and height 30 gives 290 ≤
        // 300, which passes.
        int[] box = new int[2], at = new int[2];
        goods.getLocationInWindow(box);
        qty.getLocationInWindow(at);
        assertTrue("the quantity has room in its row", qty.getHeight() > 0 && at[1] + qty.getHeight() <= box[1] + goods.getHeight());
    }

    @Test
    public void decliningTheCancelSendsNothing() throws Exception {
        Dialog confirm = clickAndConfirm(R.id.tv_cancle_order, "确定取消该订单？");
        confirm.findViewById(R.id.tv_cancel).performClick();
        // Idling the main looper runs the cancel click's posted work. The sleep gives any request
        // sent in the background time to reach the server before asserting that none came.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        Thread.sleep(200);
        assertTrue(!confirm.isShowing());
        assertNull(ShopTestServer.request("/1/order/set_trade_cancel"));
    }

    @Test
    public void aDispatchKeepsTheSendButtonTheServerGives() throws Exception {
        // A delivery result for row 0 whose button data sets send_btn to 1 and pick_up_btn to 0.
        // Afterwards the row's data is expected to keep send_btn "1".
        page.unReceivedFagment.sendDeliverySuccess(0, new com.google.gson.Gson().fromJson("{\"order_info\":{\"status\":\"2\","
                + "\"status_label\":\"卖家已发货\",\"button\":{\"send_btn\":\"1\",\"pick_up_btn\":\"0\"}}}",
                com.dralabex.baselibrary.bean.order.OrderSendDeliveryBean.class));
        View row = row(findText(page.getWindow().getDecorView(), "卖家已发货"));
        // The row's parent RecyclerView supplies the adapter. Index 0 is the shipped order, the
        // only entry in that list.
        OrderListAdapter list = (OrderListAdapter) ((android.support.v7.widget.RecyclerView) row.getParent()).getAdapter();
        assertEquals("1", list.getData().get(0).getSh_button().getSend_btn());
    }

    /**
     * Clicks the visible copy of the button, takes the latest dialog and checks its title against
     * the question. The dialog is returned so the caller can choose confirm or cancel.
     */
    private Dialog clickAndConfirm(int button, String question) {
        shown(page.getWindow().getDecorView(), button).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertNotNull(dialog);
        assertEquals(question, ((TextView) dialog.findViewById(R.id.tv_title)).getText().toString());
        return dialog;
    }

    /** The list row holding a view. */
    private static View row(View inside) {
        // Climbs parents until the next parent is a RecyclerView. The view must sit inside one, or
        // the climb runs past the window's root.
        View v = inside;
        while (!(v.getParent() instanceof android.support.v7.widget.RecyclerView)) {
            v = (View) v.getParent();
        }
        return v;
    }

    /** The words of the shown action buttons of a row, buyer's and seller's. */
    private static String actions(View row) {
        // Every listed id must exist in the row, since a missing one makes findViewById return
        // null before isShown is called.
        java.util.List<String> words = new java.util.ArrayList<>();
        for (int id : new int[]{R.id.tv_share_btn, R.id.tv_update_address, R.id.tv_cancle_order, R.id.tv_delete_order, R.id.tv_delivery,
                R.id.tv_remind_order, R.id.tv_pay, R.id.tv_confirm_order, R.id.tv_comment, R.id.tv_up_reserve, R.id.tv_up_pick,
                R.id.tv_again_send, R.id.tv_send, R.id.tv_send_delivery, R.id.tv_sale_logistics}) {
            View b = row.findViewById(id);
            if (b.isShown()) {
                words.add(((TextView) b).getText().toString());
            }
        }
        return words.toString();
    }

    /** The first shown view with this id under root. */
    private static View shown(View root, int id) {
        // Searches depth-first and returns the first visible match in tree order, or null when
        // there is none.
        if (root.getId() == id && root.isShown()) {
            return root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = shown(((ViewGroup) root).getChildAt(i), id);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
