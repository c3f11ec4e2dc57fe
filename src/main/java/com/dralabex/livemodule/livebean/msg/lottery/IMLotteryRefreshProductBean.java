package com.dralabex.livemodule.livebean.msg.lottery;

import java.util.Map;

/**
 * Payload of the stock refresh message: product id to its fields (e.g. "stock").
 */
public class IMLotteryRefreshProductBean {
    private Map<String, Map<String, String>> products;

    public Map<String, Map<String, String>> getProducts() {
        return products;
    }
}
