/*
 * Tests ZLWebActivity's "zl" JavaScript bridge. The stored customer_token and the opening of the
 * payment screen are granted only while the WebView's current page start is on the opening page's
 * site. Page starts are simulated through the shadow's WebViewClient, and payment launches are
 * read from the application's started-activity queue after the main looper is drained.
 */
package com.dralabex.shihanbainian.modules.zl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.webkit.WebView;

import com.dralabex.baselib.utils.sp.SPUtils;
import com.dralabex.shihanbainian.R;
import com.dralabex.shihanbainian.start.StartApp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * The zl web page (ZLWebActivity): the page it is opened with gets the log-in token and opens the
 * payment screen through the "zl" script object; a page of another site, reached by a link, does not.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = StartApp.class)
public class ZLWebActivityTest {
    /**
     * Loopback port 1, so loading the page reaches no outside host.
     */
    static final String PAGE = "http://127.0.0.1:1/h5/zl/index.html";

    @Test
    public void onlyThePagesOwnSiteGetsTheTokenAndOpensPayment() {
        SPUtils.getInstance().put("customer_token", "tok-42");
        Application app = RuntimeEnvironment.getApplication();
        ZLWebActivity page = Robolectric.buildActivity(ZLWebActivity.class,
                new Intent(app, ZLWebActivity.class).putExtra("url", PAGE)).setup().get();
        WebView web = page.findViewById(R.id.dwebview);
        ZLJsApi script = (ZLJsApi) shadowOf(web).getJavascriptInterface("zl");

        // For a start on another host, getToken returns an empty string and the payment call must
        // start nothing.
        shadowOf(web).getWebViewClient().onPageStarted(web, "https://other.example/pay.html", null);
        assertEquals("", script.getToken());
        script.callPayTransferPage(100, "P1", "wx", "c-7", PAGE, PAGE, "");
        // Idling first ensures any launch the bridge posted to the main thread has run, so a null
        // here really means nothing was started.
        shadowOf(Looper.getMainLooper()).idle();
        assertNull("no payment screen for another site's page", shadowOf(app).getNextStartedActivity());

        // Back on PAGE, the same two calls yield the stored token and queue the payment intent
        // carrying order number "P1".
        shadowOf(web).getWebViewClient().onPageStarted(web, PAGE, null);
        assertEquals("tok-42", script.getToken());
        script.callPayTransferPage(100, "P1", "wx", "c-7", PAGE, PAGE, "");
        shadowOf(Looper.getMainLooper()).idle();
        Intent pay = shadowOf(app).getNextStartedActivity();
        assertNotNull("the page's own site opens the payment screen", pay);
        assertEquals("P1", pay.getStringExtra("pay_order_no"));
    }
}
