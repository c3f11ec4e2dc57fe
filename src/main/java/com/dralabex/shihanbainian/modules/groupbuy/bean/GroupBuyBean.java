/*
 * Holds one reply of the group-buy list as plain fields, read through getters and written through
 * setters, with no logic of its own. The reply nests as data, then three lists inside DataBean:
 * banners, the page's products and the recommended products. Every value, counts and prices
 * included, is text, so code that compares or adds them must parse first. Fields that are never
 * set stay null, so a reply without a list gives null rather than an empty list.
 */
package com.dralabex.shihanbainian.modules.groupbuy.bean;

import com.dralabex.shihanbainian.base.BaseBean;
import java.util.List;

/**
 * One page of the group-buy list: banners, the page's products and the recommended products.
 */
public class GroupBuyBean extends BaseBean {
    /**
     * This is null until set, so readers check it before reaching any of the three lists.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * The three lists are independent of each other, and each one stays null until its setter
     * runs.
     */
    public static class DataBean {
        private List<ShBannerBean> sh_banner;
        private List<ShProductBean> sh_product;
        private List<ShRemProductBean> sh_rem_product;

        public List<ShBannerBean> getSh_banner() {
            return sh_banner;
        }

        public void setSh_banner(List<ShBannerBean> sh_banner) {
            this.sh_banner = sh_banner;
        }

        public List<ShProductBean> getSh_product() {
            return sh_product;
        }

        public void setSh_product(List<ShProductBean> sh_product) {
            this.sh_product = sh_product;
        }

        public List<ShRemProductBean> getSh_rem_product() {
            return sh_rem_product;
        }

        public void setSh_rem_product(List<ShRemProductBean> sh_rem_product) {
            this.sh_rem_product = sh_rem_product;
        }

        /**
         * A banner pairs a display image and name with sh_target and sh_target_id, plus an image
         * and text for sharing; the bean stores them all as given, without checks.
         */
        public static class ShBannerBean {
            private String sh_image;
            private String sh_name;
            private String sh_target;
            private String sh_target_id;
            private String sh_share_image;
            private String sh_share_desc;

            public String getSh_image() {
                return sh_image;
            }

            public void setSh_image(String sh_image) {
                this.sh_image = sh_image;
            }

            public String getSh_name() {
                return sh_name;
            }

            public void setSh_name(String sh_name) {
                this.sh_name = sh_name;
            }

            public String getSh_target() {
                return sh_target;
            }

            public void setSh_target(String sh_target) {
                this.sh_target = sh_target;
            }

            public String getSh_target_id() {
                return sh_target_id;
            }

            public void setSh_target_id(String sh_target_id) {
                this.sh_target_id = sh_target_id;
            }

            public String getSh_share_image() {
                return sh_share_image;
            }

            public void setSh_share_image(String sh_share_image) {
                this.sh_share_image = sh_share_image;
            }

            public String getSh_share_desc() {
                return sh_share_desc;
            }

            public void setSh_share_desc(String sh_share_desc) {
                this.sh_share_desc = sh_share_desc;
            }
        }

        /**
         * A product of the current page. Both prices are plain text, so a screen that shows them
         * adds any sign or formatting itself.
         */
        public static class ShProductBean {
            private String sh_product_id;
            private String sh_name;
            private String sh_image;
            private String sh_show_price;
            private String sh_line_price;
            /** people needed for one group */
            private String sh_number;
            /** groups already formed */
            private String sh_suc_number;

            public String getSh_product_id() {
                return sh_product_id;
            }

            public void setSh_product_id(String sh_product_id) {
                this.sh_product_id = sh_product_id;
            }

            public String getSh_name() {
                return sh_name;
            }

            public void setSh_name(String sh_name) {
                this.sh_name = sh_name;
            }

            public String getSh_image() {
                return sh_image;
            }

            public void setSh_image(String sh_image) {
                this.sh_image = sh_image;
            }

            public String getSh_show_price() {
                return sh_show_price;
            }

            public void setSh_show_price(String sh_show_price) {
                this.sh_show_price = sh_show_price;
            }

            public String getSh_line_price() {
                return sh_line_price;
            }

            public void setSh_line_price(String sh_line_price) {
                this.sh_line_price = sh_line_price;
            }

            /**
             * The value stays text: "5" remains "5" until a caller parses it, and a caller that
             * parses must also handle null or non-digit values.
             */
            public String getSh_number() {
                return sh_number;
            }

            public void setSh_number(String sh_number) {
                this.sh_number = sh_number;
            }

            public String getSh_suc_number() {
                return sh_suc_number;
            }

            public void setSh_suc_number(String sh_suc_number) {
                this.sh_suc_number = sh_suc_number;
            }
        }

        /**
         * This has the same fields as ShProductBean except sh_suc_number, so a recommended product
         * carries no count of formed groups.
         */
        public static class ShRemProductBean {
            private String sh_product_id;
            private String sh_name;
            private String sh_image;
            private String sh_show_price;
            private String sh_line_price;
            private String sh_number;

            public String getSh_product_id() {
                return sh_product_id;
            }

            public void setSh_product_id(String sh_product_id) {
                this.sh_product_id = sh_product_id;
            }

            public String getSh_name() {
                return sh_name;
            }

            public void setSh_name(String sh_name) {
                this.sh_name = sh_name;
            }

            public String getSh_image() {
                return sh_image;
            }

            public void setSh_image(String sh_image) {
                this.sh_image = sh_image;
            }

            public String getSh_show_price() {
                return sh_show_price;
            }

            public void setSh_show_price(String sh_show_price) {
                this.sh_show_price = sh_show_price;
            }

            public String getSh_line_price() {
                return sh_line_price;
            }

            public void setSh_line_price(String sh_line_price) {
                this.sh_line_price = sh_line_price;
            }

            public String getSh_number() {
                return sh_number;
            }

            public void setSh_number(String sh_number) {
                this.sh_number = sh_number;
            }
        }
    }
}
