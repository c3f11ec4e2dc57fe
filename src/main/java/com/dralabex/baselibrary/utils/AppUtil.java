/*
 * Loads the DIN typeface from assets on first use and reuses the cached instance for every later
 * call. The cache lasts until clear() drops it.
 */
package com.dralabex.baselibrary.utils;

import android.content.Context;
import android.graphics.Typeface;
import android.widget.TextView;

/**
 * Description : 数字字体（DIN）设置，字体缓存到 clear 为止
 */
public class AppUtil {

    private static Typeface dinTypeface;

    public static void setDin(TextView textView, Context context) {
        // A null view or context is ignored without error.
        if (textView == null || context == null) return;
        if (dinTypeface == null) {
            // The application context is used, so the cached typeface keeps no reference to an
            // activity.
            dinTypeface = Typeface.createFromAsset(context.getApplicationContext().getAssets(), "fonts/din.ttf");
        }
        textView.setTypeface(dinTypeface);
    }

    /**
     * 释放缓存的字体，下次 setDin 时重新加载
     */
    public static void clear() {
        dinTypeface = null;
    }
}
