/*
 * Wraps a PurchaseProductsBean payload in a BaseBean subclass, with no copying or validation; it
 * is null until setData is called.
 */
package com.dralabex.shihanbainian.modules.agent.bean;

import com.dralabex.shihanbainian.base.BaseBean;

/**
 * 代理进货基类实体
 */

public class BasePurchaseProductsBean extends BaseBean{
    private PurchaseProductsBean data;

    public PurchaseProductsBean getData() {
        return data;
    }

    public void setData(PurchaseProductsBean data) {
        this.data = data;
    }
}
