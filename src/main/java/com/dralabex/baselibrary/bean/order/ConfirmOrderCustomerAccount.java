/*
 * Serializable account snapshot with integral, balance and bupiao amounts, all strings stored
 * without parsing, so each must be converted before arithmetic and may be null if unset.
 */
package com.dralabex.baselibrary.bean.order;

import java.io.Serializable;

public class ConfirmOrderCustomerAccount implements Serializable {
    private String integral;
    private String balance;
    private String bupiao;

    public String getIntegral() {
        return integral;
    }

    public void setIntegral(String integral) {
        this.integral = integral;
    }

    public String getBalance() {
        return balance;
    }

    public void setBalance(String balance) {
        this.balance = balance;
    }

    public String getBupiao() {
        return bupiao;
    }

    public void setBupiao(String bupiao) {
        this.bupiao = bupiao;
    }
}
