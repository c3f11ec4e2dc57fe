/*
 * Hosts a web page in an X5WebView and connects it to the app. onCreate binds the views, records
 * which of three map apps are installed, then calls setWebViewListener, which loads the bundle's
 * url, registers the two script bridges and sets a client that routes each navigation. Script
 * calls come in on another thread and reach back through setDialog and setCzbTitlebar. pageUrl,
 * written as each page starts, lets isTrustedPage decide what the page may receive. The back key
 * and the titlebar's left button both step back in web history before closing, and permission and
 * activity results are passed on to the location chrome client's listener.
 */
package com.dralabex.shihanbainian.modules.chezhubang;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dralabex.analytics.pageview.ActivityLifeCyclePageView;
import com.dralabex.baselib.utils.sp.SPUtils;
import com.dralabex.managerlibrary.Tools;
import com.dralabex.shihanbainian.BaseActivity;
import com.dralabex.shihanbainian.R;
import com.dralabex.shihanbainian.widget.TitlebarView;

import java.util.HashMap;
import java.util.Map;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

import wendu.dsbridge.OnReturnValue;

public class CzbWebActivity extends BaseActivity {

    // 页面统计切面使用的 onResume 连接点
    private static JoinPoint.StaticPart onResumeJoinPoint;

    @BindView(R.id.progress)
    ProgressBar progressBar;
    @BindView(R.id.dwebview)
    X5WebView webView;
    @BindView(R.id.czb_titlebar)
    TitlebarView czbTitlebar;
    public String title;
    /**
     * True only until onCreate's first call to setDialogData; by the time onResume runs it is
     * false, so onResume re-checks the map apps on every resume.
     */
    private boolean isFirstLoad = true;
    /**
     * Each of these three flags holds whether one map package is installed; setDialog reads them
     * to choose between a toast and the dialog.
     */
    public boolean isBdMap = false;
    public boolean isGdMap = false;
    public boolean isTxMap = false;

    public SelectMapDialog dialog;
    private LocationWebChromeClient mLocationWebChromeClient;
    // The page now shown, as its load started: the page's script calls the bridge on another thread
    private volatile String pageUrl;

    static {
        // Runs once at class load, so onResumeJoinPoint is set before any onResume builds a join
        // point from it.
        initJoinPoints();
    }

