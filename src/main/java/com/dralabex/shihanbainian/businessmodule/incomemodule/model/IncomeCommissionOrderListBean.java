/*
 * Holds one row as the answer's text, with getters only. Flags such as can_jump and amounts such
 * as all_money are strings, so readers compare them with fixed values rather than parse them.
 * Products come as a list of IncomeProductBean, and the inviter badge comes as InviteInfoBean.
 */
package com.dralabex.shihanbainian.businessmodule.incomemodule.model;

import java.util.List;

/**
 * One commission order row: the buyer, the order's products and the money earned. can_jump "1"
 * allows opening the order and the buyer's team page.
 */
public class IncomeCommissionOrderListBean {
    private String order_no;
    private String profit_type;
    /**
     * Compared as text, so any value other than "1", including null, leaves the row closed.
     */
    private String can_jump;
    private String fan_detail_id;
    private String avatar;
    private String show_name;
    private String profit_time;
    private String all_money;
    private String order_status_describe;
    private String logistics_status;
    private InviteInfoBean invite_info;
    /**
     * Stays null if the answer has no items, so readers check it before iterating.
     */
    private List<IncomeProductBean> items;

    public String getOrder_no() {
        return order_no;
    }

    public String getProfit_type() {
        return profit_type;
    }

    public String getCan_jump() {
        return can_jump;
    }

    public String getFan_detail_id() {
        return fan_detail_id;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getShow_name() {
        return show_name;
    }

    public String getProfit_time() {
        return profit_time;
    }

    public String getAll_money() {
        return all_money;
    }

    public String getOrder_status_describe() {
        return order_status_describe;
    }

    public String getLogistics_status() {
        return logistics_status;
    }

    public InviteInfoBean getInvite_info() {
        return invite_info;
    }

    public List<IncomeProductBean> getItems() {
        return items;
    }

    /**
     * Carries only the badge icon of the invite info.
     */
    public static class InviteInfoBean {
        private String icon;

        public String getIcon() {
            return icon;
        }
    }
}
