/*
 * Shows a web page in a WebView under a title bar, taking the url and title from the launching
 * intent and falling back to a fixed environment URL from NetEnvManager. init sets up JavaScript,
 * zoom, caching and mixed content. It registers JsToJava under the name "android" so page scripts
 * can call native methods, and installs clients that record the page title, intercept json_info
 * links and cancel loads that hit SSL errors. The title bar's left button finishes the activity,
 * and onDestroy destroys the WebView.
 */
package com.dralabex.shihanbainian.modules.topics;

import com.dralabex.managerlibrary.netsign.NetEnvManager;

import android.annotation.SuppressLint;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dralabex.shihanbainian.BaseActivity;
import com.dralabex.shihanbainian.R;
import com.dralabex.shihanbainian.modules.goods.GoodsDetailActivity;
import com.dralabex.commonbean.UrlParam;
import com.dralabex.shihanbainian.modules.topics.contract.QualifyDetailPresenter;
import com.dralabex.shihanbainian.widget.TitlebarView;
import com.google.gson.Gson;

public class HtmlActivity extends BaseActivity<QualifyDetailPresenter> {
    @BindView(R.id.webView) WebView webView;
    @BindView(R.id.title_view) TitlebarView title_view;
    /**
     * Holds the last title the page reported through onReceivedTitle; the title bar keeps the
     * intent's title.
     */
    private String mTitle ;
    String url;
    String title;
    @SuppressLint({"AddJavascriptInterface", "SetJavaScriptEnabled", "JavascriptInterface"})
    public void testJS() {
        webView.loadUrl("javascript:test()");
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_html);
        ButterKnife.bind(this);
        init();
        addListener();
    }

    @SuppressLint({"JavascriptInterface", "SetJavaScriptEnabled"})
    private void init() {
        url = getIntent().getStringExtra("url");
        title = getIntent().getStringExtra("title");
        if(!TextUtils.isEmpty(title)){
            title_view.setTitle(title);
        }
        if (TextUtils.isEmpty(url)) {
            // Used when the intent carries no url extra; the fixed address is passed through
            // NetEnvManager.envUrl first.
            url = NetEnvManager.envUrl("http://203.0.113.15:8029/tryout");
        }
        WebChromeClient webViewContralor = new WebChromeClient() {
            // 设置webview的标题
            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);
                mTitle = title;
            }
        };

        WebSettings webSettings = webView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setSupportZoom(false);
        webSettings.setBuiltInZoomControls(true);
        webSettings.setDisplayZoomControls(false);
        // Every load skips the cache, so the page is fetched fresh each time.
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        webSettings.setAllowFileAccess(true);
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        webSettings.setLoadsImagesAutomatically(true);
        webSettings.setDefaultTextEncodingName("utf-8");


        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // Mixed content modes exist only from Lollipop on, so older versions skip this call.
            webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        }

        // 与js交互
        webView.addJavascriptInterface(new JsToJava(), "android");
        webView.setWebChromeClient(webViewContralor);
        // Links whose URL contains json_info return true, so the WebView does not navigate to
        // them. Their json_info query parameter is parsed as a UrlParam and its target is checked
        // for product or store. All other links return false and load normally.
        webView.setWebViewClient(new WebViewClient(){
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                if (url.contains("json_info")) {
                    Uri uri = Uri.parse(url);
                    // Returning true here still blocks navigation when the URL cannot be parsed.
                    if (uri == null) {
                        return true;
                    }
                    String jsonStr = uri.getQueryParameter("json_info");
                    Gson gson = new Gson();
                    UrlParam param = gson.fromJson(jsonStr, UrlParam.class);
                    if ("product".equals(param.getTarget())) {
                    } else if ("store".equals(param.getTarget())) {
                    }
                    return true;
                }
                return false;

            }

            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                // Cancelling stops the load on any certificate error instead of going on.
                handler.cancel();
            }
        });
        webView.loadUrl(url);
    }


    private void addListener() {
        title_view.setOnViewClick(new TitlebarView.onViewClick() {
            @Override
            public void leftClick() {
                finish();
            }

            @Override
            public void rightClick() {

            }
        });
    }

    private void share(){

    }

    public class JsToJava{

        @JavascriptInterface
        public void fun1FromAndroid(String s) {
            share();

        }

        @JavascriptInterface
        public void test(){
            Toast.makeText(HtmlActivity.this,"just for js call native",Toast.LENGTH_LONG).show();
        }

        public void setAppWebViewTitle(String title) {

        }
        @JavascriptInterface
        public void openGoodsDetail(String productId) {
            // Opens GoodsDetailActivity with the product id from the page passed as the id extra.
            startActivitry(GoodsDetailActivity.class, new String[][]{{"id", productId}});
        }
    }

    @Override
    protected void onDestroy() {
        // The WebView is destroyed before the activity's own teardown runs.
        webView.destroy();
        super.onDestroy();
    }

    @OnClick({
    })
    void onClick(View v) {
        if(v.getId() == io.dcloud.H51C58F39.R.id.rl_back){
            finish();
        }
    }
}
