/*
 * Builds the coin screen directly, with the server answering the customer info path with a mobile
 * number, a balance and a coin total. The test waits until the coin total is shown, taps withdraw,
 * and checks that the withdrawal screen starts with the balance as its amount extra.
 */
package com.dralabex.shihanbainian.modules.point;

import static com.dralabex.makermodule.MakerTestServer.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.dralabex.shihanbainian.R;
import com.dralabex.shihanbainian.ShopTestServer;
import com.dralabex.shihanbainian.modules.cash.GainCashActivity;
import com.dralabex.shihanbainian.start.StartApp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The older coin screen: the customer's summary and its withdraw button.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = StartApp.class)
public class PointActivityTest {

    @Test
    public void aCustomerWithAMobileGoesStraightToWithdrawalWithTheirBalance() throws Exception {
        // start() returns the server, so the answer call chains on it. This reply wraps its fields
        // in code, msg, args and data, with is_partner "0" and a mobile number present.
        ShopTestServer.start().answer("/1/customer/get_order_info", "{\"code\":\"0\",\"msg\":\"ok\",\"args\":{\"is_partner\":\"0\"},"
                + "\"data\":{\"sh_mobile\":\"13800138000\",\"sh_balance\":\"86.50\",\"sh_integral\":\"1200\"}}");
        final PointActivity page = Robolectric.buildActivity(PointActivity.class).setup().get();
        final TextView point = page.findViewById(R.id.point);
        // The sh_integral value "1200" in the point view is the sign that the reply has been
        // applied.
        waitUntil("the coin total", () -> "1200".contentEquals(point.getText()));
        page.findViewById(R.id.tv_tixian).performClick();
        // Idling runs anything the click posted before the started intent is read.
        shadowOf(Looper.getMainLooper()).idle();
        Intent next = shadowOf(page).getNextStartedActivity();
        assertEquals(GainCashActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("86.50", next.getStringExtra("amount"));
    }
}
