/*
 * Wraps a BrandBean data payload in a BaseBean subclass; getData returns whatever setData last
 * stored, or null.
 */
package com.dralabex.shihanbainian.modules.agent.bean;

import com.dralabex.shihanbainian.base.BaseBean;

/**
 * 代理申请品牌基类实体
 */

public class BaseBrandBean extends BaseBean {
    private BrandBean data;

    public BrandBean getData() {
        return data;
    }

    public void setData(BrandBean data) {
        this.data = data;
    }
}
