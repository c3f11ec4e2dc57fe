/*
 * Deletes live log files older than a week from a folder on external storage. The permission to
 * write external storage is checked, and a granted result is remembered. The scan then reads each
 * non-directory .log file and takes the text after the last underscore in its name as a date. It
 * deletes the file when that date is not within the seven days before today.
 */
package com.dralabex.livemodule.livelog;

import android.Manifest;

import com.dralabex.baselib.application.BaseApplication;

import java.io.File;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

/**
 * 日志删除策略类.
 */
public class LiveLogDeleteStrategy {

    /**
     * Caches a granted permission; while it stays false and the permission is denied, nothing is
     * deleted.
     */
    private boolean isHasPermisson = false;

    public void delBeForeWeeksLogs(String path){
        if (isHasPermisson){
            deloneWeeksLogs(path);
        }else {
            if (LiveLogInfo.getInstance().checkPermission(BaseApplication.getInstance(), Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                isHasPermisson = true;
                deloneWeeksLogs(path);
            }else {
                return;
            }
        }
    }

    private void deloneWeeksLogs(String pathSuffix){
        // 默认路径sdcard/gzg_log+传过来的路径;
        String path = LiveLogInfo.getInstance().getSDCardRoot() + "/gzg_log" + pathSuffix;
        // fileInvailed returns null when the folder does not exist, in which case nothing is
        // deleted.
        File root = LiveLogInfo.getInstance().fileInvailed(path);
        if (root ==  null){
            return;
        }
        File[] files = root.listFiles();
        if(files!=null&&files.length>0) {
            for(File tmp:files) {
                if(tmp.isDirectory()) {
                } else {
                    String filename = tmp.getName();
                    if(filename.endsWith(".log")) {
                        // Strips the extension, so "live_<date>.log" becomes "live_<date>" and
                        // splitting on "_" leaves the date as the last part.
                        String suffix = filename.substring(0, filename.lastIndexOf("."));

                        try {
                            String tmpString = suffix.toString();
                            String arysgin[] = tmpString.split("_");
                            // A .log name without an underscore returns from the whole method, so
                            // files after it in the listing are not checked.
                            if (arysgin!=null&&arysgin.length>1) {
                                String str= arysgin[arysgin.length-1];
                                //若str != null且不为log
                                if(str != null && !str.equals("log")) {
                                    SimpleDateFormat sdf = new SimpleDateFormat("yyy-MM-dd");
                                    // Formats the current time and parses it back, giving today at
                                    // midnight in the same pattern used to read file names.
                                    Date selDate = sdf.parse(sdf.format(new Date(System.currentTimeMillis())));
                                    String deleteFile = path + "/"
                                            + filename;
                                    File tmpFile = new File(deleteFile);
                                    //判断是否要删除的者文件
                                    if(!isLatestWeek(sdf.parse(str.trim()), selDate)) {
                                        if (tmpFile.exists()) {
                                            try {
                                                tmpFile.delete();
                                            }catch (Exception e){
                                                e.printStackTrace();
                                            }
                                        }
                                    }
                                }
                            }else {
                                return;
                            }
                        } catch (ParseException e) {
                            e.printStackTrace();
                        }
                    }
                }
            }
        }
    }

    /**
     * Keeps only dates strictly after the instant seven days before today. With today at midnight,
     * a file dated exactly seven days earlier compares equal and is deleted, while one dated six
     * days earlier is kept.
     */
    private boolean isLatestWeek(Date curDate, Date today) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(today);
        calendar.add(Calendar.DAY_OF_MONTH, -7);
        long beforTime = calendar.getTime().getTime();
        long curTime = curDate.getTime();
        return beforTime < curTime;
    }

}
