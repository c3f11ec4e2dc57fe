/*
 * Models a payload with a banner image string, a row count string and a list of ShItemsBean
 * entries, each holding text fields such as share URL, prices, commission and names. Access goes
 * getData(), then getSh_items(), then each entry's getters. Every accessor hands back the stored
 * reference with no copy or validation, so a list changed through its getter changes the bean
 * itself. Every value, prices included, is a String, so formatting and arithmetic fall to the
 * caller.
 */
package com.dralabex.baselibrary.bean.partner;

import com.dralabex.common.bean.base.CommonBaseBean;

import java.util.List;

public class ShSpreadBean extends CommonBaseBean {

    /**
     * Null until setData runs, so readers of getData() must guard against null before calling into
     * DataBean.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        private String sh_banner_img;
        /**
         * Stored apart from sh_items; nothing here keeps this count and the list length in
         * agreement.
         */
        private String sh_total_rows;
        private List<ShItemsBean> sh_items;

        public String getSh_banner_img() {
            return sh_banner_img;
        }

        public void setSh_banner_img(String sh_banner_img) {
            this.sh_banner_img = sh_banner_img;
        }

        public String getSh_total_rows() {
            return sh_total_rows;
        }

        public void setSh_total_rows(String sh_total_rows) {
            this.sh_total_rows = sh_total_rows;
        }

        public List<ShItemsBean> getSh_items() {
            return sh_items;
        }

        public void setSh_items(List<ShItemsBean> sh_items) {
            this.sh_items = sh_items;
        }

        /**
         * Declared static, so entries can be created without an outer DataBean instance; each one
         * is a flat set of independent String fields.
         */
        public static class ShItemsBean {

            private String sh_share_url;
            private String sh_id;
            private String sh_image;
            /**
             * sh_line_price, sh_show_price and sh_partner_commission are all Strings, so comparing
             * or summing them needs parsing first, and a null or non-numeric value is not rejected
             * here.
             */
            private String sh_line_price;
            private String sh_name;
            private String sh_partner_commission;
            private String sh_show_price;
            private String sh_subname;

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
