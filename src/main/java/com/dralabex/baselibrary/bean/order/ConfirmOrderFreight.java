/*
 * Serializable freight entry with a price and a tip, both held as given as text; the price needs
 * parsing before any arithmetic.
 */
package com.dralabex.baselibrary.bean.order;

import java.io.Serializable;

public class ConfirmOrderFreight implements Serializable {
    private String price;
    private String tip;

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getTip() {
        return tip;
    }

    public void setTip(String tip) {
        this.tip = tip;
    }
}
