/*
 * Reads the display size into static fields and works out how many pixels one unit of the 750 x
 * 1334 design draft is worth on this screen. Callers read the fields after getInfo has run; until
 * then they hold 0. The status-bar height is looked up separately from system resources.
 */
package com.dralabex.baselibrary.utils;

import android.content.Context;
import android.content.res.Resources;
import android.util.DisplayMetrics;

/**
 * Description : 屏幕信息，按设计稿（750 x 1334）计算缩放比例
 * <p>
 * getInfo fills the static fields; ViewTransformUtil calls it when screenWidth is still 0.
 */
public class ScreenUtil {

    /**
     * 设计稿宽度，传入此宽度表示铺满屏幕宽
     */
    public static final int originalImageWidth = 750;
    /**
     * 设计稿高度，传入此高度表示铺满屏幕高
     */
    public static final int originalImageHeight = 1334;

    public static int screenWidth;
    public static int screenHeight;
    /**
     * 屏幕宽 / 设计稿宽
     */
    public static float screenWidthPercentage;
    /**
     * 屏幕高 / 设计稿高
     */
    public static float screenHeightPercentage;

    /**
     * Overwrites all four static fields from the context's display metrics. For example, a 1080 x
     * 1920 screen gives a width ratio of 1080 / 750 = 1.44 and a height ratio of 1920 / 1334,
     * about 1.439.
     */
    public static void getInfo(Context context) {
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        screenWidth = dm.widthPixels;
        screenHeight = dm.heightPixels;
        screenWidthPercentage = screenWidth / (float) originalImageWidth;
        screenHeightPercentage = screenHeight / (float) originalImageHeight;
    }

    /**
     * 状态栏高度（px），取不到时为 0
     */
    public static int getStatusBarHeight() {
        Resources resources = Resources.getSystem();
        // The dimension is looked up by name in the platform package. An id of 0 means no such
        // resource, so the method returns 0 instead of reading it.
        int resourceId = resources.getIdentifier("status_bar_height", "dimen", "android");
        return resourceId > 0 ? resources.getDimensionPixelSize(resourceId) : 0;
    }

}
