/*
 * Wraps an AgentOrderTrackBean as data on a BaseBean subclass; the payload is held by reference
 * and is null until set.
 */
package com.dralabex.shihanbainian.modules.agent.bean;

import com.dralabex.shihanbainian.base.BaseBean;

public class BaseAgentOrderTrackBean extends BaseBean {
    private AgentOrderTrackBean data;

    public AgentOrderTrackBean getData() {
        return data;
    }

    public void setData(AgentOrderTrackBean data) {
        this.data = data;
    }
}
