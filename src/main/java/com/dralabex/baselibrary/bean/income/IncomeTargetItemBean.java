/*
 * Serializable pair of a type string and a value string, both held as given with no validation;
 * either reads null until set.
 */
package com.dralabex.baselibrary.bean.income;

import java.io.Serializable;

public class IncomeTargetItemBean implements Serializable {
    private String type;
    private String val;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getVal() {
        return val;
    }

    public void setVal(String val) {
        this.val = val;
    }
}
