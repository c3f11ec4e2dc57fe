/*
 * Supplies the display name used both for each list row and for the tab of a picked level.
 */
package com.dralabex.baselibrary.widget.address;

/**
 * Description : 地址选择器里一项地区的显示名
 */
public interface CityInterface {
    String getCityName();
}
