/*
 * Caches the latest sign-in data as JSON through SPUtils under one key, stamped with the time it
 * was saved. isCacheEffective treats entries older than 24 hours as stale and erases them, while
 * getSignData just decodes whatever is stored.
 */
package com.dralabex.shihanbainian.businessmodule.homemodule.presenter.sign;

import android.text.TextUtils;

import com.dralabex.baselib.utils.sp.SPUtils;
import com.dralabex.shihanbainian.businessmodule.homemodule.bean.sign.HomeSignBean;
import com.google.gson.Gson;

public class HomeSignManager {

    private static final String KEY_SIGN = "home_key_sign";

    /**
     * Overwrites the bean's timestamp with now before serialising, so the age check measures from
     * this save. signBean must not be null.
     */
    public void updateMySignData(HomeSignBean signBean){
        signBean.setCurrentTime(System.currentTimeMillis());
        String s = new Gson().toJson(signBean);
        SPUtils.getInstance().put(KEY_SIGN,s);
    }

    /**
     * 判断签到本地缓存的数据是否过期；
     * 返回false ,则全部重新走签到数据接口，并更新UI。过期上行的分享，本地缓存数据为空的情况
     * 返回true, 直接从签到本地缓存取数据刷新UI
     * @return
     */
    public boolean isCacheEffective(){
        String signJson = SPUtils.getInstance().getString(KEY_SIGN,"");
        if(!TextUtils.isEmpty(signJson)){
            HomeSignBean signBean = new Gson().fromJson(signJson,HomeSignBean.class);
            long currentTime = System.currentTimeMillis();
            long cacheTime = signBean.getCurrentTime();
            // 86400000 ms is 24 hours. An entry saved 25 hours ago gives a difference of 90000000,
            // so it is wiped.
            if((currentTime-cacheTime)>=86400000){//超过24小时的数据，就置空
                SPUtils.getInstance().put(KEY_SIGN,"");
                return false;
            }else{
                return true;
            }
        }else{
            return false;
        }
    }

    /**
     * Skips the age check, so it can return a stale entry. Returns null when nothing is stored.
     */
    public HomeSignBean getSignData(){
        String signJson = SPUtils.getInstance().getString(KEY_SIGN,"");
        if(!TextUtils.isEmpty(signJson)){
            return new Gson().fromJson(signJson,HomeSignBean.class);
        }else{
            return null;
        }
    }
}
