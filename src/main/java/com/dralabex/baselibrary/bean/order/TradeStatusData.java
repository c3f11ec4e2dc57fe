/*
 * Carries a single trade status as raw text. Nothing here maps the values to states.
 */
package com.dralabex.baselibrary.bean.order;

public class TradeStatusData {
    String trade_status;

    public String getTrade_status() {
        return trade_status;
    }

    public void setTrade_status(String trade_status) {
        this.trade_status = trade_status;
    }
}
