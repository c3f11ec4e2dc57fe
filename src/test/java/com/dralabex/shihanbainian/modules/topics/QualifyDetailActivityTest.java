/*
 * Tests QualifyDetailActivity's "myObj" JavaScript bridge through its WebView's Robolectric
 * shadow, calling the bridge's Java methods directly as page scripts would. The user's ID and
 * cookie should reach the bridge only while the current page start is on the opening page's site.
 * A share requested from a non-main thread should end in a shown dialog.
 */
package com.dralabex.shihanbainian.modules.topics;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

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
import org.robolectric.shadows.ShadowDialog;

/**
 * The activity page screen (QualifyDetailActivity): the page it is opened with gets the user's ID
 * and cookie through the "myObj" script object; a page of another site, reached by a link, does not.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = StartApp.class)
public class QualifyDetailActivityTest {
    /**
     * Loopback port 1 is the same closed local port StartApp defaults to, so loading this page
     * reaches no outside host.
     */
    static final String PAGE = "http://127.0.0.1:1/h5/agent/apply.html";

    @Test
    public void onlyThePagesOwnSiteGetsTheUserIdAndCookie() {
        // The token and customer ID are seeded before the activity is built; the later cookie
        // check expects this stored value as "token=tok-42;".
        SPUtils.getInstance().put("customer_token", "tok-42");
        com.dralabex.shihanbainian.Config.CUSTOMER_ID = "c-7";
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), QualifyDetailActivity.class).putExtra("url", PAGE);
        QualifyDetailActivity page = Robolectric.buildActivity(QualifyDetailActivity.class, intent).setup().get();
        WebView web = page.findViewById(R.id.webView);
        assertFalse("the page's scripts get no file access", web.getSettings().getAllowFileAccess());
        QualifyDetailActivity.JsToJava script = (QualifyDetailActivity.JsToJava) shadowOf(web).getJavascriptInterface("myObj");

        // Simulating a page start on another host turns the user data off: the ID comes back empty
        // and the cookie lacks the token.
        shadowOf(web).getWebViewClient().onPageStarted(web, "https://other.example/page.html", null);
        assertEquals("", script.shbnAppGetUserID());
        assertFalse(script.shbnAppGetCookie().contains("tok-42"));

        // Restarting on the URL the WebView actually loaded (PAGE) brings the data back, so access
        // follows the current page start and is not fixed when the activity is created.
        shadowOf(web).getWebViewClient().onPageStarted(web, shadowOf(web).getLastLoadedUrl(), null);
        assertEquals("c-7", script.shbnAppGetUserID());
        assertTrue(script.shbnAppGetCookie().contains("token=tok-42;"));
    }

    @Test
    public void theShareThePageAsksForOpensTheShareBox() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), QualifyDetailActivity.class).putExtra("url", PAGE);
        QualifyDetailActivity page = Robolectric.buildActivity(QualifyDetailActivity.class, intent).setup().get();
        QualifyDetailActivity.JsToJava script = (QualifyDetailActivity.JsToJava) shadowOf((WebView) page.findViewById(R.id.webView)).getJavascriptInterface("myObj");
        Throwable[] failed = new Throwable[1];
        // The bridge is called on a separate thread, like a page script would call it. Any
        // exception thrown there is caught in failed[0] and fails the assertNull below.
        Thread bridge = new Thread(() -> script.appShareBox("Spring sale", "Half price", "", PAGE, "")); // as the page's script calls it
        bridge.setUncaughtExceptionHandler((t, e) -> failed[0] = e);
        bridge.start();
        bridge.join();
        assertNull(failed[0]);
        // Draining the main looper runs whatever the bridge posted. After that, the share dialog
        // should be the latest dialog and be showing, and the activity's title field should hold
        // the title that was passed.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertEquals("Spring sale", page.title);
    }
}
