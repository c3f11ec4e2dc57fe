package com.dralabex.shihanbainian.utils.cookie;

import android.support.design.widget.TabLayout;
import android.view.View;
import android.widget.LinearLayout;

/**
 * The app's picture helpers (saveImageToGallery, getSaveImagePath, saveImageToSdCard come from
 * baselibrary's UIUtils) and the tab spacing used by the tab screens.
 */
public class UIUtils extends com.dralabex.baselibrary.utils.UIUtils {

    /**
     * Gives every tab of the TabLayout an equal share of the strip, no padding and the given left
     * and right margins in pixels, so the indicator is as wide as the tab less the margins. The
     * tab strip is the TabLayout's one child.
     */
    public static void setIndicator(TabLayout tabs, int left, int right) {
        LinearLayout llTab = (LinearLayout) tabs.getChildAt(0);
        for (int i = 0; i < llTab.getChildCount(); i++) {
            View child = llTab.getChildAt(i);
            child.setPadding(0, 0, 0, 0);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, 1);
            params.leftMargin = left;
            params.rightMargin = right;
            child.setLayoutParams(params);
            child.invalidate();
        }
    }
}
