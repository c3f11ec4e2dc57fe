/*
 * Stores per-user lottery seconds for live events in LitePal. initDB must run first, because it
 * initializes LitePal before purging rows older than two days. Saving, looking up and purging all
 * go through a storage-permission check that the singleton caches once the permission is granted.
 * A lookup matches rows by the current customer id, live id and event id.
 */
package com.dralabex.managerlibrary.database;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.database.sqlite.SQLiteCantOpenDatabaseException;
import android.support.v4.content.ContextCompat;

import com.dralabex.baselib.application.BaseApplication;
import com.dralabex.baselibrary.bean.db.LiveLyTimeSessionBean;
import com.dralabex.managerlibrary.user.UserDataManager;

import java.util.List;

import org.litepal.LitePal;

public class DataBaseManager {
    public static DataBaseManager instance;

    public static DataBaseManager getInstance() {
        synchronized (DataBaseManager.class) {
            if(instance == null){
                instance = new DataBaseManager();
            }
        }
        return instance;
    }

    /**
     * Once set to true this flag is never checked against the system again. While it is false,
     * each call asks ContextCompat.
     */
    private boolean isHasPermission=false;

    public static void initDB(Context context) {
        LitePal.initialize(context);
        try {
            // The purge's IllegalArgumentException is caught so that database setup still
            // completes.
            liveToDeleteUserLotterySecond();
        }catch (IllegalArgumentException e) {
            e.printStackTrace();
        }
    }

    /**
     * The method is synchronized on the class, so concurrent saves from different threads run one
     * after another. The stored timeMillis is what the purge later measures age from.
     */
    public static synchronized void liveToSaveUserLotteryTime(String liveId, String eventId, Integer second) {
        if(getInstance().checkPermission(BaseApplication.getInstance(), Manifest.permission.WRITE_EXTERNAL_STORAGE)){
            try {
                LiveLyTimeSessionBean bean = new LiveLyTimeSessionBean();
                bean.setTimeMillis(System.currentTimeMillis());
                bean.setLiveId(liveId);
                bean.setEventId(eventId);
                bean.setUserId(UserDataManager.getInstance().getCustomerId());
                bean.setSecond(second);
                bean.saveOrUpdate();
            }catch (SQLiteCantOpenDatabaseException e) {
                e.printStackTrace();
            }
        }
    }



    public static Integer liveToCheckUserLotterySecond(String liveId, String eventId) {
        if(getInstance().checkPermission(BaseApplication.getInstance(), Manifest.permission.WRITE_EXTERNAL_STORAGE)){
            try{
                // Only the second column is loaded. If several rows match, the first one's value
                // is returned.
                List<LiveLyTimeSessionBean> beanList = LitePal.select("second").where("userId = ? and liveId = ? and eventId = ?", UserDataManager.getInstance().getCustomerId(), liveId, eventId).find(LiveLyTimeSessionBean.class);
                if(beanList != null && beanList.size() > 0){
                    return beanList.get(0).getSecond();
                }
            }catch (SQLiteCantOpenDatabaseException e) {
                e.printStackTrace();
            }

        }
        // -1 means no permission, no matching row, or a database that could not be opened.
        return -1;
    }

    private static void liveToDeleteUserLotterySecond() {
        if(getInstance().checkPermission(BaseApplication.getInstance(), Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            try{
                List<LiveLyTimeSessionBean> liveLyTimeSessionBeans = LitePal.findAll(LiveLyTimeSessionBean.class);
                if(liveLyTimeSessionBeans != null && liveLyTimeSessionBeans.size() > 0){
                    for (int i = 0; i < liveLyTimeSessionBeans.size(); i++) {
                        LiveLyTimeSessionBean liveLyTimeSessionBean = liveLyTimeSessionBeans.get(i);
                        // Integer division gives the age in whole days, with 86,400,000 ms per
                        // day. A row 47 hours old gives 1 and is kept, while one 48 hours old
                        // gives 2 and is deleted.
                        if((System.currentTimeMillis() - liveLyTimeSessionBean.getTimeMillis()) / (1000 * 60 * 60 * 24) >= 2){
                            liveLyTimeSessionBean.delete();
                        }
                    }
                }
            }catch (SQLiteCantOpenDatabaseException e) {
                e.printStackTrace();
            }
        }
    }

    private boolean checkPermission(Context context, String permission) {

        if(isHasPermission){
            return true;
        }
        if (ContextCompat.checkSelfPermission(context,permission) == PackageManager.PERMISSION_GRANTED){
            isHasPermission = true;
            return true;
        }
        isHasPermission = false;
        return false;
    }
}
