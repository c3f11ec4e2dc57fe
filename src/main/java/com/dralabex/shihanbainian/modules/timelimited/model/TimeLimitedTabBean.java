package com.dralabex.shihanbainian.modules.timelimited.model;

/**
 * Reply of the limited-time session list: code ("0" is success), msg and the banner and tabs in data.
 */
public class TimeLimitedTabBean {

    private String code;
    private String msg;
    private TimeLimitedTab data;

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

    public TimeLimitedTab getData() {
        return data;
    }

    public void setData(TimeLimitedTab data) {
        this.data = data;
    }

}
