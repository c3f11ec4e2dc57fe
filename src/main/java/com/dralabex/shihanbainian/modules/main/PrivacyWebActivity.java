/*
 * Shows a web page inside a WebView under a title bar. onCreate inflates the layout and looks up
 * both views before init runs. init then reads "url" and "title" through getBundleString, hides
 * the bar's right button, makes its left button close the screen, and loads the url.
 */
package com.dralabex.shihanbainian.modules.main;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebView;

import com.dralabex.shihanbainian.BaseActivity;
import com.dralabex.shihanbainian.R;
import com.dralabex.shihanbainian.widget.TitlebarView;

public class PrivacyWebActivity extends BaseActivity {
    private WebView dwebView;
    private TitlebarView title_view;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_privacy_web);
        dwebView = findViewById(R.id.dwebview);
        title_view = findViewById(R.id.title_view);
        init();
    }
    private void init(){
        String mUrl = getBundleString("url");
        String mTitle = getBundleString("title");
        title_view.setRightVisible(View.GONE);
        title_view.setOnViewClick(new TitlebarView.onViewClick() {
            @Override
            public void leftClick() {
                finish();
            }

            @Override
            public void rightClick() {

            }
        });
        // An empty or missing title leaves the layout's own title text in place.
        if(!TextUtils.isEmpty(mTitle)){
            title_view.setTitle(mTitle);
        }
        dwebView.loadUrl(mUrl);
    }
}
