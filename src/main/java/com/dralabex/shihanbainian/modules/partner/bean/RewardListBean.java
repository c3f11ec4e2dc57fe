/*
 * Holds a paged reward listing. RewardListBean wraps one DataBean, which pairs a row count held as
 * text with a list of ShItemsBean entries of three Strings each. Getters return what the setters
 * stored, or null.
 */
package com.dralabex.shihanbainian.modules.partner.bean;

import com.dralabex.shihanbainian.base.BaseBean;

import java.util.List;

public class RewardListBean extends BaseBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        /**
         * A String, not an int, and never filled from sh_items, so it can disagree with
         * sh_items.size().
         */
        private String sh_total_rows;

        public String getSh_total_rows() {
            return sh_total_rows;
        }

        public void setSh_total_rows(String sh_total_rows) {
            this.sh_total_rows = sh_total_rows;
        }

        private List<ShItemsBean> sh_items;

        /**
         * Returns the stored list itself, or null if none was set; a caller that wants an empty
         * list must substitute one.
         */
        public List<ShItemsBean> getSh_items() {
            return sh_items;
        }

        public void setSh_items(List<ShItemsBean> sh_items) {
            this.sh_items = sh_items;
        }

        public static class ShItemsBean {

            /**
             * All three values are text; none are summed or compared here.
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
