/*
 * Holds only a status code and a msg, both strings, with no data field, so a caller learns just
 * the outcome.
 */
package com.dralabex.baselibrary.bean.firstpager;

import java.io.Serializable;

public class VoteVideoBean implements Serializable {
    private String code;
    private String msg;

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
}
