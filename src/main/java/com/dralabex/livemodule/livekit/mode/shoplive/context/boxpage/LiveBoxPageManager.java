/*
 * Classifies page types: isOpenBox returns true for the buy, detail and web page keys and false
 * for any other string, and a null pageType throws because equals is called on it.
 */
package com.dralabex.livemodule.livekit.mode.shoplive.context.boxpage;

/**
 * boxPage的管理器
 */
public class LiveBoxPageManager {

    public static final String SHOP_BUY_PAGE = "shop_buy_page";//购买
    public static final String SHOP_DETAIL_PAGE = "shop_detail_page";//商品详情
    public static final String WEB_PAGE = "web_page";//webview

    public static boolean isOpenBox(String pageType){
        if(pageType.equals(SHOP_BUY_PAGE) || pageType.equals(SHOP_DETAIL_PAGE)
                || pageType.equals(WEB_PAGE)){
            return true;
        }else{
            return false;
        }
    }

}
