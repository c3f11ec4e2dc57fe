/*
 * Aggregate for a main income view. It holds a customer level and an upgrade link in nested
 * holders, three profit totals, a map of target lists, product and type breakdowns, popup content
 * and a team-leader switch. Fields sit between accessors rather than in one block, and declaration
 * order does not matter to Java. The two inner classes hold one string each. The total popup field
 * names a sibling class in the same package by its full name.
 */
package com.dralabex.shihanbainian.businessmodule.incomemodule.model;

import java.util.List;

public class IncomeMainBean {

        /**
         * The first three fields hold nested objects. target_map holds an IncomeTargetBean whose
         * first three list names match the String totals declared below.
         */
        private CustomerInfoBean customer_info;
        private UpgradeInfoBean upgrade_info;
        private IncomeTargetBean target_map;

    public CustomerInfoBean getCustomer_info() {
        return customer_info;
    }

    public void setCustomer_info(CustomerInfoBean customer_info) {
        this.customer_info = customer_info;
    }
    /**
     * The fully qualified name resolves to the inner UpgradeInfoBean declared below.
     */
    public com.dralabex.shihanbainian.businessmodule.incomemodule.model.IncomeMainBean.UpgradeInfoBean getUpgrade_info() {
        return upgrade_info;
    }

    public void setUpgrade_info(com.dralabex.shihanbainian.businessmodule.incomemodule.model.IncomeMainBean.UpgradeInfoBean upgrade_info) {
        this.upgrade_info = upgrade_info;
    }

    public IncomeTargetBean getTarget_map() {
        return target_map;
    }

    public void setTarget_map(IncomeTargetBean target_map) {
        this.target_map = target_map;
    }

    /**
     * Non-static inner class, so each instance is tied to an enclosing IncomeMainBean.
     */
    public class CustomerInfoBean{
        private String level;

        public String getLevel() {
            return level;
        }

        public void setLevel(String level) {
            this.level = level;
        }
    }

    /**
     * Its url sits alongside the top-level upgrade_url. Both exist, and nothing here keeps them
     * equal.
     */
    public class UpgradeInfoBean{
        private String url;

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }
    }


    /**
     * Totals are text, and this class never parses them.
     */
    private String total_profits;

    private String settle_profits;

    private String wait_settle_profits;

    private String upgrade_url;

    private ProductProfitsBean product_profits;

    private ProfitsTypeBean profit_type;

    /**
     * A String switch, as in IncomeData, so compare it by text.
     */
    private String team_leader_manager_switch;

    /**
     * The accessor appears before its field is declared, which Java allows.
     */
    public ProfitsTotalPopupBean getTotal_profits_popup() {
        return total_profits_popup;
    }

    public void setTotal_profits_popup(ProfitsTotalPopupBean total_profits_popup) {
        this.total_profits_popup = total_profits_popup;
    }

    /**
     * Refers to the top-level ProfitsTotalPopupBean in this package, not to a nested type.
     */
    private com.dralabex.shihanbainian.businessmodule.incomemodule.model.ProfitsTotalPopupBean total_profits_popup;

    /**
     * Both popup lists share the element type ProfitsTypePopupBean but are stored separately, so
     * setting one leaves the other unchanged.
     */
    private List<ProfitsTypePopupBean> profit_type_popup;

    public List<ProfitsTypePopupBean> getProfit_type_popup() {
        return profit_type_popup;
    }

    public void setProfit_type_popup(List<ProfitsTypePopupBean> profit_type_popup) {
        this.profit_type_popup = profit_type_popup;
    }

    public List<com.dralabex.shihanbainian.businessmodule.incomemodule.model.ProfitsTypePopupBean> getProfit_kind_popup() {
        return profit_kind_popup;
    }

    public void setProfit_kind_popup(List<com.dralabex.shihanbainian.businessmodule.incomemodule.model.ProfitsTypePopupBean> profit_kind_popup) {
        this.profit_kind_popup = profit_kind_popup;
    }

    private List<ProfitsTypePopupBean> profit_kind_popup;

    public String getTotal_profits() {
        return total_profits;
    }

    public void setTotal_profits(String total_profits) {
        this.total_profits = total_profits;
    }

    public String getSettle_profits() {
        return settle_profits;
    }

    public void setSettle_profits(String settle_profits) {
        this.settle_profits = settle_profits;
    }

    public String getWait_settle_profits() {
        return wait_settle_profits;
    }

    public void setWait_settle_profits(String wait_settle_profits) {
        this.wait_settle_profits = wait_settle_profits;
    }

    public String getUpgrade_url() {
        return upgrade_url;
    }

    public void setUpgrade_url(String upgrade_url) {
        this.upgrade_url = upgrade_url;
    }

    public ProductProfitsBean getProduct_profits() {
        return product_profits;
    }

    public void setProduct_profits(ProductProfitsBean product_profits) {
        this.product_profits = product_profits;
    }

    public ProfitsTypeBean getProfit_type() {
        return profit_type;
    }

    public void setProfit_type(ProfitsTypeBean profit_type) {
        this.profit_type = profit_type;
    }

    public String getTeam_leader_manager_switch() {
        return team_leader_manager_switch;
    }

    public void setTeam_leader_manager_switch(String team_leader_manager_switch) {
        this.team_leader_manager_switch = team_leader_manager_switch;
    }

}
