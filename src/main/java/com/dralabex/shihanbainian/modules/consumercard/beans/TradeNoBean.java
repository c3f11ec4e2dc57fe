/*
 * Holds the reply's data, a DataBean with one field, sh_trade_no; data and the number stay null
 * when the reply lacks them, so callers check both before use.
 */
package com.dralabex.shihanbainian.modules.consumercard.beans;

import com.dralabex.shihanbainian.base.BaseBean;

/**
 * Reply to buying a consumer card: the trade number to pay.
 */
public class TradeNoBean extends BaseBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        private String sh_trade_no;

        public String getSh_trade_no() {
            return sh_trade_no;
        }

        public void setSh_trade_no(String sh_trade_no) {
            this.sh_trade_no = sh_trade_no;
        }
    }
}
