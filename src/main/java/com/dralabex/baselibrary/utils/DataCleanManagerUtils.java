/*
 * Works out the size of, and empties, the app's internal cache directory, plus the external cache
 * directory when external storage is mounted. Sizes come from a recursive walk of file lengths and
 * are formatted to a two-decimal unit string. Clearing deletes contents depth-first and keeps the
 * root directories.
 */
package com.dralabex.baselibrary.utils;

import android.content.Context;
import android.os.Environment;

import java.io.File;
import java.math.BigDecimal;

/**
 * Description : 应用缓存大小与清理（内部缓存目录与外部缓存目录）
 */
public class DataCleanManagerUtils {

    /**
     * 缓存总大小，格式如 "0K"、"1.25MB"
     */
    public static String getTotalCacheSize(Context context) throws Exception {
        long size = getFolderSize(context.getCacheDir());
        if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
            // getExternalCacheDir can return null. getFolderSize treats null as 0.
            size += getFolderSize(context.getExternalCacheDir());
        }
        return getFormatSize(size);
    }

    /**
     * 清空内部与外部缓存目录里的内容（目录本身保留）
     */
    public static void clearAllCache(Context context) {
        deleteDirContent(context.getCacheDir());
        if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
            deleteDirContent(context.getExternalCacheDir());
        }
    }

    private static void deleteDirContent(File dir) {
        // A null or non-directory argument is ignored.
        if (dir == null || !dir.isDirectory()) return;
        File[] children = dir.listFiles();
        // listFiles returns null on an I/O error, and then nothing is deleted.
        if (children == null) return;
        for (File child : children) {
            if (child.isDirectory()) {
                // The subdirectory is emptied first because File.delete fails on a non-empty
                // directory.
                deleteDirContent(child);
            }
            // The result of delete is not checked, so files that cannot be deleted are silently
            // left in place.
            child.delete();
        }
    }

    private static long getFolderSize(File file) {
        // A missing file or a null directory adds 0.
        if (file == null || !file.exists()) return 0;
        if (!file.isDirectory()) return file.length();
        long size = 0;
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                size += getFolderSize(child);
            }
        }
        return size;
    }

    /**
     * 字节数转为 K/MB/GB/TB，保留两位小数
     */
    private static String getFormatSize(double size) {
        // Example: 1536 bytes gives 1.5 KB, shown as "1.50KB". Anything under 1024 bytes is shown
        // as "0K".
        double kiloByte = size / 1024;
        if (kiloByte < 1) {
            return "0K";
        }
        double megaByte = kiloByte / 1024;
        if (megaByte < 1) {
            // Going through Double.toString makes HALF_UP round on the decimal form of the value
            // rather than on its exact binary expansion.
            return new BigDecimal(Double.toString(kiloByte)).setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + "KB";
        }
        double gigaByte = megaByte / 1024;
        if (gigaByte < 1) {
            return new BigDecimal(Double.toString(megaByte)).setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + "MB";
        }
        double teraBytes = gigaByte / 1024;
        if (teraBytes < 1) {
            return new BigDecimal(Double.toString(gigaByte)).setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + "GB";
        }
        return new BigDecimal(teraBytes).setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + "TB";
    }
}
