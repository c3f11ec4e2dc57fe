/*
 * Wraps a TradeStatusData payload in a response type extending CommonBaseBean. getData returns
 * null until data is set.
 */
package com.dralabex.baselibrary.bean.order;

import com.dralabex.common.bean.base.CommonBaseBean;

public class TradeStatusBean extends CommonBaseBean {
    TradeStatusData data;

    public TradeStatusData getData() {
        return data;
    }

    public void setData(TradeStatusData data) {
        this.data = data;
    }
}
