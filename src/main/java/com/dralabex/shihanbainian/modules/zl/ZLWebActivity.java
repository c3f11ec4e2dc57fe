/*
 * Shows a web page in a ZLWebView under a title bar and lets that page's script reach ZLJsApi as
 * "zl". The page to open comes from the "url" bundle value. onPageStarted records each page as it
 * begins loading, and isTrustedPage compares that page's host with the opening url's host; ZLJsApi
 * runs this check before handing out the token or opening payment. The back key and the title
 * bar's left button step back through the web history and close the screen once there is none
 * left.
 */
package com.dralabex.shihanbainian.modules.zl;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.KeyEvent;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dralabex.shihanbainian.BaseActivity;
import com.dralabex.shihanbainian.R;
import com.dralabex.shihanbainian.widget.TitlebarView;

public class ZLWebActivity extends BaseActivity {
    @BindView(R.id.progress)
    ProgressBar progressBar;
    @BindView(R.id.dwebview)
    ZLWebView webView;
    @BindView(R.id.czb_titlebar)
    TitlebarView czbTitlebar;
    // The page now shown, as its load started: the page's script calls the zl object on another thread
    private volatile String pageUrl;

    @Override
    @SuppressLint({"AddJavascriptInterface", "SetJavaScriptEnabled", "JavascriptInterface"})
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.zl_web_activity);
        ButterKnife.bind(this);
        // Left steps back in the web history or closes the screen; right always closes it.
        czbTitlebar.setOnViewClick(new TitlebarView.onViewClick() {
            @Override
            public void leftClick() {
                // Guards against the view bindings having been cleared before the click arrives.
                if (webView == null) {
                    return;
                }
                if (webView.canGoBack()) {
                    webView.goBack();
                } else {
                    finish();
                }
            }

            @Override
            public void rightClick() {
                finish();
            }
        });
        setWebViewListener();
    }

    private void setWebViewListener() {
        // The same bundle value is read again in isTrustedPage as the reference host.
        final String url = getBundleString("url");
        webView.loadUrl(url);
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                return super.shouldOverrideUrlLoading(view, url);
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                // Updated for every page that starts loading, so the host check follows navigation
                // away from the opening url.
                pageUrl = url;
                super.onPageStarted(view, url, favicon);
            }
        });
        ZLJsApi zlJsApi = new ZLJsApi(this);
        webView.addJavascriptInterface(zlJsApi, "zl");
    }

    /**
     * Whether the page now shown is on the host of the url this screen was opened with: only such
     * a page is handed the user's token or opens the payment screen.
     */
    boolean isTrustedPage() {
        String url = getBundleString("url");
        // Before the first page starts loading, pageUrl is null, so the check fails.
        String host = pageUrl == null ? null : Uri.parse(pageUrl).getHost();
        // Hosts are compared ignoring letter case. A different host, a missing host on either
        // side, or a missing bundle url all give false, so a page that navigated to another site
        // is refused even though the screen opened on the right one.
        return host != null && url != null && host.equalsIgnoreCase(Uri.parse(url).getHost());
    }


    /**
     * 当webView可以后退时不返回
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (webView.canGoBack()){
                webView.goBack();
            }else {
                finish();
            }
            // Back is always consumed here, so the default handling never runs for it.
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onDestroy() {
        // The web view is destroyed before the activity's own teardown runs.
        webView.destroy();
        super.onDestroy();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }
}
