/*
 * Wraps an OnlineContactBean data field in a BaseBean subclass; getData returns the stored
 * reference, or null if unset.
 */
package com.dralabex.shihanbainian.modules.agent.bean;

import com.dralabex.shihanbainian.base.BaseBean;

/**
 * 在线客服基类实体
 */

public class BaseOnlineContactBean extends BaseBean{
    private OnlineContactBean data;

    public OnlineContactBean getData() {
        return data;
    }

    public void setData(OnlineContactBean data) {
        this.data = data;
    }
}
