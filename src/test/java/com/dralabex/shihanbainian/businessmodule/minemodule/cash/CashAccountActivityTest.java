/*
 * Drives the balance screen against the test server. The first answer reports a zero balance. A
 * broadcast with the action "refresh" then makes the screen fetch again, and the second answer's
 * balance must reach the balance text. After that, a tap on the withdraw button must show a
 * ConfirmDialog. Both answers come from gain and differ only in the balance, so the change the
 * test sees can rest only on that field.
 */
package com.dralabex.shihanbainian.businessmodule.minemodule.cash;

import static com.dralabex.makermodule.MakerTestServer.waitUntil;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.TextView;

import com.dralabex.shihanbainian.R;
import com.dralabex.shihanbainian.ShopTestServer;
import com.dralabex.shihanbainian.base.ConfirmDialog;
import com.dralabex.shihanbainian.start.StartApp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/**
 * Balance account (/mine/income): the withdraw button follows the balance the gain list reports.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = StartApp.class)
public class CashAccountActivityTest {

    /**
     * Builds a gain-list answer with no items, a phone not bound (0) and withdrawal switched on.
     * The balance is spliced in without escaping, so it must not contain a quote or a backslash.
     */
    private static String gain(String balance) {
        return "{\"sh_balance_info\":{\"sh_user_balance\":\"" + balance + "\",\"sh_freeze_amount\":\"0.00\","
                + "\"sh_delete_status\":\"1\",\"sh_descs\":\"\"},\"sh_balance_introduce\":\"/h5/balance_introduce\","
                + "\"sh_is_bind_mobile\":0,\"sh_cash_withdrawal_status\":true,\"sh_cash_withdrawal_message\":\"余额暂不支持提现\","
                + "\"sh_items\":[],\"sh_total_rows\":\"0\"}";
    }

    @Test
    public void aRefreshWithABalanceLetsTheUserWithdrawAgain() throws Exception {
        ShopTestServer.start();
        // The answer is set before the screen is built, so the screen's first fetch already finds
        // it.
        ShopTestServer.answer("/1/customer/get_balance_gain", gain("0.00"));
        final CashAccountActivity page = Robolectric.buildActivity(CashAccountActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), CashAccountActivity.class)).setup().get();
        final TextView balance = page.findViewById(R.id.tv_red_pack_num);
        // The text is polled because the answer arrives asynchronously. Seeing 0.00 first ensures
        // that the later 12.50 comes from the refresh and not from the first load.
        waitUntil("the empty balance", () -> "0.00".equals(balance.getText().toString()));

        // A refresh reports money to withdraw; a tap on 提现 then goes on (here: to bind a phone).
        ShopTestServer.answer("/1/customer/get_balance_gain", gain("12.50"));
        // The answer was replaced before this broadcast, so the fetch it causes sees 12.50.
        page.sendBroadcast(new Intent("refresh"));
        waitUntil("the new balance", () -> "12.50".equals(balance.getText().toString()));
        page.findViewById(R.id.tv_tixian).performClick();
        // getLatestDialog returns the dialog created last, so the tap must have produced a
        // ConfirmDialog, and that dialog must still be showing.
        assertTrue(ShadowDialog.getLatestDialog() instanceof ConfirmDialog);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }
}
