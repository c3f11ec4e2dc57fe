/*
 * Holds one DataBean that gathers 29 string fields and three lists of small nested beans. Every
 * accessor reads or writes a single field directly, with no parsing, validation, defaulting or
 * cross-field logic. The three lists come back as the same references that were stored, so callers
 * that change them change this bean. A reader starts at getData() and must treat the DataBean,
 * each string and each list as possibly null, since no constructor or initializer sets anything.
 */
package com.dralabex.baselibrary.bean.partner;

import com.dralabex.common.bean.base.CommonBaseBean;

import java.util.List;

public class PartnerBean extends CommonBaseBean {

    /**
     * Null on a new instance until setData assigns it. Callers should check it before calling any
     * DataBean getter.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Static nested, so it can be built on its own. None of its setters touch any other field, so
     * updating one value never refreshes another.
     */
    public static class DataBean {

        /**
         * Stored as text. Any leading zeros in it are kept, which would be lost if it were
         * converted to a number.
         */
        private String sh_num_code;
        private String sh_partner_invite_amount;
        private String sh_nick_name;
        private String sh_headimgurl;
        /**
         * This and the other amount-like strings below are kept as raw text. Adding or comparing
         * them needs a parse such as new BigDecimal(value), which throws on null or non-numeric
         * text.
         */
        private String sh_balance;
        private String sh_month_sales_revenue;
        /**
         * sh_revenue_next_text and sh_revenue_next_price are set independently, so nothing here
         * keeps them in step. A caller can update one and leave the other stale.
         */
        private String sh_revenue_next_text;
        private String sh_revenue_next_price;
        /**
         * Count-like values held as strings. Integer.parseInt("7") gives 7, but a null or "" value
         * throws NumberFormatException, so guard before parsing.
         */
        private String sh_team_num;
        private String sh_fan_num;
        private String sh_sales_total;
        /**
         * sh_wait_account_price, sh_already_account_price and sh_reward_total are unrelated as far
         * as this code goes. Any total built from them, e.g. "1.50" plus "2.25" as 3.75, has to be
         * computed by the caller after parsing.
         */
        private String sh_wait_account_price;
        private String sh_already_account_price;
        private String sh_reward_total;
        private String sh_refund_price;
        /**
         * A flag stored as a String, so checks compare text. Calling equals directly on a null
         * value throws NullPointerException.
         */
        private String sh_inform_read;
        private String sh_tutor_wechat_qrcode;
        private String sh_partner_qrcode;
        private String sh_certificate;
        /**
         * Text rather than an int or a date, so any countdown or comparison must parse it first
         * and handle a missing value.
         */
        private String sh_partner_end_day;
        /**
         * These share strings are separate fields with no grouping object. Changing one leaves the
         * others as they were.
         */
        private String sh_share_title;
        private String sh_share_content;
        private String sh_share_img;
        private String sh_share_url;
        /**
         * Another text flag. It cannot be tested as a boolean, and a null value must be handled
         * before comparing it.
         */
        private String sh_is_bind_mobile;
        private String sh_commission_url;
        private String sh_commission_image;
        private String sh_balance_introduce;
        private String sh_reward_url;
        /**
         * Each list is stored and returned by reference and starts as null. An empty server list
         * and an unset field therefore look different, as an empty list versus null.
         */
        private List<ShFloatPartnersBean> sh_float_partners;
        private List<ShClassroomsBean> sh_classrooms;
        private List<ShBannerBean> sh_banner;

        public String getSh_num_code() {
            return sh_num_code;
        }

        public void setSh_num_code(String sh_num_code) {
            this.sh_num_code = sh_num_code;
        }

        public String getSh_partner_invite_amount() {
            return sh_partner_invite_amount;
        }

        public void setSh_partner_invite_amount(String sh_partner_invite_amount) {
            this.sh_partner_invite_amount = sh_partner_invite_amount;
        }

        public String getSh_nick_name() {
            return sh_nick_name;
        }

        public void setSh_nick_name(String sh_nick_name) {
            this.sh_nick_name = sh_nick_name;
        }

        public String getSh_headimgurl() {
            return sh_headimgurl;
        }

