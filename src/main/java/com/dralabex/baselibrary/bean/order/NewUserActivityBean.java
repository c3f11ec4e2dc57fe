/*
 * Carries label_name and limit_num as Serializable Strings. limit_num is text, so a caller that
 * needs a number must parse it and handle null or non-numeric input.
 */
package com.dralabex.baselibrary.bean.order;

import java.io.Serializable;

public class NewUserActivityBean implements Serializable {
    String label_name;
    String limit_num;

    public String getLabel_name() {
        return label_name;
    }

    public void setLabel_name(String label_name) {
        this.label_name = label_name;
    }

    public String getLimit_num() {
        return limit_num;
    }

    public void setLimit_num(String limit_num) {
        this.limit_num = limit_num;
    }
}
