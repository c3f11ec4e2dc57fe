/*
 * Wraps a TradeListBean as data alongside BaseBean's members; the field is null until setData
 * assigns it.
 */
package com.dralabex.shihanbainian.modules.agent.bean;

import com.dralabex.shihanbainian.base.BaseBean;

/**
 * 交易记录基类实体
 */

public class BaseTradeListBean extends BaseBean {
    private TradeListBean data;

    public TradeListBean getData() {
        return data;
    }

    public void setData(TradeListBean data) {
        this.data = data;
    }
}
