/*
 * Serializable pair of two strings, title and value, each null until set; the getters and setters
 * add no checks or conversion.
 */
package com.dralabex.baselibrary.bean;

import java.io.Serializable;

public class ValueTitleBean implements Serializable {
    private String title;
    private String value;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
