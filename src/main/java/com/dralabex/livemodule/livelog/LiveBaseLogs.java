/*
 * Entry point for the live module's file logging: a lazily created singleton owns one save
 * strategy, which starts a writer thread, and one delete strategy. makeLog writes only once the
 * external storage write permission is granted, and it caches a positive check so later calls skip
 * the system query. removeWeeksLogs hands cleanup of the "/live" folder to the delete strategy.
 */
package com.dralabex.livemodule.livelog;

import android.Manifest;

import com.dralabex.baselib.application.BaseApplication;

/**
 * 日志的操作帮助类
 */

public class LiveBaseLogs {
    /**
     * volatile so that the double-checked locking in getInstance publishes a fully built instance.
     */
    private volatile static LiveBaseLogs instance;
    private LiveLogSaveStrategy mLogSaveStrategy;
    private LiveLogDeleteStrategy mLogDeleteStrategy;
    /**
     * Only ever changes from false to true; while the permission is denied, every log call checks
     * it again.
     */
    private boolean isHasPermisson = false;



    private LiveBaseLogs() {
        // Creating both strategies here means the save strategy's writer thread starts as soon as
        // the singleton exists.
        getLogDeleteStrategy();
        getLogSaveStrategy();
    }



    private LiveLogSaveStrategy getLogSaveStrategy() {
        if (mLogSaveStrategy == null) {
            mLogSaveStrategy = new LiveLogSaveStrategy();
        }
        return mLogSaveStrategy;
    }

    public LiveLogDeleteStrategy getLogDeleteStrategy() {
        if (mLogDeleteStrategy == null) {
            mLogDeleteStrategy = new LiveLogDeleteStrategy();
        }
        return mLogDeleteStrategy;

    }

    public static LiveBaseLogs getInstance() {
        if (instance == null) {
            synchronized (LiveBaseLogs.class) {
                if (instance == null) {
                    instance = new LiveBaseLogs();
                }
            }
        }
        return instance;
    }


    /**
     * 根据时间删除本地的过期的日志
     */
    public void removeWeeksLogs() {
        // The suffix is appended to "<sdcard>/gzg_log", which gives the same folder the save
        // strategy writes to.
        getLogDeleteStrategy().delBeForeWeeksLogs("/live");

    }

    private static boolean hasPermission(){
        if (getInstance().isHasPermisson){
            return true;
        }
        if (LiveLogInfo.getInstance().checkPermission(BaseApplication.getInstance(), Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                getInstance().isHasPermisson = true;
            return true;
        }else {
            return false;
        }
    }



    /**
     * 记录直播的日志
     *
     * @param tag
     *            日志标签
     * @param logMsg
     *            log的信息
     */
    public static synchronized void makeLog( String tag, String logMsg) {
      // makeLog is static synchronized on the class, so calls from several threads check the
      // permission, build their lines and queue them one at a time.
      if (hasPermission()){
          getInstance().getLogSaveStrategy().saveLog(tag, logMsg);
      }
    }





}
