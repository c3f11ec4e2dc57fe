/*
 * Sets or clears the keep-screen-on flag of the activity's window; the flag is one bit, so
 * repeated calls change nothing further.
 */
package com.dralabex.baselibrary.base;

import android.view.WindowManager;

/**
 * Description : 直播等全屏页面的基类：在 IBaseActivity 之上提供常亮屏幕
 */
public class ITBaseActivity<T extends BasePresenter> extends IBaseActivity<T> {

    /**
     * 页面显示期间保持屏幕常亮
     */
    protected void setScreenOn() {
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    }

    protected void setScreenOff() {
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    }
}
