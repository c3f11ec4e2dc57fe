/*
 * Holds one parsed response as plain mutable data. The outer class carries nothing itself and only
 * nests DataBean, which owns one ShShareDataBean and two lists, one of ShProductBean and one of
 * ShCustomerBean. Values are filled from the outermost object down into these children. No method
 * computes anything: each setter stores the reference it is given and each getter returns it. The
 * only order the code needs is that a value be set before it is read, since unset fields read as
 * null.
 */
package com.dralabex.shihanbainian.modules.groupbuy.bean;

import java.util.List;

public class ProductTeamViewBean {

    /**
     * DataBean and its three children are all static nested classes, so each can be created on its
     * own with the implicit no-argument constructor and no enclosing instance.
     */
    public static class DataBean {

        /**
         * Every scalar field here is a String, so any numeric, date or boolean handling falls to
         * the code that reads them. A field that is never set stays null rather than empty.
         */
        private String sh_end_at;
        private String sh_headimgurl;
        private String sh_id;
        private String sh_nick_name;
        private String sh_poor_join_num;
        /**
         * This is a single nested object rather than a list, and it stays null until a setter or
         * deserializer assigns it.
         */
        private ShShareDataBean sh_share_data;
        /**
         * Both lists are held by reference, so whatever is assigned is exactly what later reads
         * return. That includes null, an empty list, or a list the caller keeps changing.
         */
        private List<ShProductBean> sh_product;
        private List<ShCustomerBean> sh_customer;

        /**
         * Groups string values that travel together under one object. The setters do no validation
         * or trimming, so an empty or malformed string is stored exactly as given.
         */
        public static class ShShareDataBean {

            private String sh_desc;
            private String sh_image;
            private String sh_program_image;
            private String sh_program_title;
            private String sh_program_url;
            private String sh_qrcode;
            private String sh_title;
            private String sh_url;

            public String getSh_desc() {
                return sh_desc;
            }

            public void setSh_desc(String sh_desc) {
                this.sh_desc = sh_desc;
            }

            public String getSh_image() {
                return sh_image;
            }

            public void setSh_image(String sh_image) {
                this.sh_image = sh_image;
            }

            public String getSh_program_image() {
                return sh_program_image;
            }

            public void setSh_program_image(String sh_program_image) {
                this.sh_program_image = sh_program_image;
            }

            public String getSh_program_title() {
                return sh_program_title;
            }

            public void setSh_program_title(String sh_program_title) {
                this.sh_program_title = sh_program_title;
            }

            public String getSh_program_url() {
                return sh_program_url;
            }

            public void setSh_program_url(String sh_program_url) {
                this.sh_program_url = sh_program_url;
            }

            public String getSh_qrcode() {
                return sh_qrcode;
            }

            public void setSh_qrcode(String sh_qrcode) {
                this.sh_qrcode = sh_qrcode;
            }

            public String getSh_title() {
                return sh_title;
            }

            public void setSh_title(String sh_title) {
                this.sh_title = sh_title;
            }

            public String getSh_url() {
                return sh_url;
            }

            public void setSh_url(String sh_url) {
                this.sh_url = sh_url;
            }
        }

        public static class ShProductBean {

            private String sh_image;
            /**
             * Both price fields are kept as strings with no format enforced. Comparing, summing or
             * formatting them requires the caller to parse them first.
             */
            private String sh_line_price;
            private String sh_name;
            private String sh_number;
            private String sh_show_price;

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

            public String getSh_number() {
                return sh_number;
            }

            public void setSh_number(String sh_number) {
                this.sh_number = sh_number;
            }

            public String getSh_show_price() {
                return sh_show_price;
            }

            public void setSh_show_price(String sh_show_price) {
                this.sh_show_price = sh_show_price;
            }
        }

        /**
         * Holds only two strings per entry, with one instance for each element of DataBean's
         * customer list.
         */
        public static class ShCustomerBean {

            private String sh_headimgurl;
            private String sh_nick_name;

            public String getSh_headimgurl() {
                return sh_headimgurl;
            }

            public void setSh_headimgurl(String sh_headimgurl) {
                this.sh_headimgurl = sh_headimgurl;
            }

            public String getSh_nick_name() {
                return sh_nick_name;
            }

            public void setSh_nick_name(String sh_nick_name) {
                this.sh_nick_name = sh_nick_name;
            }
        }
    }
}
