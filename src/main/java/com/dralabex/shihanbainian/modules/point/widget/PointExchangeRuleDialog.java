/*
 * Shows a dialog whose body is a WebView that loads the URL given to the constructor. onCreate
 * inflates the layout, sets up the WebView and loads the page. Both the close icon and the confirm
 * button only dismiss the dialog. onStart then sizes the window to the full screen width and half
 * the screen height, centered, each time the dialog starts.
 */
package com.dralabex.shihanbainian.modules.point.widget;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ImageView;

import com.dralabex.shihanbainian.R;
import com.dralabex.baselib.utils.notify.RxBus;
import com.dralabex.baselibrary.utils.ScreenUtils;

/**
 * desc:积分兑换规则弹窗
 */

public class PointExchangeRuleDialog extends Dialog {

    private String commission;

    private Context mContext;

    RxBus rxBus;

    private String url;
    private WebView webView;
    View confirm_btn;
    ImageView iv_close;

    /**
     * Only stores the URL here; nothing is loaded until onCreate runs when the dialog is first
     * shown.
     */
    public PointExchangeRuleDialog(@NonNull Context context, String url) {
        super(context, R.style.MyDialog);
        mContext = context;
        rxBus = RxBus.$();
        this.url = url;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_point_exchang_rule);
        confirm_btn = findViewById(R.id.confirm_btn);
        iv_close = (ImageView) findViewById(R.id.iv_close);
        webView = (WebView) findViewById(R.id.webView);
        WebChromeClient wvcc = new WebChromeClient() {

            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);
            }

        };
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        // Wide viewport together with overview mode scales the page to fit the dialog width
        // instead of showing it at desktop width.
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        settings.setSupportZoom(false); // 不支持缩放
        settings.setBuiltInZoomControls(true); // 设置内置的缩放控件。
        // 若上面是false，则该 WebView不可缩放，这个不管设置什么都不能缩放。
        settings.setDisplayZoomControls(false); // 隐藏原生的缩放控件
        settings.setDefaultFixedFontSize(16);// 设置默认字体大小
        webView.setWebChromeClient(wvcc);
        // Loading happens after the chrome client and settings are in place, so the first load
        // already uses them.
        webView.loadUrl(url);
        // The close icon and the confirm button behave the same: each only dismisses the dialog.
        iv_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
               dismiss();

            }
        });
        confirm_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
               dismiss();
            }
        });
    }

    /**
     * Sizing is done in onStart, once the window exists. For example, on a 1080×1920 screen the
     * dialog is 1080 wide and (int)(1920 × 0.5) = 960 high.
     */
    @Override
    protected void onStart() {
        super.onStart();
        int screenWidth = ScreenUtils.getScreenWidth();
        int screenHeight = ScreenUtils.getScreenHeight();
        Window window = getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        window.setGravity(Gravity.CENTER);
        params.height = (int) (screenHeight * 0.5);
        params.width = screenWidth;
        // A transparent window background drops the default dialog frame, so only the layout's own
        // drawing is visible around the content.
        window.setBackgroundDrawableResource(android.R.color.transparent);
        window.setAttributes(params);
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();

    }
}
