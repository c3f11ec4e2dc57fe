/*
 * Plain mutable holder for a status code and message plus two nested groups. DataBean carries a
 * trade number, subject, body, total fee, payment status and request URL, and ArgsBean carries a
 * cart count and a VIP flag. There is no logic: each getter returns what its setter stored, or
 * null if it was never set. Every value, amounts and flags included, is kept as a String, so
 * readers must parse or compare it themselves.
 */
package com.dralabex.shihanbainian.modules.order.beans;

public class AliPayInfoBean {

    /**
     * code and msg describe the outcome of the whole request; data and args may be null when they
     * were never set.
     */
    private String code;
    private String msg;
    private DataBean data;
    private ArgsBean args;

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

    public ArgsBean getArgs() {
        return args;
    }

    public void setArgs(ArgsBean args) {
        this.args = args;
    }

    /**
     * The payment details, each field a String with no default.
     */
    public static class DataBean {

        private String sh_payment_status;
        private String sh_trade_no;
        private String sh_subject;
        private String sh_body;
        /**
         * The total fee is text, so arithmetic needs parsing first, and a null or malformed value
         * fails there rather than here.
         */
        private String sh_total_fee;
        /**
         * Request URL stored as given, without any check that it is well formed.
         */
        private String sh_requestUrl;

        public String getSh_payment_status() {
            return sh_payment_status;
        }

        public void setSh_payment_status(String sh_payment_status) {
            this.sh_payment_status = sh_payment_status;
        }

        public String getSh_trade_no() {
            return sh_trade_no;
        }

        public void setSh_trade_no(String sh_trade_no) {
            this.sh_trade_no = sh_trade_no;
        }

        public String getSh_subject() {
            return sh_subject;
        }

        public void setSh_subject(String sh_subject) {
            this.sh_subject = sh_subject;
        }

        public String getSh_body() {
            return sh_body;
        }

        public void setSh_body(String sh_body) {
            this.sh_body = sh_body;
        }

        public String getSh_total_fee() {
            return sh_total_fee;
        }

        public void setSh_total_fee(String sh_total_fee) {
            this.sh_total_fee = sh_total_fee;
        }

        public String getSh_requestUrl() {
            return sh_requestUrl;
        }

        public void setSh_requestUrl(String sh_requestUrl) {
            this.sh_requestUrl = sh_requestUrl;
        }
    }

    /**
     * Extra values returned alongside the payment data.
     */
    public static class ArgsBean {

        private String cart_num;
        /**
         * A flag held as text, so it must be compared by string value, not as a boolean.
         */
        private String is_vip;

        public String getCart_num() {
            return cart_num;
        }

        public void setCart_num(String cart_num) {
            this.cart_num = cart_num;
        }

        public String getIs_vip() {
            return is_vip;
        }

        public void setIs_vip(String is_vip) {
            this.is_vip = is_vip;
        }
    }
}
