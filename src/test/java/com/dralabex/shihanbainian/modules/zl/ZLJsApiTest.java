package com.dralabex.shihanbainian.modules.zl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.webkit.WebView;

import com.dralabex.shihanbainian.R;
import com.dralabex.shihanbainian.start.StartApp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * The zl page's script object (ZLJsApi): the payment it asks for opens the payment screen with the
 * order and amount. A class of its own, as ARouter starts screens from the application it was
 * first set up with, and ZLWebActivityTest opens the payment screen too.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = StartApp.class)
public class ZLJsApiTest {
    static final String PAGE = "http://127.0.0.1:1/h5/zl/index.html";

    @Test
    public void thePaymentScreenGetsTheAmountThePageAsksFor() {
        Application app = RuntimeEnvironment.getApplication();
        ZLWebActivity page = Robolectric.buildActivity(ZLWebActivity.class,
                new Intent(app, ZLWebActivity.class).putExtra("url", PAGE)).setup().get();
        WebView web = page.findViewById(R.id.dwebview);
        shadowOf(web).getWebViewClient().onPageStarted(web, PAGE, null);
        ((ZLJsApi) shadowOf(web).getJavascriptInterface("zl")).callPayTransferPage(2590, "P2", "wx", "c-7", PAGE, PAGE, "");
        shadowOf(Looper.getMainLooper()).idle();
        Intent pay = shadowOf(app).getNextStartedActivity();
        assertNotNull("the payment screen opens", pay);
        assertEquals("P2", pay.getStringExtra("pay_order_no"));
        assertEquals(2590, pay.getIntExtra("pay_amount", -1));
    }
}
