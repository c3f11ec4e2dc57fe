/*
 * Callback contract that the home list's item providers use to pass user actions back to the
 * screen that owns the adapter: a degrade countdown ending, a banner tap with its item, an H5 jump
 * by URL, and shop or share actions on a product.
 */
package com.dralabex.makermodule.home.adapter;

import com.dralabex.commonbean.banner.BannerNewItemBean;
import com.dralabex.commonbean.product.ProductMessage;

public interface IMakerHomeAdapterListener {

    /**
     * 首页降级到计时结束
     */
    void onMakerHomeDegradeCountdownFinish();

    /**
     * 首页banner跳转点击
     *
     * @param bannerNewItemBean
     */
    void onMakerHomeBannerJump(BannerNewItemBean bannerNewItemBean);

    /**
     * 跳转 H5 页面
     *
     * @param jump_url
     */
    void onMakerHomeToH5(String jump_url);

    /**
     * 分佣小店点击
     *
     * @param productMessage
     */
    void onMakerHomeShopDetail(ProductMessage productMessage);

    void onMakerHomeShareClick(ProductMessage productMessage);


}