        public void setSh_headimgurl(String sh_headimgurl) {
            this.sh_headimgurl = sh_headimgurl;
        }

        public String getSh_balance() {
            return sh_balance;
        }

        public void setSh_balance(String sh_balance) {
            this.sh_balance = sh_balance;
        }

        public String getSh_month_sales_revenue() {
            return sh_month_sales_revenue;
        }

        public void setSh_month_sales_revenue(String sh_month_sales_revenue) {
            this.sh_month_sales_revenue = sh_month_sales_revenue;
        }

        public String getSh_revenue_next_text() {
            return sh_revenue_next_text;
        }

        public void setSh_revenue_next_text(String sh_revenue_next_text) {
            this.sh_revenue_next_text = sh_revenue_next_text;
        }

        public String getSh_revenue_next_price() {
            return sh_revenue_next_price;
        }

        public void setSh_revenue_next_price(String sh_revenue_next_price) {
            this.sh_revenue_next_price = sh_revenue_next_price;
        }

        public String getSh_team_num() {
            return sh_team_num;
        }

        public void setSh_team_num(String sh_team_num) {
            this.sh_team_num = sh_team_num;
        }

        public String getSh_fan_num() {
            return sh_fan_num;
        }

        public void setSh_fan_num(String sh_fan_num) {
            this.sh_fan_num = sh_fan_num;
        }

        public String getSh_sales_total() {
            return sh_sales_total;
        }

        public void setSh_sales_total(String sh_sales_total) {
            this.sh_sales_total = sh_sales_total;
        }

        public String getSh_wait_account_price() {
            return sh_wait_account_price;
        }

        public void setSh_wait_account_price(String sh_wait_account_price) {
            this.sh_wait_account_price = sh_wait_account_price;
        }

        public String getSh_already_account_price() {
            return sh_already_account_price;
        }

        public void setSh_already_account_price(String sh_already_account_price) {
            this.sh_already_account_price = sh_already_account_price;
        }

        public String getSh_reward_total() {
            return sh_reward_total;
        }

        public void setSh_reward_total(String sh_reward_total) {
            this.sh_reward_total = sh_reward_total;
        }

        public String getSh_refund_price() {
            return sh_refund_price;
        }

        public void setSh_refund_price(String sh_refund_price) {
            this.sh_refund_price = sh_refund_price;
        }

        public String getSh_inform_read() {
            return sh_inform_read;
        }

        public void setSh_inform_read(String sh_inform_read) {
            this.sh_inform_read = sh_inform_read;
        }

        public String getSh_tutor_wechat_qrcode() {
            return sh_tutor_wechat_qrcode;
        }

        public void setSh_tutor_wechat_qrcode(String sh_tutor_wechat_qrcode) {
            this.sh_tutor_wechat_qrcode = sh_tutor_wechat_qrcode;
        }

        public String getSh_partner_qrcode() {
            return sh_partner_qrcode;
        }

        public void setSh_partner_qrcode(String sh_partner_qrcode) {
            this.sh_partner_qrcode = sh_partner_qrcode;
        }

        public String getSh_certificate() {
            return sh_certificate;
        }

        public void setSh_certificate(String sh_certificate) {
            this.sh_certificate = sh_certificate;
        }

        public String getSh_partner_end_day() {
            return sh_partner_end_day;
        }

        public void setSh_partner_end_day(String sh_partner_end_day) {
            this.sh_partner_end_day = sh_partner_end_day;
        }

        public String getSh_share_title() {
            return sh_share_title;
        }

        public void setSh_share_title(String sh_share_title) {
            this.sh_share_title = sh_share_title;
        }

        public String getSh_share_content() {
            return sh_share_content;
        }

        public void setSh_share_content(String sh_share_content) {
            this.sh_share_content = sh_share_content;
        }

        public String getSh_share_img() {
            return sh_share_img;
        }

        public void setSh_share_img(String sh_share_img) {
            this.sh_share_img = sh_share_img;
        }

        public String getSh_share_url() {
            return sh_share_url;
        }

        public void setSh_share_url(String sh_share_url) {
            this.sh_share_url = sh_share_url;
        }

        public String getSh_is_bind_mobile() {
            return sh_is_bind_mobile;
        }

