/*
 * Wraps the notes answer in three fields with unchecked getters and setters. code, msg and data
 * stay null until set, so readers of getData must allow for a missing payload.
 */
package com.dralabex.shihanbainian.businessmodule.minemodule.point.model;

/**
 * Answer envelope: code ("0" is success), msg, and the PointNotesData payload.
 */
public class PointNotesBean {

    private String code;
    private String msg;
    private PointNotesData data;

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

    public PointNotesData getData() {
        return data;
    }

    public void setData(PointNotesData data) {
        this.data = data;
    }
}
