/*
 * Shows a web page in a centered dialog that is half the screen high and the full screen wide, and
 * closes on either of two buttons. The constructor only stores the context, the URL and the RxBus
 * instance. onCreate inflates the layout, configures the WebView and loads the URL, while onStart
 * sizes the window each time the dialog starts. The URL must be passed to the constructor, because
 * the page loads in onCreate, when the dialog is first shown.
 */
package com.dralabex.shihanbainian.businessmodule.minemodule.point.widget;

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

import com.dralabex.baselib.utils.notify.RxBus;
import com.dralabex.baselibrary.utils.ScreenUtils;
import com.dralabex.shihanbainian.R;

public class PointExchangeRuleDialog extends Dialog {

    RxBus rxBus; //事件总线
    private Context mContext;
    private String commission;
    View confirm_btn;
    ImageView iv_close;
    private WebView webView;
    private String url;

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

        // The chrome client only passes received titles to the default handler, so no title is
        // shown anywhere.
        WebChromeClient wcc = new WebChromeClient() {
            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);
            }
        };
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        // A wide viewport with overview mode scales a page wider than the dialog down to fit its
        // width.
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        settings.setSupportZoom(false);
        settings.setBuiltInZoomControls(true);
        settings.setDisplayZoomControls(false);
        settings.setDefaultFixedFontSize(16);
        webView.setWebChromeClient(wcc);

        webView.loadUrl(url);

        iv_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });

        confirm_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    @Override
    protected void onStart() {
        super.onStart();

        Window window = getWindow();
        WindowManager.LayoutParams attributes = window.getAttributes();
        window.setGravity(Gravity.CENTER);
        // The height is half the screen height, truncated to an int, so a screen height of 1920
        // gives 960. The width takes the full screen width, and the transparent background lets
        // the layout's own shape show.
        attributes.height = (int) (0.5*ScreenUtils.getScreenHeight());
        attributes.width = ScreenUtils.getScreenWidth();
        window.setBackgroundDrawableResource(android.R.color.transparent);
        // The new gravity and sizes only take effect once the changed attributes are written back
        // to the window.
        window.setAttributes(attributes);
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
    }
}
