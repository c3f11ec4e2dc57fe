package com.dralabex.shihanbainian.modules.zl;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebSettings;
import android.webkit.WebView;

/**
 * Web view of the zl pages: JavaScript (the page calls the "zl" interface) and DOM storage on,
 * pages fitted to the screen width.
 */
public class ZLWebView extends WebView {
    public ZLWebView(Context context) {
        super(context);
        init();
    }

    public ZLWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        WebSettings settings = getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
    }
}
