package com.dralabex.shihanbainian.modules.agent.bean;

import com.dralabex.shihanbainian.base.BaseBean;

/**
 * Reply of the purchase trade detail request; the detail is null until set, so check it before use.
 */
public class BaseOrderDetailBean extends BaseBean {
    private OrderDetailBean data;

    public OrderDetailBean getData() {
        return data;
    }

    public void setData(OrderDetailBean data) {
        this.data = data;
    }
}
