/*
 * Opens GainCashActivity with Config.CUSTOMER set to null and an empty SLIP_PAGE, taps the
 * get-code button, and checks that the button can still be clicked.
 */
package com.dralabex.shihanbainian.modules.cash;

import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import com.dralabex.shihanbainian.R;
import com.dralabex.shihanbainian.start.StartApp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * The balance withdrawal screen: asking for a code before the customer is loaded.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = StartApp.class)
public class GainCashActivityTest {

    @Test
    public void getCodeBeforeTheCustomerIsLoadedKeepsTheScreen() {
        // Clearing the customer reproduces a screen opened before customer data has loaded; both
        // are static fields, so their values carry into other code run in the same test.
        com.dralabex.shihanbainian.Config.CUSTOMER = null;
        com.dralabex.shihanbainian.Config.SLIP_PAGE = "";
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), GainCashActivity.class).putExtra("amount", "86.50");
        GainCashActivity screen = Robolectric.buildActivity(GainCashActivity.class, intent).setup().get();
        View getCode = screen.findViewById(R.id.tv_get_yan);
        getCode.performClick();
        // A button that stays clickable means the tap did not start the code countdown.
        assertTrue(getCode.isClickable());
    }
}
