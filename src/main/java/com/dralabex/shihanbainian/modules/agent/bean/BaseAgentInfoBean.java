/*
 * Wraps an AgentInfoBean as the data payload of a BaseBean subclass; getData returns null until
 * setData stores one.
 */
package com.dralabex.shihanbainian.modules.agent.bean;

import com.dralabex.shihanbainian.base.BaseBean;

/**
 * 代理信息基类实体
 */

public class BaseAgentInfoBean extends BaseBean {
    private AgentInfoBean data;

    public AgentInfoBean getData() {
        return data;
    }

    public void setData(AgentInfoBean data) {
        this.data = data;
    }
}
