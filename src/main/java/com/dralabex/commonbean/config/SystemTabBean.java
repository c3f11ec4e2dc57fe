package com.dralabex.commonbean.config;

/**
 * Icons of the five bottom tabs of the main page.
 */
public class SystemTabBean {

    private TabBean index;
    private TabBean category;
    private TabBean vip_center;
    private TabBean cart;
    private TabBean customer_index;

    public TabBean getIndex() {
        return index;
    }

    public TabBean getCategory() {
        return category;
    }

    public TabBean getVip_center() {
        return vip_center;
    }

    public TabBean getCart() {
        return cart;
    }

    public TabBean getCustomer_index() {
        return customer_index;
    }

    /**
     * Icon urls (image or gif) of one bottom tab.
     */
    public static class TabBean {

        private String tab_normal;
        private String tab_selected;

        public String getTab_normal() {
            return tab_normal;
        }

        public String getTab_selected() {
            return tab_selected;
        }
    }
}
