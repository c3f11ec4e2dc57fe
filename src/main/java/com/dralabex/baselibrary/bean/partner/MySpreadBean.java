/*
 * Carries a text row count and a list of ShItemsBean entries in one DataBean. Each entry has eight
 * string fields that are set and read one by one, with no checks and no derived values. A caller
 * goes through getData() and getSh_items() and must handle null at both steps, since nothing is
 * initialized.
 */
package com.dralabex.baselibrary.bean.partner;

import com.dralabex.common.bean.base.CommonBaseBean;

import java.util.List;

public class MySpreadBean extends CommonBaseBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        /**
         * Text, not an int. It is not linked to sh_items, so paging logic must parse it and cope
         * with a null or malformed value.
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
         * Returns the stored list without copying, so sorting or filtering the result reorders
         * this bean's own data.
         */
        public List<ShItemsBean> getSh_items() {
            return sh_items;
        }

        public void setSh_items(List<ShItemsBean> sh_items) {
            this.sh_items = sh_items;
        }

        /**
         * The getter and setter for sh_share_url come before the others even though the field is
         * declared last. The order of members has no effect on behavior.
         */
        public static class ShItemsBean {

            private String sh_id;
            private String sh_image;
            /**
             * sh_line_price, sh_show_price and sh_partner_commission are separate strings with no
             * relation enforced. Comparing them as text is misleading, e.g. "9.9".compareTo("10")
             * is positive because '9' sorts after '1', so parse them first.
             */
            private String sh_line_price;
            private String sh_name;
            private String sh_partner_commission;
            private String sh_show_price;
            private String sh_subname;
            private String sh_share_url;

            public String getSh_share_url() {
                return sh_share_url;
            }

            public void setSh_share_url(String sh_share_url) {
                this.sh_share_url = sh_share_url;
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
