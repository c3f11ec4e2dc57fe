/*
 * Serializable tip made of text, an icon, and a button described by its label, a target and a
 * target value, all strings passed through unchanged.
 */
package com.dralabex.baselibrary.bean.order;

import java.io.Serializable;

public class OrderTipBean implements Serializable {
    private String text;
    private String icon;
    private String btn_text;
    /**
     * Target and target value are free text; this class does not check that they form a valid
     * pair, so whatever reads them must handle unknown or missing values.
     */
    private String btn_target;
    private String btn_target_val;

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public String getBtn_text() {
        return btn_text;
    }

    public void setBtn_text(String btn_text) {
        this.btn_text = btn_text;
    }

    public String getBtn_target() {
        return btn_target;
    }

    public void setBtn_target(String btn_target) {
        this.btn_target = btn_target;
    }

    public String getBtn_target_val() {
        return btn_target_val;
    }

    public void setBtn_target_val(String btn_target_val) {
        this.btn_target_val = btn_target_val;
    }
}
