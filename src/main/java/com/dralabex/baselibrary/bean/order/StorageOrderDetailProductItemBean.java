/*
 * Serializable product row with a name, attribute text and custody quantity, all strings held as
 * given.
 */
package com.dralabex.baselibrary.bean.order;

import java.io.Serializable;

public class StorageOrderDetailProductItemBean implements Serializable {
    private String name;
    private String attribute_text;
    /**
     * Custody quantity is text, so parse it before counting or summing, and check for null or
     * empty first.
     */
    private String custody_qty;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getAttribute_text() {
        return attribute_text;
    }

    public void setAttribute_text(String attribute_text) {
        this.attribute_text = attribute_text;
    }

    public String getCustody_qty() {
        return custody_qty;
    }

    public void setCustody_qty(String custody_qty) {
        this.custody_qty = custody_qty;
    }
}
