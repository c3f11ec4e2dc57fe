/*
 * Same envelope shape as IncomeBean, but typed to the commission payload. Every field starts null
 * and stays so until set, so check the code and a null data before use.
 */
package com.dralabex.shihanbainian.modules.income.model;

/**
 * Answer envelope: code ("0" is success), msg, and the IncomeCommissionData payload.
 */
public class IncomeCommissionBean {

    private String code;
    private String msg;
    private IncomeCommissionData data;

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

    public IncomeCommissionData getData() {
        return data;
    }

    public void setData(IncomeCommissionData data) {
        this.data = data;
    }
}
