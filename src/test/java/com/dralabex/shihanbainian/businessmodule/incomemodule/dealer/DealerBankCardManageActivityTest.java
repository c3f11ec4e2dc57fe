/*
 * Opens DealerBankCardManageActivity with one bound card, unbinds it through the confirm dialog
 * and checks the card row is gone. The card list answer is swapped for an empty one before the
 * unbind tap, so the list the page loads after the unbind has no cards.
 */
package com.dralabex.shihanbainian.businessmodule.incomemodule.dealer;

import static com.dralabex.makermodule.MakerTestServer.findText;
import static com.dralabex.makermodule.MakerTestServer.layout;
import static com.dralabex.makermodule.MakerTestServer.waitUntil;
import static org.junit.Assert.assertNull;

import android.app.Dialog;
import android.view.View;

import com.dralabex.baselib.utils.sp.SPUtils;
import com.dralabex.managerlibrary.LocalApiServer;
import com.dralabex.managerlibrary.netsign.NetEnvManager;
import com.dralabex.shihanbainian.R;
import com.dralabex.shihanbainian.start.StartApp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/**
 * Dealer bank cards (/cash/dealer/DealerBankCardManageActivity): unbinding the only card.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = StartApp.class)
public class DealerBankCardManageActivityTest {

    @Test
    public void unbindingTheOnlyCardLeavesNoCardRow() throws Exception {
        LocalApiServer server = new LocalApiServer();
        SPUtils.getInstance().put(NetEnvManager.BASE_URL_KEY, server.baseUrl());
        SPUtils.getInstance().put("customer_id", "42");
        NetEnvManager.configNetServiceEnv();
        // One default card in the list answer, whose bank name is the text searched for.
        server.answer("/v1/dealer/income_center/bank_card_list", "{\"code\":0,\"msg\":\"ok\",\"data\":[{"
                + "\"bank_short\":\"招商银行\",\"card\":\"**** **** **** 1234\",\"is_default\":\"1\",\"bankcard_cert_id\":\"c1\"}]}");
        // The unbinding answer is a bare success with no data.
        server.answer("/v1/dealer/income_center/bank_card_unbinding", "{\"code\":0,\"msg\":\"ok\"}");

        final DealerBankCardManageActivity page = Robolectric.buildActivity(DealerBankCardManageActivity.class).setup().get();
        final View root = page.getWindow().getDecorView();
        // Lays out the window each poll so the card row is bound before its bank name is searched.
        waitUntil("the card row", () -> {
            layout(root);
            return findText(root, "招商银行") != null;
        });

        // Replaced before the tap, so the list loaded after the unbind comes back empty.
        server.answer("/v1/dealer/income_center/bank_card_list", "{\"code\":0,\"msg\":\"ok\",\"data\":[]}");
        root.findViewById(R.id.view_unbind).performClick();
        // The unbind tap opens a confirm dialog, and the latest dialog shown is that one.
        Dialog confirm = ShadowDialog.getLatestDialog();
        // The confirm button is found by its text inside the dialog's window and clicked.
        findText(confirm.getWindow().getDecorView(), "立即解绑").performClick();
        waitUntil("the empty view", () -> root.findViewById(R.id.view_empty).getVisibility() == View.VISIBLE);
        // A fresh layout pass drops the old row from the view tree, so the search below sees only
        // what the empty list left.
        layout(root);
        assertNull(findText(root, "招商银行"));
    }
}
