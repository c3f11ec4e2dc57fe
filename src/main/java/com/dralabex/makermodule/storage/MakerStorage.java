/*
 * Keeps three on/off display flags backed by SPUtils. The work-tip flag is global: it is read once
 * when the singleton is built and written through on every set. The asset and team flags are per
 * customer, with the customer id appended to the base key, and each get re-reads storage while the
 * user is logged in. While logged out, the getters return true and the setters change only the
 * in-memory field without saving it.
 */
package com.dralabex.makermodule.storage;

import com.dralabex.baselib.utils.sp.SPUtils;
import com.dralabex.managerlibrary.user.UserDataManager;

public class MakerStorage {

    private static final String KEY_WORK_TIP = "kWorkTip1";
    private static final String KEY_SHOW_ASSET = "kShowAsset";
    private static final String KEY_SHOW_TEAM = "kShowTeam";

    private static MakerStorage instance;

    public static MakerStorage getInstance(){
        synchronized (MakerStorage.class) {
            if (instance == null) {
                instance = new MakerStorage();
            }
            return instance;
        }
    }

    /**
     * Starts as true. The constructor replaces it with the stored value, which is also true when
     * nothing has been saved.
     */
    private boolean isShowWorkTip = true;

    private boolean isShowAsset = true;

    private boolean isShowTeam = true;

    private MakerStorage(){
        isShowWorkTip = SPUtils.getInstance().getBoolean(KEY_WORK_TIP, true);
    }


    public boolean isShowWorkTip() {
        return isShowWorkTip;
    }

    public void setShowWorkTip(boolean showWorkTip) {
        isShowWorkTip = showWorkTip;
        SPUtils.getInstance().put(KEY_WORK_TIP, showWorkTip);
    }

    /**
     * For customer id 42 the key is kShowAsset42. The field only caches the last value read or
     * set, and it is never returned while the user is logged out.
     */
    public boolean isShowAsset() {
        if (UserDataManager.getInstance().isSystemLogin()){
            isShowAsset = SPUtils.getInstance().getBoolean(KEY_SHOW_ASSET + UserDataManager.getInstance().getCustomerId(), true);
            return isShowAsset;
        }
        return true;
    }

    public void setShowAsset(boolean showAsset) {
        isShowAsset = showAsset;
        if (UserDataManager.getInstance().isSystemLogin()) {
            SPUtils.getInstance().put(KEY_SHOW_ASSET + UserDataManager.getInstance().getCustomerId(), showAsset);
        }
    }

    public boolean isShowTeam() {
        if (UserDataManager.getInstance().isSystemLogin()){
            isShowTeam = SPUtils.getInstance().getBoolean(KEY_SHOW_TEAM + UserDataManager.getInstance().getCustomerId(), true);
            return isShowTeam;
        }
        return true;
    }

    public void setShowTeam(boolean showTeam) {
        isShowTeam = showTeam;
        if (UserDataManager.getInstance().isSystemLogin()) {
            SPUtils.getInstance().put(KEY_SHOW_TEAM + UserDataManager.getInstance().getCustomerId(), showTeam);
        }
    }
}
