/*
 * Carries two String values, respecter_exp and respecter_exp_desc, as a Serializable holder with a
 * plain getter and setter for each.
 */
package com.dralabex.baselibrary.bean.order;

import java.io.Serializable;

/**
 * Both fields start null and stay null until a setter runs. Neither getter substitutes a default,
 * so callers must handle null themselves.
 */
public class ConfirmRespecterBean implements Serializable {
    private String respecter_exp_desc;
    private String respecter_exp;

    public String getRespecter_exp_desc() {
        return respecter_exp_desc;
    }

    public void setRespecter_exp_desc(String respecter_exp_desc) {
        this.respecter_exp_desc = respecter_exp_desc;
    }

    public String getRespecter_exp() {
        return respecter_exp;
    }

    public void setRespecter_exp(String respecter_exp) {
        this.respecter_exp = respecter_exp;
    }

}
