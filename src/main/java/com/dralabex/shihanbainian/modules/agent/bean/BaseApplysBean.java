/*
 * Wraps an ApplysBean page as data on top of BaseBean; data stays null until setData is called.
 */
package com.dralabex.shihanbainian.modules.agent.bean;

import com.dralabex.shihanbainian.base.BaseBean;

/**
 * 我的代理申请基类实体
 */

public class BaseApplysBean extends BaseBean {
    private ApplysBean data;

    public ApplysBean getData() {
        return data;
    }

    public void setData(ApplysBean data) {
        this.data = data;
    }
}
