/*
 * Holds one page of commission income as built from the response by both commission presenters. It
 * carries the time tabs, a total amount, the sh_profits_doubt_url string, the profit rows and a
 * has-more flag.
 */
package com.dralabex.shihanbainian.modules.income.model;

import com.dralabex.shihanbainian.modules.vip.bean.VipFansListBean;

import java.util.List;

public class IncomeCommissionData {
    /**
     * Package-private, like sh_profits and sh_has_more. It holds the same ShTabBean type that
     * TimeTabAdapter and ITimeTabChanged.timeTabChanged take.
     */
    List<VipFansListBean.ShTabBean> sh_time_type;
    /**
     * Kept as a string, so any arithmetic on the total needs parsing by the caller.
     */
    private String sh_all_money_profit;
    private String sh_profits_doubt_url;
    List<Profit> sh_profits;
    /**
     * Stays false when the response never sets it, since false is the default for boolean fields.
     */
    boolean sh_has_more;

    public List<VipFansListBean.ShTabBean> getSh_time_type() {
        return sh_time_type;
    }

    public void setSh_time_type(List<VipFansListBean.ShTabBean> sh_time_type) {
        this.sh_time_type = sh_time_type;
    }

    public String getSh_all_money_profit() {
        return sh_all_money_profit;
    }

    public void setSh_all_money_profit(String sh_all_money_profit) {
        this.sh_all_money_profit = sh_all_money_profit;
    }

    public String getSh_profits_doubt_url() {
        return sh_profits_doubt_url;
    }

    public void setSh_profits_doubt_url(String sh_profits_doubt_url) {
        this.sh_profits_doubt_url = sh_profits_doubt_url;
    }

    public List<Profit> getSh_profits() {
        return sh_profits;
    }

    public void setSh_profits(List<Profit> sh_profits) {
        this.sh_profits = sh_profits;
    }

    public boolean isSh_has_more() {
        return sh_has_more;
    }

    public void setSh_has_more(boolean sh_has_more) {
        this.sh_has_more = sh_has_more;
    }
}
