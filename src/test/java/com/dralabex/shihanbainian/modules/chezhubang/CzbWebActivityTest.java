package com.dralabex.shihanbainian.modules.chezhubang;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import com.dralabex.baselib.utils.sp.SPUtils;
import com.dralabex.shihanbainian.R;
import com.dralabex.shihanbainian.start.StartApp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;

import wendu.dsbridge.DWebView;

/**
 * The car-service web page (CzbWebActivity): the page it is opened with answers through the JS
 * bridge; a page of another site, reached by a link, is handed nothing of the user's.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = StartApp.class)
public class CzbWebActivityTest {
    static final String PAGE = "http://127.0.0.1:1/h5/czb/index.html?platformType=92652&platformCode=shihanbainian";
    static final String OTHER_SITE = "https://other.example/page.html";

    private CzbWebActivity open() {
        SPUtils.getInstance().put("customer_token", "tok-42");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CzbWebActivity.class).putExtra("url", PAGE);
        return Robolectric.buildActivity(CzbWebActivity.class, intent).setup().get();
    }

    /** The web view starts showing the page at url, as it does when it loads it or a link is followed. */
    private static void showPage(CzbWebActivity page, String url) {
        DWebView web = page.findViewById(R.id.dwebview);
        shadowOf(web).getWebViewClient().onPageStarted(web, url, null);
    }

    /** What the page's script does: window._dsbridge.call(method, argJson, callback). */
    private static String callFromJs(CzbWebActivity page, String method, String argJson) {
        DWebView web = page.findViewById(R.id.dwebview);
        DWebView.Bridge bridge = (DWebView.Bridge) shadowOf(web).getJavascriptInterface("_dsbridge");
        String answer = bridge.call(method, argJson, "cb");
        shadowOf(Looper.getMainLooper()).idle();
        return answer;
    }

    /** The page asks for a log-in and the user logs in: the last script the app ran in the page after it. */
    private static String logInFrom(CzbWebActivity page) {
        callFromJs(page, "goLogin", "{}");
        ShadowActivity shadow = shadowOf(page);
        Intent login = shadow.getNextStartedActivity();
        assertNotNull("the log-in screen opens", login);
        shadow.receiveResult(login, Activity.RESULT_OK, new Intent());
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf((DWebView) page.findViewById(R.id.dwebview)).getLastEvaluatedJavascript();
    }

    @Test
    public void onlyThePagesOwnSiteGetsTheLogInTokenAndOpensAppPages() {
        CzbWebActivity page = open();
        showPage(page, OTHER_SITE);
        assertNull("a page of another site is not handed the token", logInFrom(page));
        callFromJs(page, "openNativePage", "{\"target\":\"h5\",\"targetID\":\"" + OTHER_SITE + "?platformType=1&platformCode=x\"}");
        assertNull("nor does it open the app's pages", shadowOf(page).getNextStartedActivity());

        showPage(page, PAGE);
        String js = logInFrom(page);
        assertTrue(js, js != null && js.contains("loginSuccess") && js.contains("tok-42"));
        callFromJs(page, "openNativePage", "{\"target\":\"h5\",\"targetID\":\"" + PAGE + "\"}");
        Intent next = shadowOf(page).getNextStartedActivity();
        assertNotNull("the page's own site opens the app's pages", next);
        assertEquals(PAGE, next.getStringExtra("url"));
    }

    @Test
    public void onlyThePagesOwnSiteGetsTheTokenAndUserDetails() {
        CzbWebActivity page = open();
        showPage(page, OTHER_SITE);
        assertEquals("\"\"", callFromJs(page, "getToken", "{}"));
        assertFalse(callFromJs(page, "getUserInfo", "{}").contains("tok-42"));

        showPage(page, PAGE);
        assertEquals("\"tok-42\"", callFromJs(page, "getToken", "{}"));
        assertTrue(callFromJs(page, "getUserInfo", "{}").contains("\"token\":\"tok-42\""));
    }
}
