/*
 * Opens AfterSaleDetailActivity for a refund whose integral fields are empty strings. It waits for
 * the refund number to be shown and checks that the coins line is hidden.
 */
package com.dralabex.shihanbainian.modules.aftersale;

import static com.dralabex.makermodule.MakerTestServer.waitUntil;
import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;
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

/**
 * After-sale detail (AfterSaleDetailActivity): a refund without coins (empty integral fields) still
 * shows its refund number and hides the coins line.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = StartApp.class)
public class AfterSaleDetailActivityTest {

    @Test
    public void showsARefundWithoutCoins() throws Exception {
        ShopTestServer.start();
        // Both integral fields are empty strings rather than missing, which is the case the test
        // covers.
        ShopTestServer.answer("/1/order_refund/refundDetail", "{\"sh_refund_no\":\"R100\",\"sh_refund_type\":\"1\","
                + "\"sh_refund_amount\":\"88.00\",\"sh_integral\":\"\",\"sh_integral_deduction\":\"\",\"sh_reason_text\":\"不想要了\"}");
        // Product, order and type extras as the activity is opened for a new-style refund.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AfterSaleDetailActivity.class)
                .putExtra("product_id", "2").putExtra("order_id", "41").putExtra("type", "new");
        final AfterSaleDetailActivity page = Robolectric.buildActivity(AfterSaleDetailActivity.class, intent).setup().get();
        final TextView refundNo = page.findViewById(R.id.tv_aftersale_id);
        // contentEquals compares with the CharSequence from getText without converting it to a
        // String first.
        waitUntil("the refund number", () -> "R100".contentEquals(refundNo.getText()));
        // GONE rather than INVISIBLE, so the empty coins line takes up no space.
        assertEquals(View.GONE, page.findViewById(R.id.tv_aftersale_integral).getVisibility());
    }
}
