package com.dralabex.shihanbainian.modules.timelimited.model;

/**
 * Reply of one page of a session's products: code ("0" is success), msg and the page in data.
 */
public class TimeProductsBean {

    private String code;
    private String msg;
    private TimeProductsBeanData data;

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

    public TimeProductsBeanData getData() {
        return data;
    }

    public void setData(TimeProductsBeanData data) {
        this.data = data;
    }

}
