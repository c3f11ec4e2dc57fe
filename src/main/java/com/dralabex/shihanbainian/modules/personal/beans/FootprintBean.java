/*
 * Holds one page of viewed-item records. The outer object wraps a DataBean holding a total-row
 * count and a list of ShItemsBean entries. Each entry has a date, id, image, name, subname and
 * three price-like values, all as text. sh_total_rows is a separate value, not derived from
 * sh_items.size(), so the two can disagree.
 */
package com.dralabex.shihanbainian.modules.personal.beans;

import com.dralabex.shihanbainian.base.BaseBean;

import java.util.List;

public class FootprintBean extends BaseBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        /**
         * This is a count kept as text. Parse it before comparing it with the list length, because
         * the string "10" sorts before "9".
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
         * This returns the list reference directly, so changes made through it affect this bean.
         * It is null if the list was never set.
         */
        public List<ShItemsBean> getSh_items() {
            return sh_items;
        }

        public void setSh_items(List<ShItemsBean> sh_items) {
            this.sh_items = sh_items;
        }

        /**
         * sh_line_price, sh_show_price and sh_partner_commission are Strings. Compare them only
         * after parsing: "10.0".compareTo("9.5") is negative, so text ordering would rank 10.0
         * below 9.5.
         */
        public static class ShItemsBean {

            /**
             * sh_date is raw text. No parsing or format is applied, so any grouping or sorting by
             * date must parse it first.
             */
            private String sh_date;
            private String sh_id;
            private String sh_image;
            private String sh_line_price;
            private String sh_name;
            private String sh_partner_commission;
            private String sh_show_price;
            private String sh_subname;

            public String getSh_date() {
                return sh_date;
            }

            public void setSh_date(String sh_date) {
                this.sh_date = sh_date;
            }

            public String getSh_id() {
                return sh_id;
            }

            public void setSh_id(String sh_id) {
                this.sh_id = sh_id;
            }

            public String getSh_image() {
                return sh_image;
            }

            public void setSh_image(String sh_image) {
                this.sh_image = sh_image;
            }

            public String getSh_line_price() {
                return sh_line_price;
            }

            public void setSh_line_price(String sh_line_price) {
                this.sh_line_price = sh_line_price;
            }

            public String getSh_name() {
                return sh_name;
            }

            public void setSh_name(String sh_name) {
                this.sh_name = sh_name;
            }

            public String getSh_partner_commission() {
                return sh_partner_commission;
            }

            public void setSh_partner_commission(String sh_partner_commission) {
                this.sh_partner_commission = sh_partner_commission;
            }

            public String getSh_show_price() {
                return sh_show_price;
            }

            public void setSh_show_price(String sh_show_price) {
                this.sh_show_price = sh_show_price;
            }

            public String getSh_subname() {
                return sh_subname;
            }

            public void setSh_subname(String sh_subname) {
                this.sh_subname = sh_subname;
            }
        }
    }
}
