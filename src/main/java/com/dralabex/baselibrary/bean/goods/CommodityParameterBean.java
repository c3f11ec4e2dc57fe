/*
 * Stores one label and its value as strings, with no typing, parsing or validation, so empty or
 * null values pass through unchanged.
 */
package com.dralabex.baselibrary.bean.goods;

import java.io.Serializable;

public class CommodityParameterBean implements Serializable {
    private String label;
    private String value;

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
