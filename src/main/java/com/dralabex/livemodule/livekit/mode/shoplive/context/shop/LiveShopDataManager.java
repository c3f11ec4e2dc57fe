/*
 * Stores the normal and agent product lists set by callers and returns one of them for a type code
 * string.
 */
package com.dralabex.livemodule.livekit.mode.shoplive.context.shop;

import com.dralabex.commonbean.product.ProductMessage;

import java.util.List;

public class LiveShopDataManager {


    private List<ProductMessage> normalProductList;

    private List<ProductMessage> agentProductList;

    public List<ProductMessage> getNormalProductList() {
        return normalProductList;
    }

    public void setNormalProductList(List<ProductMessage> normalProductList) {
        this.normalProductList = normalProductList;
    }

    public List<ProductMessage> getAgentProductList() {
        return agentProductList;
    }

    public void setAgentProductList(List<ProductMessage> agentProductList) {
        this.agentProductList = agentProductList;
    }

    public List<ProductMessage> getProductListByType(String type) {


        // "3" selects the agent list; "1" and every other value fall back to the normal list, e.g.
        // "2" gives normalProductList. The type must not be null.
        if (type.equals("1")) {
            return normalProductList;
        } else if (type.equals("3")) {
            return agentProductList;
        } else {
            return normalProductList;
        }
    }
}
