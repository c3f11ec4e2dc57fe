package com.dralabex.uikit.magicindicator.buildins.commonnavigator.abs;

/**
 * A tab title of CommonNavigator. Implemented by views; the navigator tells each title when it
 * becomes selected or not and how far a page swipe has moved toward or away from it.
 */
public interface IPagerTitleView {

    void onSelected(int index, int totalCount);

    void onDeselected(int index, int totalCount);

    /**
     * @param leavePercent 0 to 1, how far the pager has moved away from this title
     */
    void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight);

    /**
     * @param enterPercent 0 to 1, how far the pager has moved onto this title
     */
    void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight);
}
