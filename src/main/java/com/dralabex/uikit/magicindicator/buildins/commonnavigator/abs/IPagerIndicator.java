package com.dralabex.uikit.magicindicator.buildins.commonnavigator.abs;

import android.view.View;

import java.util.List;

/**
 * The mark CommonNavigator draws over its titles (e.g. a line under the selected one).
 * Implemented by views; they get the title views to measure and the pager's moves.
 */
public interface IPagerIndicator {

    /**
     * The title views, in order, after they are laid out.
     */
    void onTitleViewsProvide(List<View> titleViews);

    void onPageScrolled(int position, float positionOffset, int positionOffsetPixels);

    void onPageSelected(int position);

    void onPageScrollStateChanged(int state);
}
