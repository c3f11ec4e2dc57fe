/*
 * Opens AddAgentLogistActivity with only an order id and no canned server answers, taps the
 * company row, and checks that a showing ShipmentDialog appears and that its confirm button
 * dismisses it. Because nothing is answered, the picker is opened and confirmed before any company
 * list could have arrived.
 */
package com.dralabex.shihanbainian.modules.agent;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;

import com.dralabex.shihanbainian.R;
import com.dralabex.shihanbainian.modules.aftersale.ShipmentDialog;
import com.dralabex.shihanbainian.start.StartApp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/**
 * The purchase logistics form (AddAgentLogistActivity): the shipping company picker opens, and
 * closes on confirm, also before the company list has come from the server.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = StartApp.class)
public class AddAgentLogistActivityTest {

    @Test
    public void theCompanyPickerOpensBeforeTheCompaniesHaveLoaded() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AddAgentLogistActivity.class).putExtra("order_id", "41");
        AddAgentLogistActivity page = Robolectric.buildActivity(AddAgentLogistActivity.class, intent).setup().get();
        page.findViewById(R.id.choose_ll).performClick();
        Dialog picker = ShadowDialog.getLatestDialog();
        // getLatestDialog returns the last dialog shown in the process, so the type check rules
        // out some other dialog standing in for the picker.
        assertTrue("the company picker shows", picker instanceof ShipmentDialog && picker.isShowing());
        picker.findViewById(R.id.tv_confirm).performClick();
        // A dialog that is no longer showing after confirm means that confirming with nothing
        // picked still dismisses it.
        assertFalse("confirm closes the picker", picker.isShowing());
    }
}
