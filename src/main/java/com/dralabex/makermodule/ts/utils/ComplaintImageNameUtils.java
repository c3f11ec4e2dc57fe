/*
 * Builds image upload names from the current millisecond time followed by eight random digits.
 */
package com.dralabex.makermodule.ts.utils;

/**
 * 图片名称生成工具类
 */
public class ComplaintImageNameUtils {
    private static byte[] lock = new byte[0];
    private static final long ID_SCALE = 100000000;

    /**
     * 生成基于时间戳和随机数的图片名称标识
     */
    public static String createID() {
        long number = 0;
        synchronized (lock) {
            // Yields 100000000 to 199999999; dropping the leading 1 leaves eight zero-padded
            // digits.
            number = (long) ((1 + Math.random()) * ID_SCALE);
        }
        return System.currentTimeMillis() + String.valueOf(number).substring(1);
    }
}
