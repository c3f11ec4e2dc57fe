// Stand-in for Alibaba Cloud's StringUtil (com.alibaba.sdk.android.ams.common.util), not served here.
package com.alibaba.sdk.android.ams.common.util;

public class StringUtil {
    /** True for null or text made only of whitespace. */
    public static boolean isBlank(String text) {
        return text == null || text.trim().isEmpty();
    }
}
