/*
 * Mutable holder for a response carrying a status code, a message, a payload of payment-request
 * strings and a small set of extra arguments. Every field is a String or a nested bean. Each
 * getter returns whatever the matching setter last stored, so any field never set reads as null.
 * No validation or conversion is done anywhere in the class.
 */
package com.dralabex.shihanbainian.modules.order.beans;

public class WxPayInfoBean {

    private String code;
    private String msg;
    /**
     * Payload of payment parameters; stays null if the response carried none, so callers check it
     * before reading its fields.
     */
    private DataBean data;
    /**
     * Extra values sent alongside the payload, kept separate from it.
     */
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
     * Flat set of sh_-prefixed strings. Every value, including the timestamp, is kept as text
     * exactly as received, with no parsing.
     */
    public static class DataBean {

        private String sh_appid;
        private String sh_noncestr;
        private String sh_package;
        private String sh_partnerid;
        private String sh_prepayid;
        private String sh_sign;
        private String sh_timestamp;
        /**
         * Unlike the other DataBean fields, this one holds a status rather than a request
         * parameter.
         */
        private String sh_payment_status;

        public String getSh_appid() {
            return sh_appid;
        }

        public void setSh_appid(String sh_appid) {
            this.sh_appid = sh_appid;
        }

        public String getSh_partnerid() {
            return sh_partnerid;
        }

        public void setSh_partnerid(String sh_partnerid) {
            this.sh_partnerid = sh_partnerid;
        }

        public String getSh_prepayid() {
            return sh_prepayid;
        }

        public void setSh_prepayid(String sh_prepayid) {
            this.sh_prepayid = sh_prepayid;
        }

        public String getSh_package() {
            return sh_package;
        }

        public void setSh_package(String sh_package) {
            this.sh_package = sh_package;
        }

        public String getSh_noncestr() {
            return sh_noncestr;
        }

        public void setSh_noncestr(String sh_noncestr) {
            this.sh_noncestr = sh_noncestr;
        }

        public String getSh_timestamp() {
            return sh_timestamp;
        }

        public void setSh_timestamp(String sh_timestamp) {
            this.sh_timestamp = sh_timestamp;
        }

        public String getSh_sign() {
            return sh_sign;
        }

        public void setSh_sign(String sh_sign) {
            this.sh_sign = sh_sign;
        }

        public String getSh_payment_status() {
            return sh_payment_status;
        }

        public void setSh_payment_status(String sh_payment_status) {
            this.sh_payment_status = sh_payment_status;
        }
    }

    /**
     * Both values are strings, so is_vip is not a boolean here and callers must interpret the text
     * themselves.
     */
    public static class ArgsBean {

        private String cart_num;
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
