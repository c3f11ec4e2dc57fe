/*
 * All callers share one static timestamp, so a click let through anywhere blocks every caller for
 * interval ms.
 */
package com.dralabex.baselibrary.utils;

/**
 * Description : 防重复点击
 */
public class DoubleClickUtil {

    private static long lastClickTime;

    /**
     * 距上次被放行的点击已超过 interval 毫秒时返回 true 并记下本次时间，否则返回 false
     */
    public static synchronized boolean isClick(int interval) {
        long now = System.currentTimeMillis();
        // lastClickTime starts at 0, so the first call always passes.
        if (now - lastClickTime >= interval) {
            lastClickTime = now;
            return true;
        }
        return false;
    }
}
