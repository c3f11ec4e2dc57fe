/*
 * Bottom sheet that shows a title above a web page loaded from a caller-supplied URL. Title and
 * URL are fixed at construction and applied in onCreate. onStart sizes the window to the full
 * screen width and half the screen height.
 */
package com.dralabex.shihanbainian.modules.order;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.TextView;

import com.dralabex.baselibrary.utils.ScreenUtils;
import com.dralabex.shihanbainian.R;

public class NewActivityDialog extends Dialog {

    private Context mContext;
    private String url;
    private String title;

    private WebView webView;

    private TextView tvTitle;


    public NewActivityDialog(@NonNull Context context, String title, String url) {
        super(context);
        mContext = context;
        this.title = title;
        this.url = url;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Unlike the other dialogs here, this one is built with the platform default dialog theme,
        // since the constructor passes no style.
        setContentView(R.layout.dialog_acticity_new);
        setCanceledOnTouchOutside(true);

        tvTitle = (TextView) findViewById(R.id.tv_title);
        webView = (WebView) findViewById(R.id.webView);

        tvTitle.setText(title);

        WebChromeClient webChromeClient = new WebChromeClient() {

            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);
            }
        };
        // The settings must be applied before loadUrl, so the first page load already uses them.
        initWebView();
        webView.setWebChromeClient(webChromeClient);
        webView.loadUrl(url);

    }

    /**
     * 初始化WebView数据
     */
    @SuppressLint("SetJavaScriptEnabled")
    private void initWebView() {
        WebSettings ws = webView.getSettings();
        ws.setJavaScriptEnabled(true);
        // A wide viewport together with overview mode lays the page out at its declared width and
        // then zooms out to fit the view.
        ws.setUseWideViewPort(true);
        ws.setLoadWithOverviewMode(true);
        ws.setSupportZoom(false);
        ws.setBuiltInZoomControls(true);
        // Zoom is turned off and the on-screen zoom buttons are hidden.
        ws.setDisplayZoomControls(false);
        ws.setDefaultFixedFontSize(16);
    }

    @Override
    protected void onStart() {
        super.onStart();
        Window dialogWindow = getWindow();
        dialogWindow.setWindowAnimations(R.style.bottomShow);
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        dialogWindow.setGravity(Gravity.BOTTOM);
        // Uses half of ScreenUtils' screen height, truncated by the cast; for example, a height of
        // 1921 gives 960.5, which becomes 960.
        lp.height = (int) (ScreenUtils.getScreenHeight() * 0.5);
        lp.width = ScreenUtils.getScreenWidth(); // 宽度
        dialogWindow.setBackgroundDrawableResource(android.R.color.transparent);
        dialogWindow.setAttributes(lp);
    }


}
