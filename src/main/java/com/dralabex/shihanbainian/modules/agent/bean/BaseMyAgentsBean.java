/*
 * Wraps a MyAgentsBean as data alongside BaseBean's members; it is null until setData assigns it.
 */
package com.dralabex.shihanbainian.modules.agent.bean;

import com.dralabex.shihanbainian.base.BaseBean;

/**
 * 我的代理基类实体
 */

public class BaseMyAgentsBean extends BaseBean {
    private MyAgentsBean data;

    public MyAgentsBean getData() {
        return data;
    }

    public void setData(MyAgentsBean data) {
        this.data = data;
    }
}
