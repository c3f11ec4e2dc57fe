package com.dralabex.managerlibrary.servertimer;

/**
 * Answer of /v1/ts/get: code "0" on success, data.ts the server time in whole seconds.
 */
public class ServerTimeBean {
    private String code;
    private DataBean data;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        private String ts;

        public String getTs() {
            return ts;
        }

        public void setTs(String ts) {
            this.ts = ts;
        }
    }
}
