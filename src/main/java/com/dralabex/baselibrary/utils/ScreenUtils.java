/*
 * Converts between dp and px and reports the screen size from the system display metrics, so most
 * calls need no Context; only px2dp and getScreenWidthAndHeight take one. reSizeHeight scales a
 * height from the 375dp-wide design to the current pixel width.
 */
package com.dralabex.baselibrary.utils;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Point;
import android.util.DisplayMetrics;
import android.view.WindowManager;

/**
 * Description : 屏幕尺寸与dp/px换算工具类
 * <p>
 * Sizes are read from the system display metrics, so no Context is needed for the common calls.
 */
public class ScreenUtils {

    /**
     * 设计稿宽度（dp），reSizeHeight 按此宽度等比缩放
     */
    private static final int DESIGN_WIDTH_DP = 375;

    private static DisplayMetrics metrics() {
        return Resources.getSystem().getDisplayMetrics();
    }

    /**
     * dp转px，四舍五入
     */
    public static int dp2px(float dpValue) {
        // Adding 0.5 before the int cast rounds half up for positive input. For example, 10dp at
        // density 2.75 is 27.5 + 0.5 = 28 px.
        return (int) (dpValue * metrics().density + 0.5f);
    }

    public static int dp2px(int dpValue) {
        return dp2px((float) dpValue);
    }

    /**
     * px转dp，四舍五入
     */
    public static int px2dp(Context context, int pxValue) {
        float scale = context.getResources().getDisplayMetrics().density;
        // This is the same rounding in reverse: 28px at density 2.75 is 10.18 + 0.5, which casts
        // to 10.
        return (int) (pxValue / scale + 0.5f);
    }

    /**
     * 屏幕宽度（px）
     */
    public static int getScreenWidth() {
        return metrics().widthPixels;
    }

    /**
     * 屏幕高度（px）
     */
    public static int getScreenHeight() {
        return metrics().heightPixels;
    }

    /**
     * 屏幕真实宽高（px），x 为宽，y 为高
     */
    public static Point getScreenWidthAndHeight(Context context) {
        Point point = new Point();
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        if (wm != null) {
            // getRealSize does not subtract system decorations such as the navigation bar, so it
            // can exceed getScreenWidth/getScreenHeight. Without a WindowManager, the metrics size
            // is used instead.
            wm.getDefaultDisplay().getRealSize(point);
        } else {
            point.set(getScreenWidth(), getScreenHeight());
        }
        return point;
    }

    /**
     * 按设计稿宽度等比换算高度：设计稿上 375dp 宽时高为 height dp，返回当前屏宽下对应的像素高度。
     */
    public static int reSizeHeight(int height) {
        // Multiplying before the float division keeps precision. On a 1080px-wide screen, a height
        // of 100 gives 1080 * 100 / 375 = 288 px.
        return (int) (getScreenWidth() * height / (float) DESIGN_WIDTH_DP);
    }
}
