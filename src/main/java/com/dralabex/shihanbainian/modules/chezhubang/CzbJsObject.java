package com.dralabex.shihanbainian.modules.chezhubang;

import android.app.Activity;
import android.webkit.JavascriptInterface;

/**
 * The "czb" object the car-service page calls. The page hands over one extra request header
 * (name and value) that CzbWebActivity adds to every page it loads afterwards.
 */
public class CzbJsObject {
    private final Activity activity;
    private volatile String key;
    private volatile String value;

    public CzbJsObject(Activity activity) {
        this.activity = activity;
    }

    @JavascriptInterface
    public void setExtraInfoHead(String key, String value) {
        this.key = key;
        this.value = value;
    }

    public String getKey() {
        return key;
    }

    public String getValue() {
        return value;
    }
}
