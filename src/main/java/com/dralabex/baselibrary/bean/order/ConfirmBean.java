/*
 * Serializable reply envelope with a code and message as text plus one DataBean; accessors store
 * and return values unchanged.
 */
package com.dralabex.baselibrary.bean.order;

import java.io.Serializable;

public class ConfirmBean implements Serializable {
    private String code;
    private String msg;
    /**
     * Null when absent, so check getData() for null before reading its trade number or status.
     */
    private DataBean data;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * The purchase order just placed: its trade number and whether it is already paid ("paid")
     * or still to be paid ("unpaid").
     */
    public static class DataBean implements Serializable {
        private String sh_trade_no;
        /**
         * Status is free text, so any check against the two documented values must compare strings
         * exactly, case included.
         */
        private String sh_payment_status;

        public String getSh_trade_no() {
            return sh_trade_no;
        }

        public void setSh_trade_no(String sh_trade_no) {
            this.sh_trade_no = sh_trade_no;
        }

        public String getSh_payment_status() {
            return sh_payment_status;
        }

        public void setSh_payment_status(String sh_payment_status) {
            this.sh_payment_status = sh_payment_status;
        }
    }
}
