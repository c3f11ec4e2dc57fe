/*
 * Carries one draw answer as three fields, read and written through plain getters and setters that
 * check nothing. Each field starts null, so a caller reading getData must handle a missing
 * payload.
 */
package com.dralabex.shihanbainian.businessmodule.minemodule.point.model;

/**
 * Answer envelope: code ("0" is success), msg, and the PointDrawData payload.
 */
public class PointDrawBean {

    private String code;
    private String msg;
    private PointDrawData data;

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

    public PointDrawData getData() {
        return data;
    }

    public void setData(PointDrawData data) {
        this.data = data;
    }
}
