/*
 * Holds one exchange answer as three fields with plain getters and setters that check nothing. All
 * three start null, so code reading getData or comparing getCode should first allow for a missing
 * value.
 */
package com.dralabex.shihanbainian.businessmodule.minemodule.point.model;

/**
 * Answer envelope: code ("0" is success), msg, and the PointExchangeData payload.
 */
public class PointExchangeBean {

    private String code;
    private String msg;
    private PointExchangeData data;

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

    public PointExchangeData getData() {
        return data;
    }

    public void setData(PointExchangeData data) {
        this.data = data;
    }
}
