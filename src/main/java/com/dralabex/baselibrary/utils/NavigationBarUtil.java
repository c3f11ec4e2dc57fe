/*
 * Reads the height of the system navigation bar background view in the activity's decor view.
 */
package com.dralabex.baselibrary.utils;

import android.app.Activity;
import android.view.View;

/**
 * Description : 底部虚拟导航栏
 */
public class NavigationBarUtil {

    /**
     * 当前显示中的导航栏高度（px）；没有导航栏或已隐藏时为 0
     */
    public static int getCurrentNavigationBarHeight(Activity activity) {
        // This view is missing when there is no navigation bar, and then 0 is returned.
        View navigationBar = activity.getWindow().getDecorView().findViewById(android.R.id.navigationBarBackground);
        if (navigationBar != null && navigationBar.getVisibility() == View.VISIBLE) {
            // getHeight is 0 until the view has been laid out.
            return navigationBar.getHeight();
        }
        return 0;
    }
}
