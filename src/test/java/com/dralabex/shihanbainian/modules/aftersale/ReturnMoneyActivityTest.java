/*
 * Drives ReturnMoneyActivity against ShopTestServer, which answers the refund base and apply
 * endpoints with canned JSON, and checks the result through Robolectric views, toasts, dialogs and
 * started intents. The first test submits with no reason, then picks the reason through the
 * dialog, submits again, and follows the detail activity that opens. The second test feeds empty
 * integral fields and checks the fee note and the hidden integral row. Each test starts the server
 * and registers its answers before building the activity, because the built activity asks for the
 * base data.
 */
package com.dralabex.shihanbainian.modules.aftersale;

import static com.dralabex.makermodule.MakerTestServer.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.dralabex.shihanbainian.R;
import com.dralabex.shihanbainian.ShopTestServer;
import com.dralabex.shihanbainian.start.StartApp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * Apply for a refund (ReturnMoneyActivity, from the after-sale choice): the refundable amount is
 * shown; without a reason nothing is sent; with a reason the refund is applied and its detail opens.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = StartApp.class)
public class ReturnMoneyActivityTest {

    @Test
    public void appliesARefundOnlyWithAReason() throws Exception {
        ShopTestServer.start();
        // Both price fields are 88.00, so tv_zfb is expected to read 88.00 whichever one the
        // screen shows. The only reason offered sits under sh_no_received, and the dialog later
        // fills tv_reason with it.
        ShopTestServer.answer("/1/order_refund/refundApplyBase", "{\"sh_payment_name\":\"支付宝\",\"sh_order\":{\"sh_should_pay_price\":\"88.00\","
                + "\"sh_balance\":\"0\",\"sh_bupiao\":\"0\",\"sh_shipping_amount\":\"0\",\"sh_integral\":\"0\",\"sh_refund_price\":\"88.00\","
                + "\"sh_integral_deduction\":\"0\"},\"sh_new_reason\":{\"sh_refund\":{\"sh_no_received\":[{\"sh_relation_id\":\"r1\","
                + "\"sh_reason_name\":\"不想要了\",\"sh_refund_reason_id\":\"1\",\"sh_refund_type_id\":\"0\"}]}}}");
        // An empty object is enough here: the test only needs the apply request to be recorded and
        // the detail page to open.
        ShopTestServer.answer("/1/order_refund/refundApplyPut", "{}");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ReturnMoneyActivity.class)
                .putExtra("product_id", "2").putExtra("order_id", "41").putExtra("from_type", "user");
        // setup() takes the activity through create, start and resume, but the base answer arrives
        // off the test thread, so the amount is polled rather than read at once.
        final ReturnMoneyActivity page = Robolectric.buildActivity(ReturnMoneyActivity.class, intent).setup().get();
        final TextView paid = page.findViewById(R.id.tv_zfb);
        waitUntil("the refundable amount", () -> "88.00".contentEquals(paid.getText()));
        // The order_id extra from the intent must reach the base request body in the form
        // order_id=41.
        assertTrue(ShopTestServer.body("/1/order_refund/refundApplyBase").contains("order_id=41"));

        page.findViewById(R.id.tv_submit).performClick();
        assertEquals("请选择退款原因", ShadowToast.getTextOfLatestToast());
        // request() returning null shows that the apply endpoint was never called, not just that
        // the call failed.
        assertNull(ShopTestServer.request("/1/order_refund/refundApplyPut"));
        // Runs the work that the first click queued on the main looper, so it cannot interleave
        // with the reason-row tap.
        shadowOf(Looper.getMainLooper()).idle();

        page.findViewById(R.id.rl_choose_reason).performClick();
        // The reason dialog appears through posted work, so the looper is idled before
        // ShadowDialog.getLatestDialog() is read.
        shadowOf(Looper.getMainLooper()).idle();
        // Confirm is pressed without tapping a row, and the next assertion expects the single
        // reason in the answer to be taken.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm).performClick();
        assertEquals("不想要了", ((TextView) page.findViewById(R.id.tv_reason)).getText().toString());
        page.findViewById(R.id.tv_submit).performClick();
        // The test waits for the request body first and then for the started activity, because
        // both come in asynchronously.
        waitUntil("the refund applied", () -> ShopTestServer.body("/1/order_refund/refundApplyPut") != null);
        waitUntil("the refund detail", () -> shadowOf(page).peekNextStartedActivity() != null);
        Intent detail = shadowOf(page).getNextStartedActivity();
        assertEquals(AfterSaleDetailActivity.class.getName(), detail.getComponent().getClassName());
        // The detail page gets the same product_id, 2, that launched this screen.
        assertEquals("2", detail.getStringExtra("product_id"));
    }

    @Test
    public void showsAWholeOrderRefundWithoutCoins() throws Exception {
        ShopTestServer.start();
        // sh_integral and sh_integral_deduction are empty strings rather than numbers,
        // sh_marketing_expenses has type 11 with amount 0, and the reason list is empty.
        ShopTestServer.answer("/1/order_refund/refundApplyBase", "{\"sh_payment_name\":\"支付宝\",\"sh_order\":{\"sh_should_pay_price\":\"88.00\","
                + "\"sh_balance\":\"0\",\"sh_bupiao\":\"0\",\"sh_shipping_amount\":\"0\",\"sh_integral\":\"\",\"sh_refund_price\":\"88.00\","
                + "\"sh_integral_deduction\":\"\"},\"sh_marketing_expenses\":{\"sh_type\":\"11\",\"sh_marketing_expenses\":\"0\"},"
                + "\"sh_new_reason\":{\"sh_refund\":{\"sh_no_received\":[]}}}");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ReturnMoneyActivity.class)
                .putExtra("product_id", "2").putExtra("order_id", "41").putExtra("from_type", "user");
        final ReturnMoneyActivity page = Robolectric.buildActivity(ReturnMoneyActivity.class, intent).setup().get();
        final TextView fee = page.findViewById(R.id.tv_ship_fee);
        // The fee note is set only once the base answer has been handled, so waiting for it also
        // means the integral row's visibility has been decided.
        waitUntil("the fee note", () -> "（不含快递费、营销服务费）".contentEquals(fee.getText()));
        // Empty integral fields must leave rl_integral_pay GONE.
        assertEquals(android.view.View.GONE, page.findViewById(R.id.rl_integral_pay).getVisibility());
    }
}
