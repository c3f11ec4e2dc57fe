/*
 * Opens PurchaseActivity, finds the MyPurchaseFragment tab among the attached fragments, and taps
 * its add-address row while no brand data exists, expecting a failure toast. No server answers are
 * set up, so the brand data cannot have loaded when the tap happens.
 */
package com.dralabex.shihanbainian.modules.agent;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;

import com.dralabex.shihanbainian.R;
import com.dralabex.shihanbainian.start.StartApp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import static org.robolectric.Shadows.shadowOf;

/**
 * The purchase screen's "我要进货" tab (MyPurchaseFragment): adding an address before the brand
 * has loaded says the data is missing.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = StartApp.class)
public class PurchaseActivityTest {

    @Test
    public void addingAnAddressBeforeTheBrandHasLoadedSaysSo() {
        // The extra keyed "0" with value 1 is what this test passes to reach the tab; the loop
        // below confirms that the fragment is attached rather than assuming it.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PurchaseActivity.class).putExtra("0", 1);
        PurchaseActivity page = Robolectric.buildActivity(PurchaseActivity.class, intent).setup().get();
        // Idling commits the pending fragment transactions, so getFragments() includes the tab.
        shadowOf(Looper.getMainLooper()).idle();
        MyPurchaseFragment tab = null;
        // Keeps the last MyPurchaseFragment found; if none is attached, tab stays null and
        // assertNotNull fails with the message.
        for (Fragment f : page.getSupportFragmentManager().getFragments()) {
            if (f instanceof MyPurchaseFragment) {
                tab = (MyPurchaseFragment) f;
            }
        }
        assertNotNull("the 我要进货 tab shows", tab);
        tab.getView().findViewById(R.id.addpeople_ll).performClick();
        // The tap ends in this toast instead of opening an address form.
        assertEquals("数据获取失败", ShadowToast.getTextOfLatestToast());
    }
}
