package com.dralabex.uikit.magicindicator.buildins.commonnavigator.abs;

/**
 * A title that reports the bounds of its content (e.g. the text), in the navigator's title row
 * coordinates for left/right and in its own for top/bottom, so an indicator can fit the content.
 */
public interface IMeasurablePagerTitleView extends IPagerTitleView {

    int getContentLeft();

    int getContentTop();

    int getContentRight();

    int getContentBottom();
}
