/*
 * Holds a member's order figures: the order count and three money amounts (all, today, dealer),
 * each kept as a String.
 */
package com.dralabex.shihanbainian.modules.team.bean;

public class OrderInfoChildBean {
    private String order_num;
    /**
     * Amounts are kept as text, so sums or comparisons need parsing by the caller, and null means
     * the value was never set.
     */
    private String all_money;
    private String today_money;
    private String dealer_money;

    public String getOrder_num() {
        return order_num;
    }

    public void setOrder_num(String order_num) {
        this.order_num = order_num;
    }

    public String getAll_money() {
        return all_money;
    }

    public void setAll_money(String all_money) {
        this.all_money = all_money;
    }

    public String getToday_money() {
        return today_money;
    }

    public void setToday_money(String today_money) {
        this.today_money = today_money;
    }

    public String getDealer_money() {
        return dealer_money;
    }

    public void setDealer_money(String dealer_money) {
        this.dealer_money = dealer_money;
    }
}
