/*
 * Checks, under Robolectric with StartApp as the application, that HtmlActivity loads the address
 * from its "url" extra into its WebView. The WebView's Robolectric shadow reports the last URL
 * loaded, and that is what the test compares.
 */
package com.dralabex.shihanbainian.modules.topics;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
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
 * Web page screen (HtmlActivity): it shows the page its caller passes as "url".
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = StartApp.class)
public class HtmlActivityTest {

    @Test
    public void showsThePageTheCallerPasses() {
        // The "title" extra is passed as a caller would pass it, but only the URL is asserted.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), HtmlActivity.class)
                .putExtra("url", "https://m.example.test/topic/42.html").putExtra("title", "专题");
        // setup() runs create, start and resume, so the load has to have happened by the time
        // get() returns.
        HtmlActivity page = Robolectric.buildActivity(HtmlActivity.class, intent).setup().get();

        WebView webView = page.findViewById(R.id.webView);
        assertEquals("https://m.example.test/topic/42.html", shadowOf(webView).getLastLoadedUrl());
    }
}
