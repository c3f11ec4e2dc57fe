/*
 * Wraps a TransferListBean data payload in a BaseBean subclass; getData returns the last value
 * passed to setData, or null.
 */
package com.dralabex.shihanbainian.modules.agent.bean;

import com.dralabex.shihanbainian.base.BaseBean;

/**
 * 代理转让详情基类实体
 */

public class BaseTransferListBean extends BaseBean{
    private TransferListBean data;

    public TransferListBean getData() {
        return data;
    }

    public void setData(TransferListBean data) {
        this.data = data;
    }
}
