/*
 * Serializable name and value row with an optional bupiao flag.
 */
package com.dralabex.baselibrary.bean.order;

import java.io.Serializable;

public class IncomeDetailDescBean implements Serializable {
    private String name;
    private String val;
    /**
     * Boxed Boolean, so it can be null; unboxing it with if (getIsBupiao()) throws
     * NullPointerException when unset, so use Boolean.TRUE.equals instead.
     */
    private Boolean isBupiao;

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

    public Boolean getIsBupiao() {
        return isBupiao;
    }

    public void setIsBupiao(Boolean isBupiao) {
        this.isBupiao = isBupiao;
    }
}