        public void setSh_is_bind_mobile(String sh_is_bind_mobile) {
            this.sh_is_bind_mobile = sh_is_bind_mobile;
        }

        public String getSh_commission_url() {
            return sh_commission_url;
        }

        public void setSh_commission_url(String sh_commission_url) {
            this.sh_commission_url = sh_commission_url;
        }

        public String getSh_commission_image() {
            return sh_commission_image;
        }

        public void setSh_commission_image(String sh_commission_image) {
            this.sh_commission_image = sh_commission_image;
        }

        public String getSh_balance_introduce() {
            return sh_balance_introduce;
        }

        public void setSh_balance_introduce(String sh_balance_introduce) {
            this.sh_balance_introduce = sh_balance_introduce;
        }

        public String getSh_reward_url() {
            return sh_reward_url;
        }

        public void setSh_reward_url(String sh_reward_url) {
            this.sh_reward_url = sh_reward_url;
        }

        /**
         * Hands back the stored list itself, so adding or removing entries through the result
         * changes this DataBean.
         */
        public List<ShFloatPartnersBean> getSh_float_partners() {
            return sh_float_partners;
        }

        /**
         * Accepts null or any list and keeps that exact reference. Later changes the caller makes
         * to the list also show up here.
         */
        public void setSh_float_partners(List<ShFloatPartnersBean> sh_float_partners) {
            this.sh_float_partners = sh_float_partners;
        }

        public List<ShClassroomsBean> getSh_classrooms() {
            return sh_classrooms;
        }

        public void setSh_classrooms(List<ShClassroomsBean> sh_classrooms) {
            this.sh_classrooms = sh_classrooms;
        }

        public List<ShBannerBean> getSh_banner() {
            return sh_banner;
        }

        public void setSh_banner(List<ShBannerBean> sh_banner) {
            this.sh_banner = sh_banner;
        }

        /**
         * Element type of sh_float_partners. It has two independent strings, both null until set.
         */
        public static class ShFloatPartnersBean {

            private String sh_headimgurl;
            private String sh_text;

            public String getSh_headimgurl() {
                return sh_headimgurl;
            }

            public void setSh_headimgurl(String sh_headimgurl) {
                this.sh_headimgurl = sh_headimgurl;
            }

            public String getSh_text() {
                return sh_text;
            }

            public void setSh_text(String sh_text) {
                this.sh_text = sh_text;
            }
        }

        /**
         * Element type of sh_classrooms. Its four fields are plain strings, and no value of
         * sh_type is checked or mapped here.
         */
        public static class ShClassroomsBean {

            private String sh_id;
            /**
             * sh_type is free text. Any branching on it belongs to callers, which should compare
             * it null-safely.
             */
            private String sh_type;
            private String sh_name;
            private String sh_url;

            public String getSh_id() {
                return sh_id;
            }

            public void setSh_id(String sh_id) {
                this.sh_id = sh_id;
            }

            public String getSh_type() {
                return sh_type;
            }

            public void setSh_type(String sh_type) {
                this.sh_type = sh_type;
            }

            public String getSh_name() {
                return sh_name;
            }

            public void setSh_name(String sh_name) {
                this.sh_name = sh_name;
            }

            public String getSh_url() {
                return sh_url;
            }

            public void setSh_url(String sh_url) {
                this.sh_url = sh_url;
            }
        }

        /**
         * Element type of sh_banner. Its six string fields are set one at a time with no link
         * between them.
         */
        public static class ShBannerBean {

            private String sh_name;
            private String sh_image;
            private String sh_share_image;
            /**
             * sh_target and sh_target_id are stored separately, so nothing here ensures that an id
             * is present whenever a target is.
             */
            private String sh_target;
            private String sh_target_id;
            private String sh_share_desc;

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

            public String getSh_share_image() {
                return sh_share_image;
            }

            public void setSh_share_image(String sh_share_image) {
                this.sh_share_image = sh_share_image;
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

            public String getSh_share_desc() {
                return sh_share_desc;
            }

            public void setSh_share_desc(String sh_share_desc) {
                this.sh_share_desc = sh_share_desc;
            }
        }
    }
}
