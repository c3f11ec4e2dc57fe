/*
 * Holder for five filter option lists, one per dimension: time, profit type, money type, product
 * type and profit status. All five share the element type IncomeCommisssionFilterBean. Each list
 * is stored and returned by reference through its get/set pair.
 */
package com.dralabex.shihanbainian.businessmodule.incomemodule.model;

import java.util.List;

public class IncomeCommissionSelectorBean {
    /**
     * Fields are package-private with snake_case names. A list that is never set stays null rather
     * than empty.
     */
    List<IncomeCommisssionFilterBean> time_type;
    List<IncomeCommisssionFilterBean> profit_type;
    List<IncomeCommisssionFilterBean> money_type;
    List<IncomeCommisssionFilterBean> product_type;
    List<IncomeCommisssionFilterBean> profit_status;
    /**
     * Getters hand back the stored list itself, so changes a caller makes to it show up here too.
     */
    public List<IncomeCommisssionFilterBean> getTime_type() {
        return time_type;
    }

    public void setTime_type(List<IncomeCommisssionFilterBean> time_type) {
        this.time_type = time_type;
    }

    public List<IncomeCommisssionFilterBean> getProfit_type() {
        return profit_type;
    }

    public void setProfit_type(List<IncomeCommisssionFilterBean> profit_type) {
        this.profit_type = profit_type;
    }

    public List<IncomeCommisssionFilterBean> getMoney_type() {
        return money_type;
    }

    public void setMoney_type(List<IncomeCommisssionFilterBean> money_type) {
        this.money_type = money_type;
    }

    public List<IncomeCommisssionFilterBean> getProduct_type() {
        return product_type;
    }

    public void setProduct_type(List<IncomeCommisssionFilterBean> product_type) {
        this.product_type = product_type;
    }

    public List<IncomeCommisssionFilterBean> getProfit_status() {
        return profit_status;
    }

    public void setProfit_status(List<IncomeCommisssionFilterBean> profit_status) {
        this.profit_status = profit_status;
    }


}
