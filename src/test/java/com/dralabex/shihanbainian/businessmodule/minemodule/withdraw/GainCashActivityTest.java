/*
 * Builds the withdraw screen with an amount of "100" and an empty url, and serves a bank-info
 * answer that holds only a signed withdraw contract. It waits until the contract's title is on
 * agree_btn, then enters 50 and taps apply, expecting a toast that asks for a bank card.
 */
package com.dralabex.shihanbainian.businessmodule.minemodule.withdraw;

import static com.dralabex.makermodule.MakerTestServer.waitUntil;
import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.widget.EditText;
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
import org.robolectric.shadows.ShadowToast;

/**
 * Withdrawing (GainCashActivity) without a bound card: the server's card answer has no card, and
 * applying asks for one.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = StartApp.class)
public class GainCashActivityTest {

    @Test
    public void applyingWithoutABoundCardAsksToBindOne() throws Exception {
        ShopTestServer.start();
        // The answer has no card fields, only withdraw_contract; its title is what the wait below
        // looks for.
        ShopTestServer.answer("/v1/customer/bank/info/get",
                "{\"withdraw_contract\":{\"is_signed\":true,\"title\":\"提现协议\",\"desc\":\"确认提现\"}}");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), GainCashActivity.class)
                .putExtra("amount", "100").putExtra("url", "");
        final GainCashActivity page = Robolectric.buildActivity(GainCashActivity.class, intent).setup().get();
        // Waiting on the contract title shows the bank answer has been handled, so the apply below
        // runs against that answer and not before it.
        waitUntil("the card answer", () -> "提现协议".contentEquals(((TextView) page.findViewById(R.id.agree_btn)).getText()));

        ((EditText) page.findViewById(R.id.et_apply_money)).setText("50");
        page.findViewById(R.id.tv_apply).performClick();
        // getTextOfLatestToast reads the toast shown last, so the apply tap must be what produced
        // this text.
        assertEquals("请绑定一张银行卡", ShadowToast.getTextOfLatestToast());
    }
}
