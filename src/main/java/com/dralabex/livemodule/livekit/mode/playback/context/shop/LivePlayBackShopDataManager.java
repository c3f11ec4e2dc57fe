/*
 * Keeps the playback room's normal and agent product lists by reference. Both are null until their
 * setter is called, and getProductListByType picks one by a string type code.
 */
package com.dralabex.livemodule.livekit.mode.playback.context.shop;

import com.dralabex.commonbean.product.ProductMessage;

import java.util.List;

/**
 * 直播，买家商铺商品数据管理器
 */
public class LivePlayBackShopDataManager {


    private List<ProductMessage> normalProductList;//看客 主播单品列表
    private List<ProductMessage> agentProductList;//代理商品列表

    public List<ProductMessage> getNormalProductList() {
        return normalProductList;
    }

    public void setNormalProductList(List<ProductMessage> itemList) {
        normalProductList = itemList;
    }

    public List<ProductMessage> getAgentProductList() {
        return agentProductList;
    }

    public void setAgentProductList(List<ProductMessage> itemList) {
        agentProductList = itemList;
    }

    /***
     * 获取指定级别的商品列表
     *
     * @param type "1" 普通商品，"3" 代理商品
     */
    public List<ProductMessage> getProductListByType(String type) {
        // Any code other than "3", unknown codes included, returns the normal list. A null type
        // throws NullPointerException from equals.
        if (type.equals("1")) {
            return normalProductList;
        } else if (type.equals("3")) {
            return agentProductList;
        } else {
            return normalProductList;
        }
    }


}
