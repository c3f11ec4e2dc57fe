/*
 * Formats countdown seconds into day, hour, minute and second strings, and shortens large counts
 * to units of ten thousand.
 */
package com.dralabex.livemodule.livekit.common.utils;

import java.math.BigDecimal;

/**
 * 直播工具类
 */
public class LiveKitUtils {

    public static String[] formattedTime(long secondsRemain) {
        // Example: 90061 s gives day 1, hour (90061 - 86400) / 3600 = 1, minute 61 / 60 = 1 and
        // second 1, returned as 01, 01, 01, 01; only values below 10 are padded, so 100 days stays
        // 100.
        long day = secondsRemain / 3600 / 24;
        long hour = (secondsRemain - 3600 * 24 * day) / 3600;
        long minute = (secondsRemain % 3600) / 60;
        long second = (secondsRemain % 3600) % 60;
        return new String[]{
                day < 10 ? "0" + day : day + "",
                hour < 10 ? "0" + hour : hour + "",
                minute < 10 ? "0" + minute : minute + "",
                second < 10 ? "0" + second : second + ""};
    }

    public static String[] formattedTimeNoZero(long secondsRemain) {
        long day = secondsRemain / 3600 / 24;
        long hour = (secondsRemain - 3600 * 24 * day) / 3600;
        long minute = (secondsRemain % 3600) / 60;
        long second = (secondsRemain % 3600) % 60;
        return new String[]{
                "" + day,
                "" + hour,
                "" + minute,
                "" + second};
    }

    public static String transFormByCount(Integer count, String prefix, String suffix) {
        String countStr = String.valueOf(count);
        // Counts below 10000 return prefix and number without the suffix; 12345 becomes 1.2345,
        // rounded half up to 1.2, giving prefix + 1.2 + suffix.
        if (count >= 10000.0) {
            Double d = new Double(count);
            BigDecimal bd = new BigDecimal(d / 10000.0);
            // 先设置精度，再取double值
            d = bd.setScale(1, BigDecimal.ROUND_HALF_UP).doubleValue();
            countStr = String.valueOf(d);
            return prefix + countStr + suffix;
        } else {
            return prefix + countStr;
        }
    }
}
