/*
 * Shows a fixed HTML page of product images in a WebView. onCreate builds a head that fixes the
 * viewport to the device width and turns off zooming. It styles images to fill the width with no
 * gaps, swaps the empty body for one holding the image paragraphs, and then loads the result as
 * inline data.
 */
package com.dralabex.shihanbainian.modules.goods;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.webkit.WebView;

import com.dralabex.shihanbainian.BaseActivity;
import com.dralabex.shihanbainian.R;

/**
 * A plain activity with no state beyond the local WebView, so all of its work happens in onCreate.
 */
public class TestWebView extends BaseActivity {

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // setContentView must come before findViewById, otherwise the webview id is not found and
        // webView is null.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_test_webview);
        WebView webView = findViewById(R.id.webview);
        // The style zeroes body and paragraph margins and makes images inline-block at full width
        // with zero line-height, so stacked images meet edge to edge. The body is filled only by
        // the replace below, which swaps exact text only. If this literal and the one searched for
        // drift apart, nothing matches and the page stays empty.
        String html = "<head><meta charset=\"utf-8\">" +
                "<meta name=\"viewport\" content=\"width=device-width, initial-scale=1.0, maximum-scale=1.0, user-scalable=0\">" +
                "<title></title>" +
                "<style>body{margin:0;padding:0}p{margin:0}img{display:inline-block;width:100%;line-height:0;}</style>" +
                "</head><body><base href=\"http://www.mall.example/\"/></body>";
        // fill the empty body with the product images
        html = html.replace("<body><base href=\"http://www.mall.example/\"/></body>",
                "<body><base href=\"http://www.mall.example/\"/>" +
                        "<p><img src=\"https://oss.shop.example/upload/product/7/a/a/7aa83edcffdfd726fe1162774eddac0e.jpg\" /></p>\n" +
                "    <p><img src=\"https://oss.shop.example/upload/product/8/e/5/8e5fbdb719a1cd41cad83fa280da196d.jpg\" /></p>\n" +
                "    <p><img src=\"https://oss.shop.example/upload/product/c/2/b/c2b5e8520523e77a5d47cde53269106f.jpg\" /></p>\n" +
                "    <p><img src=\"https://oss.shop.example/upload/product/5/d/5/5d549e99393668b0c661ae1329fe295a.jpg\" /></p>\n" +
                "    <p><img src=\"https://oss.shop.example/upload/product/d/8/c/d8ca348f46bd065c1a8d72f36c696e28.jpg\" /></p>\n" +
                "    <p><img src=\"https://oss.shop.example/upload/product/0/b/a/0ba01993a502b8da8f00c3a43385616e.jpg\" /></p>\n" +
                "    <p><img src=\"https://oss.shop.example/upload/product/6/b/5/6b5c86bf0d29f5a06237a1a961f7db5d.jpg\" /></p>\n" +
                "    <p><img src=\"https://oss.shop.example/upload/product/4/3/0/430fedb942c75e20458330b8e1de68b1.jpg\" /></p>\n" +
                "    <p><img src=\"https://oss.shop.example/upload/product/d/4/d/d4d303afc899ff2ed4f8fb9738dae9ee.jpg\" /></p>\n" +
                "    <p><img src=\"https://oss.shop.example/upload/product/9/d/d/9dde3b60ece8eff666ca4c61f51e8294.jpg\" /></p>\n" +
                "    <p><img src=\"https://oss.shop.example/upload/product/2/4/2/242b46ed946c5f9c7a2ccf99379747de.jpg\" /></p>\n" +
                "    <p><img src=\"https://oss.shop.example/upload/product/0/4/e/04e1d591182bc6d57d12686ff0a42218.jpg\" /></p>\n" +
                "    <p><img src=\"https://oss.shop.example/upload/product/c/2/e/c2eae13900772f61573054e81e6cc2c0.jpg\" /></p>\n" +
                "    <p><img src=\"https://oss.shop.example/upload/product/7/5/8/758758182ced43e3412503abd39174bd.jpg\" /></p>\n" +
                "    <p><img src=\"https://oss.shop.example/upload/product/5/1/f/51f257dcc6223c456ef62ce91d2907a4.jpg\" /></p>\n" +
                "    <p><img src=\"https://oss.shop.example/upload/product/6/f/0/6f0e94373e26fbd8352d76de766ffef1.jpg\" /></p>\n" +
                "    <p><img src=\"https://oss.shop.example/upload/product/b/5/8/b58d580594c258309f42050d73364333.jpg\" /></p>\n" +
                "    <p><img src=\"https://oss.shop.example/upload/product/2/a/4/2a459398fecfb8656cb564b96a64b4f1.jpg\" /></p>\n" +
                "    <p><br /></p>" +

                        "</body>");
        // With a null base URL the page is loaded as about:blank, so the images rely on their
        // absolute https sources. The data is decoded as utf-8, which matches the meta charset in
        // the head.
        webView.loadDataWithBaseURL(null, html, "text/html", "utf-8", null);
    }
}
