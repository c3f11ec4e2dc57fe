/*
 * Carries the income summary that IncomeContractPresenter passes to showData. Every amount and
 * rate is kept as a String, and nothing here checks that the total, settled, waiting, product and
 * gift values agree with each other.
 */
package com.dralabex.shihanbainian.modules.income.model;

public class IncomeData {
    /**
     * Each of these fields is null if never set. Callers that parse them as numbers have to handle
     * both null and non-numeric text.
     */
    private String sh_total_profits;
    private String sh_settled_profits;
    private String sh_wait_settle_profits;
    private String sh_product_profits;
    private String sh_gift_profits;
    /**
     * Both rates are text as well, and no percent sign or scale is applied here.
     */
    private String sh_product_profits_rate;
    private String sh_gift_profits_rate;

    public String getSh_total_profits() {
        return sh_total_profits;
    }

    public void setSh_total_profits(String sh_total_profits) {
        this.sh_total_profits = sh_total_profits;
    }

    public String getSh_settled_profits() {
        return sh_settled_profits;
    }

    public void setSh_settled_profits(String sh_settled_profits) {
        this.sh_settled_profits = sh_settled_profits;
    }

    public String getSh_wait_settle_profits() {
        return sh_wait_settle_profits;
    }

    public void setSh_wait_settle_profits(String sh_wait_settle_profits) {
        this.sh_wait_settle_profits = sh_wait_settle_profits;
    }

    public String getSh_product_profits() {
        return sh_product_profits;
    }

    public void setSh_product_profits(String sh_product_profits) {
        this.sh_product_profits = sh_product_profits;
    }

    public String getSh_gift_profits() {
        return sh_gift_profits;
    }

    public void setSh_gift_profits(String sh_gift_profits) {
        this.sh_gift_profits = sh_gift_profits;
    }

    public String getSh_product_profits_rate() {
        return sh_product_profits_rate;
    }

    public void setSh_product_profits_rate(String sh_product_profits_rate) {
        this.sh_product_profits_rate = sh_product_profits_rate;
    }

    public String getSh_gift_profits_rate() {
        return sh_gift_profits_rate;
    }

    public void setSh_gift_profits_rate(String sh_gift_profits_rate) {
        this.sh_gift_profits_rate = sh_gift_profits_rate;
    }
}
