/*
 * Adds a HomePageActivityPopupData field to CommonBaseBean. The field is package-private, so code
 * outside the package uses the accessors.
 */
package com.dralabex.baselibrary.bean.firstpager;

import com.dralabex.common.bean.base.CommonBaseBean;

/**
 * 首页活动弹窗数据
 */
public class HomePageActivityPopupBean extends CommonBaseBean {

    HomePageActivityPopupData data;

    public HomePageActivityPopupData getData() {
        return data;
    }

    public void setData(HomePageActivityPopupData data) {
        this.data = data;
    }

}
