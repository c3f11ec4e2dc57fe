/*
 * Wraps AgentValidPaymentBean data in a BaseBean subclass; setData keeps the given object by
 * reference, not a copy.
 */
package com.dralabex.shihanbainian.modules.agent.bean;

import com.dralabex.shihanbainian.base.BaseBean;

/**
 * 代理申请有效支付方式基类实体
 */

public class BaseAgentValidPaymentBean extends BaseBean {
    private AgentValidPaymentBean data;

    public AgentValidPaymentBean getData() {
        return data;
    }

    public void setData(AgentValidPaymentBean data) {
        this.data = data;
    }
}
