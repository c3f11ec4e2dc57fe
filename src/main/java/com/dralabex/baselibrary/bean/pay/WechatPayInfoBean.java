/*
 * Response envelope of code, msg and a DataBean holding appid, partnerid, prepayid, noncestr,
 * timestamp, a package value and sign. That is the same set PayParam carries under snake_case
 * names. Callers read the values through getData() and pass them on together; getData is null when
 * no data was set.
 */
package com.dralabex.baselibrary.bean.pay;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class WechatPayInfoBean implements Serializable {
    private String code;
    private String msg;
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
     * All fields are strings with no checks, so an absent key leaves its getter returning null
     * rather than failing.
     */
    public static class DataBean implements Serializable {
        private String appid;
        private String partnerid;
        private String prepayid;
        private String noncestr;
        /**
         * Kept as text, so the value keeps its exact digits, including any leading zeros, with no
         * conversion.
         */
        private String timestamp;
        /**
         * 微信支付的 package 参数（package 是 Java 关键字）
         */
        @SerializedName(value = "wx_package", alternate = {"package"})
        private String wx_package;
        private String sign;

        public String getAppid() {
            return appid;
        }

        public void setAppid(String appid) {
            this.appid = appid;
        }

        public String getPartnerid() {
            return partnerid;
        }

        public void setPartnerid(String partnerid) {
            this.partnerid = partnerid;
        }

        public String getPrepayid() {
            return prepayid;
        }

        public void setPrepayid(String prepayid) {
            this.prepayid = prepayid;
        }

        public String getNoncestr() {
            return noncestr;
        }

        public void setNoncestr(String noncestr) {
            this.noncestr = noncestr;
        }

        public String getTimestamp() {
            return timestamp;
        }

        public void setTimestamp(String timestamp) {
            this.timestamp = timestamp;
        }

        public String getWx_package() {
            // Holds what Gson read from either the wx_package key or the package key, since the
            // annotation lists package as an alternate. Serializing writes it under wx_package.
            return wx_package;
        }

        public void setWx_package(String wx_package) {
            this.wx_package = wx_package;
        }

        public String getSign() {
            return sign;
        }

        public void setSign(String sign) {
            this.sign = sign;
        }
    }
}
