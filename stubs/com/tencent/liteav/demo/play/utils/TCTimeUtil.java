// Stand-in for the Tencent player demo's TCTimeUtil (com.tencent.liteav.demo.play.utils), not served here.
package com.tencent.liteav.demo.play.utils;

import java.util.Locale;

public class TCTimeUtil {
    /** Seconds as "mm:ss", or "hh:mm:ss" from one hour on; e.g. 65 gives "01:05". */
    public static String formattedTime(long seconds) {
        long h = seconds / 3600;
        long m = seconds % 3600 / 60;
        long s = seconds % 60;
        return h > 0 ? String.format(Locale.US, "%02d:%02d:%02d", h, m, s)
                : String.format(Locale.US, "%02d:%02d", m, s);
    }
}
