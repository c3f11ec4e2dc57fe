/*
 * Pairs a quantity label with a price label, both held as Strings and returned without any parsing
 * or checks.
 */
package com.dralabex.baselibrary.bean.purchase;

public class StepPricesItemBean{
    
    private String num_text;
    private String price_text;

    public String getNum_text() {
        return num_text;
    }

    public void setNum_text(String num_text) {
        this.num_text = num_text;
    }

    public String getPrice_text() {
        return price_text;
    }

    public void setPrice_text(String price_text) {
        this.price_text = price_text;
    }
}
