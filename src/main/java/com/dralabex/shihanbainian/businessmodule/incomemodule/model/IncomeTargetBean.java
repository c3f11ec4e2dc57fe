/*
 * Holder of seven lists of IncomeTargetItemBean, one per profit kind: total, settled, pending,
 * buy, share, platform and bind. IncomeMainBean stores one in its target_map field. Each list
 * passes through a plain get/set pair by reference.
 */
package com.dralabex.shihanbainian.businessmodule.incomemodule.model;

import com.dralabex.baselibrary.bean.income.IncomeTargetItemBean;

import java.util.List;

public class IncomeTargetBean {

    /**
     * The first three names match the String total fields of IncomeMainBean. The four below use a
     * singular profit stem and have no String counterpart there.
     */
    private List<IncomeTargetItemBean> total_profits;
    private List<IncomeTargetItemBean> settle_profits;
    private List<IncomeTargetItemBean> wait_settle_profits;
    private List<IncomeTargetItemBean> buy_profit;
    private List<IncomeTargetItemBean> share_profit;
    private List<IncomeTargetItemBean> platform_profit;
    private List<IncomeTargetItemBean> bind_profit;

    /**
     * Returns null, not an empty list, when the list was never set.
     */
    public List<IncomeTargetItemBean> getTotal_profits() {
        return total_profits;
    }

    public void setTotal_profits(List<IncomeTargetItemBean> total_profits) {
        this.total_profits = total_profits;
    }

    public List<IncomeTargetItemBean> getSettle_profits() {
        return settle_profits;
    }

    public void setSettle_profits(List<IncomeTargetItemBean> settle_profits) {
        this.settle_profits = settle_profits;
    }

    public List<IncomeTargetItemBean> getWait_settle_profits() {
        return wait_settle_profits;
    }

    public void setWait_settle_profits(List<IncomeTargetItemBean> wait_settle_profits) {
        this.wait_settle_profits = wait_settle_profits;
    }

    public List<IncomeTargetItemBean> getBuy_profit() {
        return buy_profit;
    }

    public void setBuy_profit(List<IncomeTargetItemBean> buy_profit) {
        this.buy_profit = buy_profit;
    }

    public List<IncomeTargetItemBean> getShare_profit() {
        return share_profit;
    }

    public void setShare_profit(List<IncomeTargetItemBean> share_profit) {
        this.share_profit = share_profit;
    }

    public List<IncomeTargetItemBean> getPlatform_profit() {
        return platform_profit;
    }

    public void setPlatform_profit(List<IncomeTargetItemBean> platform_profit) {
        this.platform_profit = platform_profit;
    }

    public List<IncomeTargetItemBean> getBind_profit() {
        return bind_profit;
    }

    public void setBind_profit(List<IncomeTargetItemBean> bind_profit) {
        // The setter stores the caller's list as given, so later edits to that list show through
        // here.
        this.bind_profit = bind_profit;
    }
}
