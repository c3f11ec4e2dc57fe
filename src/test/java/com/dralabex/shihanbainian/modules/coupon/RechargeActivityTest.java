/*
 * Opens RechargeActivity with the camera permission granted, taps scan and captures the intent
 * started for a result, then hands a result back as if the scanner had returned it. The toast and
 * the card-number field show how a too-short scan text is handled.
 */
package com.dralabex.shihanbainian.modules.coupon;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;

import com.dralabex.shihanbainian.R;
import com.dralabex.shihanbainian.start.StartApp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

/**
 * Recharge (RechargeActivity): a card number scanned with the camera fills the number field; a
 * scan whose text is too short to hold a number is reported as a failed decode.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = StartApp.class)
public class RechargeActivityTest {

    @Test
    public void aShortScanIsReportedAsAFailedDecode() {
        Application app = RuntimeEnvironment.getApplication();
        // Granted before the activity is built; the test then expects the scan tap to start the
        // scanner for a result.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA);
        RechargeActivity page = Robolectric.buildActivity(RechargeActivity.class).setup().get();
        page.findViewById(R.id.tv_scan).performClick();
        // Runs queued main-thread work so the scanner launch is recorded before it is read.
        shadowOf(Looper.getMainLooper()).idle();
        ShadowActivity.IntentForResult scan = shadowOf(page).getNextStartedActivityForResult();
        assertNotNull("the scanner opens", scan);

        // result_type 1 with the four-character text 1234. The expected outcome is the 解析二维码失败
        // toast, with the card field left empty.
        shadowOf(page).receiveResult(scan.intent, Activity.RESULT_OK, new Intent()
                .putExtra("result_type", 1).putExtra("result_string", "1234"));

        assertEquals("解析二维码失败", ShadowToast.getTextOfLatestToast());
        assertEquals("", ((EditText) page.findViewById(R.id.et_card_num)).getText().toString());
    }
}
