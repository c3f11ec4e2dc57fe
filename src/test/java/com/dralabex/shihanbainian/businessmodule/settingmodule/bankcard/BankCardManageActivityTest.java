/*
 * Checks the bank card settings screen through one full flow against a local API server. The bound
 * card is fetched and shown with its actions, then removing it through the confirm dialog sends
 * the remove request and swaps to the empty state. The info path's answer is replaced before the
 * removal is confirmed, so the reload that follows sees no card. This test builds its own server
 * rather than sharing a static one.
 */
package com.dralabex.shihanbainian.businessmodule.settingmodule.bankcard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.dralabex.baselib.utils.sp.SPUtils;
import com.dralabex.makermodule.MakerTestServer;
import com.dralabex.managerlibrary.LocalApiServer;
import com.dralabex.managerlibrary.netsign.NetEnvManager;
import com.dralabex.shihanbainian.R;
import com.dralabex.shihanbainian.start.StartApp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/**
 * Settings' bank card (the withdrawal card): the bound card with its actions, and the empty state
 * once it is removed.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = StartApp.class)
public class BankCardManageActivityTest {

    @Test
    public void removedCardLeavesTheEmptyState() throws Exception {
        LocalApiServer server = new LocalApiServer();
        SPUtils.getInstance().put(NetEnvManager.BASE_URL_KEY, server.baseUrl());
        NetEnvManager.configNetServiceEnv();
        SPUtils.getInstance().put("customer_id", "42");
        SPUtils.getInstance().put("customer_token", "tok-42");
        // The first info answer carries a bound card, so the card layout must show while the
        // empty-state and non-use views stay hidden.
        server.answer("/v1/customer/bank/info/get", "{\"code\":0,\"msg\":\"ok\",\"data\":{\"bankcard\":{\"bank_name\":\"招商银行\","
                + "\"bankcard_number\":\"**** **** **** 5678\",\"bankcard_status\":\"1\",\"bankcard_certification_id\":\"7\"}}}");
        server.answer("/v1/customer/bank/remove", "{\"code\":\"0\",\"msg\":\"ok\"}");

        BankCardManageActivity page = Robolectric.buildActivity(BankCardManageActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), BankCardManageActivity.class)).setup().get();
        // The fetch completes asynchronously, so waitUntil polls until the card layout is shown
        // instead of asserting at once.
        MakerTestServer.waitUntil("the card", () -> page.findViewById(R.id.card_layout).isShown());
        assertEquals("招商银行", ((TextView) page.findViewById(R.id.bank_name)).getText().toString());
        assertTrue(page.findViewById(R.id.bank_card_number).isShown());
        assertEquals("修改", ((TextView) page.findViewById(R.id.update_card)).getText().toString());
        assertTrue(page.findViewById(R.id.unbind_card).isShown());
        assertFalse(page.findViewById(R.id.non_use_txt).isShown());
        assertFalse(page.findViewById(R.id.none_card_layout).isShown());

        // Swapped before the click so that any info reload after the removal returns a null card;
        // the empty state asserted below depends on this.
        server.answer("/v1/customer/bank/info/get", "{\"code\":0,\"msg\":\"ok\",\"data\":{\"bankcard\":null}}");
        page.findViewById(R.id.unbind_card).performClick();
        // Idling the main looper lets the click's posted work run, so the confirm dialog exists
        // before getLatestDialog is read.
        shadowOf(Looper.getMainLooper()).idle();
        Dialog confirm = ShadowDialog.getLatestDialog();
        confirm.findViewById(R.id.tv_confirm).performClick();
        // Waits for the empty-state layout, then checks that the remove POST was logged and that
        // the name, number and unbind views are hidden.
        MakerTestServer.waitUntil("the empty state", () -> page.findViewById(R.id.none_card_layout).isShown());
        assertTrue(server.requests.contains("POST /v1/customer/bank/remove"));
        assertFalse(page.findViewById(R.id.bank_name).isShown());
        assertFalse(page.findViewById(R.id.bank_card_number).isShown());
        assertFalse(page.findViewById(R.id.unbind_card).isShown());
    }
}
