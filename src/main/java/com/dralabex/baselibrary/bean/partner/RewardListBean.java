/*
 * Wraps one DataBean holding a text row count and a list of ShItemsBean entries, each with three
 * string fields. Values are stored and returned exactly as set, with no parsing or totals
 * computed, and every field is null until assigned.
 */
package com.dralabex.baselibrary.bean.partner;

import com.dralabex.common.bean.base.CommonBaseBean;

import java.util.List;

/**
 * Callers start with getData(), which is null on a new instance, before reaching the list.
 */
public class RewardListBean extends CommonBaseBean{

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        /**
         * Not derived from sh_items. A caller using it for paging must parse it and guard against
         * null or malformed text.
         */
        private String sh_total_rows;
        private List<ShItemsBean> sh_items;

        public String getSh_total_rows() {
            return sh_total_rows;
        }

        public void setSh_total_rows(String sh_total_rows) {
            this.sh_total_rows = sh_total_rows;
        }

        /**
         * Returns the stored reference, not a copy, so edits to the result change this bean's
         * list.
         */
        public List<ShItemsBean> getSh_items() {
            return sh_items;
        }

        public void setSh_items(List<ShItemsBean> sh_items) {
            this.sh_items = sh_items;
        }

        public static class ShItemsBean {

            /**
             * The three values are independent strings, so any sum or difference needs parsing
             * first. Sorting sh_month as text can misorder values, e.g. "10" sorts before "9".
             */
            private String sh_already_price;
            private String sh_month;
            private String sh_reward_price;

            public String getSh_already_price() {
                return sh_already_price;
            }

            public void setSh_already_price(String sh_already_price) {
                this.sh_already_price = sh_already_price;
            }

            public String getSh_month() {
                return sh_month;
            }

            public void setSh_month(String sh_month) {
                this.sh_month = sh_month;
            }

            public String getSh_reward_price() {
                return sh_reward_price;
            }

            public void setSh_reward_price(String sh_reward_price) {
                this.sh_reward_price = sh_reward_price;
            }
        }
    }
}
