/*
 * A holder with getters only. Totals are strings taken as the answer gives them, so readers format
 * or parse them themselves. Nested beans follow the answer's nesting, so the head chips sit at
 * head_selector.head_selector and the rows at orders.list.
 */
package com.dralabex.shihanbainian.businessmodule.incomemodule.model;

import java.util.List;

/**
 * data of v1/vip/profits/list: the totals, the filter groups, the head chips, an optional notice
 * banner and one page of orders.
 */
public class IncomeCommissionNewBean {
    private String all_profit;
    private String all_commission;
    private String all_bupiao;
    private String profits_doubt_url;
    /**
     * Stays null when the answer carries no notice, so readers check it before showing the banner.
     */
    private OrderNoticeBean order_notice;
    private IncomeCommissionSelectorBean selector;
    private HeadSelectorBean head_selector;
    private OrdersBean orders;

    public String getAll_profit() {
        return all_profit;
    }

    public String getAll_commission() {
        return all_commission;
    }

    public String getAll_bupiao() {
        return all_bupiao;
    }

    public String getProfits_doubt_url() {
        return profits_doubt_url;
    }

    public OrderNoticeBean getOrder_notice() {
        return order_notice;
    }

    public IncomeCommissionSelectorBean getSelector() {
        return selector;
    }

    public HeadSelectorBean getHead_selector() {
        return head_selector;
    }

    public OrdersBean getOrders() {
        return orders;
    }

    /**
     * Image plus a target and target_id, all kept as text. The screen decides what opening the
     * banner does from them.
     */
    public static class OrderNoticeBean {
        private String image;
        private String target;
        private String target_id;

        public String getImage() {
            return image;
        }

        public String getTarget() {
            return target;
        }

        public String getTarget_id() {
            return target_id;
        }
    }

    /**
     * Wrapper whose only list has the same key as its parent field. Readers reach the chips with
     * getHead_selector().getHead_selector().
     */
    public static class HeadSelectorBean {
        private List<IncomeCommisssionFilterBean> head_selector;

        public List<IncomeCommisssionFilterBean> getHead_selector() {
            return head_selector;
        }
    }

    /**
     * Only the list of the current page is mapped here.
     */
    public static class OrdersBean {
        private List<IncomeCommissionOrderListBean> list;

        public List<IncomeCommissionOrderListBean> getList() {
            return list;
        }
    }
}
