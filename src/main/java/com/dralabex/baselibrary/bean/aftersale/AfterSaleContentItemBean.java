/*
 * Serializable item of a label, a text and a copyable flag; the flag is a primitive boolean, so it
 * reads false until set, while the strings start null.
 */
package com.dralabex.baselibrary.bean.aftersale;

import java.io.Serializable;

public class AfterSaleContentItemBean implements Serializable {
    private String label;
    private String text;
    private boolean copyable;

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public boolean isCopyable() {
        return copyable;
    }

    public void setCopyable(boolean copyable) {
        this.copyable = copyable;
    }
}
