/*
 * Defines the calls the home presenter and view can make back into the home fragment: tab and
 * search refresh, the notification prompt, the agreement dialog check, navigation and toasts.
 */
package com.dralabex.shihanbainian.businessmodule.homemodule.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;

public interface IHomePageNewFragment {

    /**
     * getContext, isVisible, getActivity and startActivity match Fragment methods, so a Fragment
     * implementing this needs no code of its own for them.
     */
    Context getContext();

    boolean isVisible();

    Activity getActivity();

    /***
     * 刷新指定tab
     */
    void refreshHomeTab(boolean isAllowToRequest, int refreshMarker, boolean showFloatMenu);

    /****
     * 显示系统通知对话框
     */
    void displayNotificationTipDialog();

    /**
     * 获取弹窗活动
     */
    void getMarkerDialog(boolean isShowDialogData);

    void startActivity(Intent intent);

    void startActivitryWithBundle(@NonNull Class<?> toActivity, String[][] strings);

    void showToast(String msg);

    void reExportRefreshSearchView(String hintText,boolean anim);

}
