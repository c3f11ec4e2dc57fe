/*
 * Wraps one product answer: code, msg and data are stored and returned as given by plain
 * accessors. data stays null unless setData is called, so callers should check it before reading
 * product fields.
 */
package com.dralabex.shihanbainian.businessmodule.minemodule.point.model;

/**
 * Answer envelope: code ("0" is success), msg, and the PointProductData payload.
 */
public class PointProductBean {

    private String code;
    private String msg;
    private PointProductData data;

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

    public PointProductData getData() {
        return data;
    }

    public void setData(PointProductData data) {
        this.data = data;
    }
}
