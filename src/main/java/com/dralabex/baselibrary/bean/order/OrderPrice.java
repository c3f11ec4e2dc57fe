/*
 * Holds three price-related Strings as a Serializable value with plain accessors. Amounts are text
 * and must be parsed before any arithmetic.
 */
package com.dralabex.baselibrary.bean.order;

import java.io.Serializable;

public class OrderPrice implements Serializable{

    /**
     * pay_price and pay_integral are package-private while marketing_expenses is private. Only the
     * first two can be reached directly by other classes in this package.
     */
    String pay_price;
    String pay_integral;
    private String marketing_expenses;

    public String getMarketing_expenses() {
        return marketing_expenses;
    }

    public void setMarketing_expenses(String marketing_expenses) {
        this.marketing_expenses = marketing_expenses;
    }

    public String getPay_price() {
        return pay_price;
    }

    public void setPay_price(String pay_price) {
        this.pay_price = pay_price;
    }

    public String getPay_integral() {
        return pay_integral;
    }

    public void setPay_integral(String pay_integral) {
        this.pay_integral = pay_integral;
    }
}
