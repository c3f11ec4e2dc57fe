// Stand-in for the Aliyun player view's ScreenUtils (com.aliyun.vodplayerview.utils), not served here.
package com.aliyun.vodplayerview.utils;

import android.content.Context;

public class ScreenUtils {
    /** Screen width in pixels. */
    public static int getWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }
}
