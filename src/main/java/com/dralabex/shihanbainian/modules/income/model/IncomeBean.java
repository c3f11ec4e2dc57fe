/*
 * Holds one income answer as plain fields with getters and setters. It does no checking, so a
 * reader must test the code before trusting data, which stays null until set.
 */
package com.dralabex.shihanbainian.modules.income.model;

/**
 * Answer envelope: code ("0" is success), msg, and the IncomeData payload.
 */
public class IncomeBean {

    private String code;
    private String msg;
    private IncomeData data;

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

    public IncomeData getData() {
        return data;
    }

    public void setData(IncomeData data) {
        this.data = data;
    }
}
