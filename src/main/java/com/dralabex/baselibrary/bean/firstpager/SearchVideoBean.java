/*
 * Holds a code, a msg and a data object. Unlike the String codes of the sibling response beans,
 * code here is an int, so a missing value reads as 0 rather than null. Its data class declares no
 * fields.
 */
package com.dralabex.baselibrary.bean.firstpager;

import java.io.Serializable;

public class SearchVideoBean implements Serializable {
    private int code;
    private String msg;
    private DataBean data;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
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
    }
}
