package com.dralabex.uikit.magicindicator.buildins.commonnavigator.abs;

import android.content.Context;

/**
 * Supplies the titles and the indicator of a CommonNavigator.
 */
public abstract class CommonNavigatorAdapter {

    public abstract int getCount();

    public abstract IPagerTitleView getTitleView(Context context, int index);

    /**
     * May return null for no indicator.
     */
    public abstract IPagerIndicator getIndicator(Context context);

    /**
     * In adjust mode every title has weight 1 and the row has this weight sum; 0 or less lets the
     * titles share the whole row. E.g. 4 with two titles gives each a quarter of the width.
     */
    public int getTitleWeightSum(Context context) {
        return 0;
    }
}
