/*
 * Tracks one-time hints in shared preferences. A tag counts as first-seen until removeSingleTagBy
 * stores "2" under it.
 */
package com.dralabex.managerlibrary.singletag;

import com.dralabex.baselib.utils.sp.SPUtils;

/**
 * description：标记管理(主要为了提示功能，只出现一次)
 */
public class SingleTagManager {

    /**
     * 是否第一次进入该页面
     */
    public static boolean isFirstEventBy(@SingleTagType String mTag) {
        // Any stored value other than "2", including the "" default for a missing key, still
        // counts as a first visit.
        return !String.valueOf(SPUtils.getInstance().getString(mTag, "")).equals("2");
    }

    /**
     * 移除标记,标志位不需要展示
     */
    public static void removeSingleTagBy(@SingleTagType String mTag) {
        SPUtils.getInstance().put(mTag, "2");
    }

}
