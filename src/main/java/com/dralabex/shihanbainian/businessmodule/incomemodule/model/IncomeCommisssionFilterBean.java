package com.dralabex.shihanbainian.businessmodule.incomemodule.model;

/**
 * One filter option: the shown name, the value sent to the server (val) and the filter group it
 * belongs to (type).
 */
public class IncomeCommisssionFilterBean {
    private String name;
    private String val;
    private String type;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getVal() {
        return val;
    }

    public void setVal(String val) {
        this.val = val;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }
}
