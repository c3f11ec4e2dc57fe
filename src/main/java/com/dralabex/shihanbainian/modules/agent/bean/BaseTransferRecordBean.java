/*
 * Wraps a TransferRecordBean as data on top of BaseBean; the reference is stored as given and
 * starts as null.
 */
package com.dralabex.shihanbainian.modules.agent.bean;

import com.dralabex.shihanbainian.base.BaseBean;

/**
 * 转让记录基类实体
 */

public class BaseTransferRecordBean extends BaseBean {
    private TransferRecordBean data;

    public TransferRecordBean getData() {
        return data;
    }

    public void setData(TransferRecordBean data) {
        this.data = data;
    }
}
