package com.dralabex.baselibrary.widget.address;

/**
 * Description : 地址选择器列表项点击
 */
public interface OnItemClickListener {
    /**
     * @param addressSelector 选择器
     * @param city            点中的地区
     * @param tabPosition     点击时所在的级别（0 省，1 市，2 区）
     */
    void itemClick(AddressSelector addressSelector, CityInterface city, int tabPosition);
}
