/*
 * Page actions that the playback popups call back into: report, product detail, shopping cart and
 * leaving, all reached from LivePlayBackPopImp's dialog listeners.
 */
package com.dralabex.livemodule.livekit.mode.playback.interactor.protocol;

/**
 * 直播详情页的协议,主控对页面界面主要取值与交互
 */

public interface LivePlayBackPageProtocol {
    //离开时的处理(正常主动点击离开的处理动作)
    void interactPlayBackPageLeave();
    void interactPlayBackPageLeaveByDestroy();
    void interactPlayBackPageToReport();
    //跳转到商品详情
    void interactPlayBackPageToShopDetail(String productId, String ym,boolean isPlayBackModel);
    //跳转到购物车
    void interactPlayBackPageToShopCart();
}
