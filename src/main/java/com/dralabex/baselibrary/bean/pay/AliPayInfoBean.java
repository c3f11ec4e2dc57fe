/*
 * Response envelope of code, msg and a DataBean whose single requestUrl value is read with
 * getData().getRequestUrl(). getData returns null when no data was set, so that chain needs a
 * check first.
 */
package com.dralabex.baselibrary.bean.pay;

import java.io.Serializable;

public class AliPayInfoBean implements Serializable {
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

    public static class DataBean implements Serializable {
        /**
         * Written in camelCase here, unlike the snake_case request_url that PayParam holds.
         */
        private String requestUrl;

        public String getRequestUrl() {
            return requestUrl;
        }

        public void setRequestUrl(String requestUrl) {
            this.requestUrl = requestUrl;
        }
    }
}