    private static void initJoinPoints() {
        Factory factory = new Factory("CzbWebActivity.java", CzbWebActivity.class);
        onResumeJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("4", "onResume", "com.dralabex.shihanbainian.modules.chezhubang.CzbWebActivity", "",
                        "", "", "void"), 178);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_czb_web);
        ButterKnife.bind(this);
        title = "优惠加油";
        dialog = new SelectMapDialog(this);
        if (isFirstLoad) {
            setDialogData();
            isFirstLoad = false;
        }

        czbTitlebar.setOnViewClick(new TitlebarView.onViewClick() {
            @Override
            public void leftClick() {
                // Returns without action when webView is null, as it is once the bindings are
                // cleared.
                if (webView == null) return;
                if (webView.canGoBack())
                    webView.goBack();
                else
                    finish();
            }

            @Override
            public void rightClick() {
                finish();
            }
        });


        setWebViewListener();

    }


    private void setWebViewListener() {

        // The bundle's url is both the first page loaded and the host that isTrustedPage compares
        // against; cookies are set before the load so the first request carries them.
        String bundleString = getBundleString("url");
        setAppInfoCookies();
        webView.loadUrl(bundleString);




        /**
         * web跳app
         */
        final CzbJsObject jsObject = new CzbJsObject(this);

        // 这里添加要监听的JS方法 -------------------------------------------------------
        webView.addJavascriptObject(new CzbJsApi(this), null);
        // The object registered as czb is also the source of the extra header that the client
        // below adds to later navigations.
        webView.addJavascriptInterface(jsObject, "czb");



        mLocationWebChromeClient = new LocationWebChromeClient(this);
        webView.setWebChromeClient(mLocationWebChromeClient);
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Every branch returns true, so the WebView never follows a link on its own: two
                // app schemes and three map host prefixes are handled here, and every other url is
                // reloaded by hand. The second scheme test uses contains, so it matches anywhere
                // in the url.
                if (url.startsWith("weixin://") || url.contains("alipays://platformapi")) {//如果是自定义跳转的url，则做相应处理（比如调用指定app打开）
                    try {
                        Intent intent = new Intent();
                        intent.setAction(Intent.ACTION_VIEW);
                        intent.setData(Uri.parse(url));
                        startActivity(intent);
                    } catch (Exception e) {
                        // If no app can handle the intent, startActivity throws, and a toast is
                        // shown instead of a crash.
                        Toast.makeText(CzbWebActivity.this, "未安装相应的客户端", Toast.LENGTH_LONG).show();
                    }//为了防止报找不到应用的异常
                    return true;
                } else if(url.startsWith("http://m.amap.com")){
                    view.loadUrl(url);
                    return true;
                }   else if(url.startsWith("https://uri.amap.com")){
                    try {
                        Intent intent = new Intent();
                        intent.setAction(Intent.ACTION_VIEW);
                        intent.setData(Uri.parse(url));
                        startActivity(intent);
                    } catch (Exception e) {
                        Toast.makeText(CzbWebActivity.this, "未安装高德的客户端", Toast.LENGTH_LONG).show();
                    }
                    return true;
                }   else if(url.startsWith("http://ditu.amap.com")||url.startsWith("https://ditu.amap.com" )){
                    // Urls with this prefix, http or https, are dropped: true is returned and
                    // nothing is loaded.
                    return true;
                }
                // When the bridge object holds a key, each remaining url is loaded with one extra
                // header mapping that key to getValue(); for example, key k and value v send the
                // header k: v on that request only.
                if (jsObject != null && jsObject.getKey() != null) {
                    Map<String, String> additionalHttpHeaders = new HashMap<>();
                    additionalHttpHeaders.put(jsObject.getKey(),jsObject.getValue());
                    view.loadUrl(url, additionalHttpHeaders);
                } else {
                    view.loadUrl(url);
                }
                return true;
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                // Recorded when the load starts, not when it finishes, so a page that is still
                // loading already counts as the current page for isTrustedPage.
                pageUrl = url;
                super.onPageStarted(view, url, favicon);
            }
        });
    }

    /**
     * Whether the page now shown is on the host of the url this screen was opened with: only such
     * a page is handed the user's token and details or may open the app's pages.
     */
    boolean isTrustedPage() {
        String url = getBundleString("url");
        // Before any page has started, pageUrl is null and the result is false; if the screen was
        // opened on host h and the page is now on the same host written in upper case, the result
        // is still true, and any other host gives false.
        String host = pageUrl == null ? null : Uri.parse(pageUrl).getHost();
        return host != null && url != null && host.equalsIgnoreCase(Uri.parse(url).getHost());
    }


    /**
     * 判断设备存在哪些地图app
     */
    private void setDialogData() {
        // Each package is looked up by name on every call, so an app installed or removed while
        // the screen was paused is seen on the next resume.
        isBdMap = Tools.isAppAvilible(CzbWebActivity.this, "com.baidu.BaiduMap");
        isGdMap = Tools.isAppAvilible(CzbWebActivity.this, "com.autonavi.minimap");
        isTxMap = Tools.isAppAvilible(CzbWebActivity.this, "com.tencent.map");
    }

    public void setDialog(final Map<String, String> params) {


        // Called from the page's script, so the dialog is shown on the UI thread; any coordinate
        // or name missing from params is passed on as null.
        this.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (!isBdMap && !isGdMap && !isTxMap) {
                    showToast("请下载高德百度腾讯地图软件进行导航");
                } else {
                    // The dialog is shown before its visibility and data are set; the flags go to
                    // setVisiable in Gd, Bd, Tx order, not the order the fields are declared in.
                    dialog.show();
                    dialog.setVisiable(isGdMap, isBdMap, isTxMap);
                    dialog.setData(params.get("startLongitude"), params.get("startLatitude"),
                            params.get("endLongitude"), params.get("endLatitude"), params.get("name")
                    );
                }

            }
        });

    }





    @Override
    protected void onResume() {
        // The page-view aspect's before-advice runs ahead of super.onResume with a join point for
        // this instance.
        JoinPoint point = Factory.makeJP(onResumeJoinPoint, this, this);
        ActivityLifeCyclePageView.aspectOf().onActivityBeforeOnResume(point);
        super.onResume();
        if (!isFirstLoad) setDialogData();


    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // The back key is always consumed: it walks back through web history and closes the
            // screen only when no history is left.
            if (webView.canGoBack())
                webView.goBack();
            else
                finish();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }


    @Override
    protected void onDestroy() {
        // The WebView is torn down before the activity's own teardown runs.
        webView.destroy();
        super.onDestroy();
    }

    /**
     * js通知app设置标题
     */
    public void setCzbTitlebar(String title) {
        this.title = title;
        // The new title is also kept in the title field, which starts as the fixed text set in
        // onCreate.
        czbTitlebar.setTitle(title);
    }


    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // The result is forwarded only when the chrome client has a listener; otherwise it is
        // dropped here.
        if (mLocationWebChromeClient != null && mLocationWebChromeClient.getLocationWebChromeClientListener() != null) {
            mLocationWebChromeClient.getLocationWebChromeClientListener().onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 0 with RESULT_OK is handled as a finished login: the stored customer_token
        // is sent to the page's loginSuccess handler only if it is non-empty and the current page
        // passes isTrustedPage, and the value the page returns is ignored.
        if(requestCode== 0){
            if(resultCode==RESULT_OK){
                //通知前端登录成功
                String customer_token = SPUtils.getInstance().getString("customer_token");
                if(!TextUtils.isEmpty(customer_token) && isTrustedPage()){
                    webView.callHandler("loginSuccess",new Object[]{customer_token}, new OnReturnValue<String>() {
                        @Override
                        public void onValue(String retValue) {

                        }
                    });
                }
            }
        }

        // Every result, including the login one above, is also offered to the location listener
        // afterwards.
        if (mLocationWebChromeClient != null && mLocationWebChromeClient.getLocationWebChromeClientListener() != null) {
            if (mLocationWebChromeClient.getLocationWebChromeClientListener().onReturnFromLocationSetting(requestCode)){
                return;
            }
        }
    }

}
