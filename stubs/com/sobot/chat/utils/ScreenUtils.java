// Stand-in for the Sobot customer-service SDK's ScreenUtils (com.sobot.chat.utils), not served here.
package com.sobot.chat.utils;

import android.content.Context;

public class ScreenUtils {
    /** dp to pixels, rounded. */
    public static int dip2px(Context context, float dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    public static int getScreenHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }
}
