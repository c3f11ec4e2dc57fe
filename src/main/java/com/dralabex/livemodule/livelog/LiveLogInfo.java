/*
 * Supplies shared facts for log lines and log paths: app version name, OS release and
 * manufacturer, each computed once and then cached in a field. It also gives the external storage
 * root, checks that a path exists, creates a log folder and file, and checks permissions. The save
 * strategy calls createMkdirsAndFiles for the day's file and the three getters for each line's
 * header. The delete strategy uses getSDCardRoot and fileInvailed to find the folder to clean.
 * Callers use the lazily created singleton, though the public constructor also allows separate
 * instances.
 */
package com.dralabex.livemodule.livelog;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Environment;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;

import com.dralabex.baselib.application.BaseApplication;

import java.io.File;
import java.io.IOException;

/**
 * 获取设备信息，文件路径等日志文件的基本信息辅助类
 */
public class LiveLogInfo {
    /**
     * 5 * 1024 * 1024 = 5,242,880 bytes, which is 5 MiB.
     */
    public static final int MAX_BYTES = 5 * 1024 * 1024;


    /**
     * volatile so that the double-checked locking in getInstance publishes a fully built instance.
     */
    private static volatile LiveLogInfo instance;

    public static LiveLogInfo getInstance() {
        if (instance == null) {
            synchronized (LiveLogInfo.class) {
                if (instance == null) {
                    instance = new LiveLogInfo();
                }
            }
        }
        return instance;
    }

    private String versionName;
    private String systemVersion;
    private String models;

    public LiveLogInfo() {
    }


    /**
     * 版本信息
     */
    public String getVersionName() {
        if (null == versionName) {
            // getAppVersionName returns the package's version name or an empty string, never null,
            // and either result is cached so the package manager is not queried again.
            if (getAppVersionName() != null) {
                versionName = getAppVersionName();
            } else {
                versionName = "";
            }
        }
        return versionName;
    }

    /**
     * 系统信息
     */
    public String getSystemVersion() {
        if (null == systemVersion) {
            if (android.os.Build.VERSION.RELEASE != null) {
                systemVersion = android.os.Build.VERSION.RELEASE;
            } else {
                systemVersion = "";
            }
        }
        return systemVersion;
    }

    /**
     * 制造商
     */
    public String getModels() {
        if (models == null) {
            // Cached exactly as read; unlike the other two getters, this one has no null fallback.
            models = Build.MANUFACTURER;
        }
        return models;
    }

    private String getAppVersionName() {
        String versionName = "";
        try {
            // ---get the package info---
            PackageManager pm = BaseApplication.getInstance()
                    .getPackageManager();
            PackageInfo pi = pm.getPackageInfo(BaseApplication.getInstance().getPackageName(), 0);
            versionName = pi.versionName;
            // A missing or empty version name becomes "".
            if (versionName == null || versionName.length() <= 0) {
                return "";
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return versionName;
    }

    /**
     * 检测SDCard是否存在
     */
    public boolean isSDCardMounted() {
        return Environment.MEDIA_MOUNTED.equals(Environment
                .getExternalStorageState());
    }

    /**
     * 获取SDCard根路径
     */
    public String getSDCardRoot() {
        if (isSDCardMounted()) {
            // When storage is not mounted, the empty root makes callers build paths such as
            // "/gzg_log/live" directly under the filesystem root.
            return Environment.getExternalStorageDirectory().getAbsolutePath();
        }
        return "";
    }

    /**
     * 文件夹或文件是否有效
     */
    public File fileInvailed(String filepath) {
        // Both null or empty paths and paths that do not exist give null, so callers only need to
        // test for null.
        if (TextUtils.isEmpty(filepath)) {
            return null;
        }
        final File file = new File(filepath);
        if (file != null && file.exists()) {
            return file;
        }
        return null;
    }

    /**
     * 新建文件和文件夹
     */
    public String createMkdirsAndFiles(String dir, String filename) {
        if (TextUtils.isEmpty(dir)) {
            return null;
        }
        // dir is appended as given, so it must begin with "/"; for example, "/gzg_log/live" gives
        // "<root>/gzg_log/live".
        String singleLogPath = getSDCardRoot() + dir;
        File file = new File(singleLogPath);
        if (!file.exists()) {
            try {
                // mkdirs reports failure through its return value, which is ignored here; the
                // catch only covers exceptions it throws.
                file.mkdirs();
            } catch (Exception e) {
                e.printStackTrace();
                return null;
            }
        }

        File singleLog = new File(file, filename);
        if (!singleLog.exists()) {
            try {
                // A failed createNewFile is only printed and the path is still returned; the
                // writer thread tries to create the file again if it is still missing.
                singleLog.createNewFile();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return singleLog.getAbsolutePath();
    }


    public boolean checkPermission(Context context, String permission) {
        // Before runtime permissions existed on Android, permissions declared in the manifest
        // count as granted here.
        return ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED;
    }
}
