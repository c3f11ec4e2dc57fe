/*
 * Wraps one private SharedPreferences file behind a lazily created singleton. getInstance builds
 * the object once from BaseApplication's context. Each put or remove opens its own editor and
 * applies it, so every call stands alone rather than joining a batch.
 */
package com.dralabex.baselib.utils.sp;

import android.content.Context;
import android.content.SharedPreferences;

import com.dralabex.baselib.application.BaseApplication;

/**
 * The app's one preferences file. getString without a default gives "", getBoolean false.
 * Writes are applied asynchronously.
 */
public class SPUtils {

    private static final String SP_NAME = "gzg_sp";

    private static SPUtils instance;

    private final SharedPreferences sp;

    private SPUtils(Context context) {
        sp = context.getSharedPreferences(SP_NAME, Context.MODE_PRIVATE);
    }

    /**
     * Synchronized so two threads can't both see null and build two instances. The first caller
     * fixes the Context that is used for the object's whole life.
     */
    public static synchronized SPUtils getInstance() {
        if (instance == null) {
            instance = new SPUtils(BaseApplication.getContext());
        }
        return instance;
    }

    public void put(String key, String value) {
        sp.edit().putString(key, value).apply();
    }

    public void put(String key, int value) {
        sp.edit().putInt(key, value).apply();
    }

    public void put(String key, long value) {
        sp.edit().putLong(key, value).apply();
    }

    public void put(String key, boolean value) {
        sp.edit().putBoolean(key, value).apply();
    }

    /**
     * Reading a key that was stored with a different type makes SharedPreferences throw
     * ClassCastException, e.g. put(k, 5) and then getString(k) or getLong(k).
     */
    public String getString(String key) {
        return getString(key, "");
    }

    public String getString(String key, String defaultValue) {
        return sp.getString(key, defaultValue);
    }

    public int getInt(String key, int defaultValue) {
        return sp.getInt(key, defaultValue);
    }

    public long getLong(String key) {
        return sp.getLong(key, 0L);
    }

    public boolean getBoolean(String key) {
        return getBoolean(key, false);
    }

    public boolean getBoolean(String key, boolean defaultValue) {
        return sp.getBoolean(key, defaultValue);
    }

    public void remove(String key) {
        sp.edit().remove(key).apply();
    }
}
