/*
 * Shows a web page in a WebView under a title bar with back and share buttons, and drives a
 * SlowlyProgressBar from the page's loading. onCreate reads the extras, wires the buttons, sets up
 * the WebView and its two callbacks, and only then loads "murl". onDestroy releases the progress
 * bar first, then the WebView.
 */
package com.dralabex.shihanbainian.modules.topics;

import android.annotation.SuppressLint;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.dralabex.shihanbainian.BaseActivity;
import com.dralabex.shihanbainian.R;
import com.dralabex.shihanbainian.base.ShareDialog;
import com.dralabex.shihanbainian.widget.SlowlyProgressBar;

/**
 * Web page with a share button. Extras: "murl" the page shown; "url", "title", "content" and
 * "img" the link, title, text and picture the share button sends (through ShareDialog).
 */
public class QualifyShareActivity extends BaseActivity {

    private WebView webView;
    /**
     * Wraps the layout's ProgressBar. It is created before the WebView callbacks that feed it and
     * is set to null in onDestroy.
     */
    private SlowlyProgressBar slowlyProgressBar;

    @Override
    @SuppressLint("SetJavaScriptEnabled")
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_qualify_detail);
        webView = findViewById(R.id.webView);
        TextView tvTitle = findViewById(R.id.tv_title);
        // The same title string fills the header and is also passed to the share dialog as its
        // title.
        String title = getBundleString("title");
        tvTitle.setText(title);
        slowlyProgressBar = new SlowlyProgressBar((ProgressBar) findViewById(R.id.ProgressBar));
        findViewById(R.id.rl_back).setOnClickListener(v -> finish());
        // The extras are read inside the listener, so each tap builds a new ShareDialog. Its
        // arguments go in the order url, img, title, content.
        findViewById(R.id.rl_share).setOnClickListener(v -> new ShareDialog(mContext, getBundleString("url"),
                getBundleString("img"), title, getBundleString("content")).show());
        WebSettings webSettings = webView.getSettings();
        // JavaScript and DOM storage are on for the page. Wide viewport together with overview
        // mode scales a wide page down to the screen width.
        webSettings.setJavaScriptEnabled(true);
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setDomStorageEnabled(true);
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                // newProgress is the 0 to 100 value that WebChromeClient reports while the page
                // loads.
                slowlyProgressBar.onProgressChange(newProgress);
            }
        });
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                // Every page start restarts the bar, including links followed inside the page.
                slowlyProgressBar.onProgressStart();
            }
        });
        String murl = getBundleString("murl");
        // With a null or empty "murl", nothing is loaded and the WebView stays blank, while the
        // back and share buttons still work.
        if (!TextUtils.isEmpty(murl)) {
            webView.loadUrl(murl);
        }
    }

    @Override
    protected void onDestroy() {
        if (slowlyProgressBar != null) {
            slowlyProgressBar.destroy();
            slowlyProgressBar = null;
        }
        // The WebView is destroyed after the progress bar is released and before super.onDestroy.
        webView.destroy();
        super.onDestroy();
    }
}
