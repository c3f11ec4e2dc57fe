/*
 * Describes a paged list of items together with one banner image value. It has the same structure
 * as SpreadBean, except that its DataBean adds sh_banner_img and each item adds sh_share_url.
 * Because the two are distinct types, an object of one cannot be passed where the other is
 * expected, even though most field names match. All values are Strings or lists of nested beans,
 * and nothing is computed.
 */
package com.dralabex.shihanbainian.modules.partner.bean;

import com.dralabex.shihanbainian.base.BaseBean;

import java.util.List;

public class ShSpreadBean extends BaseBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        /**
         * A single value for the whole page, separate from the per-item sh_image values inside
         * sh_items.
         */
        private String sh_banner_img;
        /**
         * A text count with no link to sh_items.size(); parse it and handle null before doing any
         * paging arithmetic.
         */
        private String sh_total_rows;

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

        /**
         * Stored and returned by reference, and null if it was never set.
         */
        private List<ShItemsBean> sh_items;

        public List<ShItemsBean> getSh_items() {
            return sh_items;
        }

        public void setSh_items(List<ShItemsBean> sh_items) {
            this.sh_items = sh_items;
        }

        /**
         * Static nested, so each entry is created on its own. The two price fields and
         * sh_partner_commission are all text, and no numeric relationship between them is
         * enforced.
         */
        public static class ShItemsBean {

            private String sh_id;
            private String sh_image;
            private String sh_line_price;
            private String sh_name;
            private String sh_partner_commission;
            private String sh_show_price;
            private String sh_subname;
            /**
             * This is the field this item type has beyond SpreadBean's ShItemsBean. Its accessors
             * are placed ahead of the others, which has no effect.
             */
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
