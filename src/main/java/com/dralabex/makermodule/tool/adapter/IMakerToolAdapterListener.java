/*
 * Callbacks through which the tool list's item providers report taps back to the host. The
 * providers shown here call the main-ad, change-fans-list and operating methods.
 */
package com.dralabex.makermodule.tool.adapter;

import com.dralabex.commonbean.banner.BannerNewItemBean;
import com.dralabex.makermodule.tool.bean.data.MakerToolBean;

public interface IMakerToolAdapterListener {

    void onClickMainAds(BannerNewItemBean bean);

    void onClickSubAds(BannerNewItemBean bean);

    void onClickPresentation(BannerNewItemBean bean);

    void onClickChangeFansList();

    void onClickOperating(MakerToolBean.MakerOpFansList fansList);
}
