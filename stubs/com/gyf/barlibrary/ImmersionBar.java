// Stand-in for ImmersionBar 2.x (com.gyf.barlibrary), not served here: only the status bar height
// and the per-activity release this code calls.
package com.gyf.barlibrary;

import android.app.Activity;
import android.content.Context;

public class ImmersionBar {

    private ImmersionBar() {
    }

    public static ImmersionBar with(Activity activity) {
        return new ImmersionBar();
    }

    /** Nothing is held per activity here, so there is nothing to release. */
    public void destroy() {
    }

    public static int getStatusBarHeight(Activity activity) {
        Context context = activity;
        int id = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return id > 0 ? context.getResources().getDimensionPixelSize(id) : 0;
    }
}
