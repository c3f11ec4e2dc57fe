/*
 * Holds a customer's profile and account summary as plain mutable values. The outer object carries
 * one DataBean, which carries identity, VIP, balance, order-count, status, link, sharing, points
 * and service-contact values, plus a list of ad entries. Every scalar is kept as a String, so
 * numbers and flags keep whatever text was supplied and any caller must parse them. No method
 * validates, converts or derives anything. Each getter returns exactly what its setter last
 * stored, or null if nothing was set.
 */
package com.dralabex.shihanbainian.modules.personal.beans;

import com.dralabex.shihanbainian.base.BaseBean;

import java.util.List;

/**
 * Only the DataBean reachable through data holds content. A reader must get through two levels,
 * getData() and then a field getter, and either level can be null.
 */
public class CustomerOrderInfo extends BaseBean {

    /**
     * This stays null until setData runs. A chained call such as getData().getSh_balance() throws
     * NullPointerException on a bean whose data was never set.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * This is static, so it can be created without an enclosing CustomerOrderInfo instance, which
     * a reflective constructor needs. It holds cart_num and is_vip as text. GoodsBean and
     * UploadImgBean each declare their own class with the same shape, and these are distinct types
     * that cannot be assigned to one another.
     */
    public static class ArgsBean {

        private String cart_num;
        private String is_vip;

        public String getCart_num() {
            return cart_num;
        }

        public void setCart_num(String cart_num) {
            this.cart_num = cart_num;
        }

        public String getIs_vip() {
            return is_vip;
        }

        public void setIs_vip(String is_vip) {
            this.is_vip = is_vip;
        }
    }

    /**
     * This is static for the same reason as ArgsBean. The accessors below are in a different order
     * from the fields, so check that both a getter and a setter exist when adding a field. Each
     * accessor touches exactly one field.
     */
    public static class DataBean {

        /**
         * Flags such as sh_is_login and sh_is_vip are Strings rather than booleans. Any check has
         * to compare text and must handle null as a separate case, because nothing here supplies a
         * default.
         */
        private String sh_customer_id;
        private String sh_is_login;
        private String sh_mobile;
        private String sh_nick_name;
        private String sh_headimgurl;
        private String sh_is_vip;
        private String sh_end_vip_time;
        /**
         * The balance and the order counts that follow are text. A count of "3" must go through
         * Integer.parseInt before arithmetic. Integer.parseInt throws NumberFormatException on
         * null, on an empty string, or on a decimal such as "3.0".
         */
        private String sh_balance;
        private String sh_pending_num;
        private String sh_no_shipped_num;
        private String sh_shipped_num;
        private String sh_refund_num;
        private String sh_no_review_num;
        /**
         * Status, label and title are three independent strings. Nothing here keeps them
         * consistent with one another.
         */
        private String sh_status;
        private String sh_status_label;
        private String sh_status_title;
        /**
         * The link fields are plain Strings, not java.net.URL. Setting one performs no format
         * check, so a malformed value only fails where it is later opened.
         */
        private String sh_about_url;
        private String sh_cooperation_url;
        private String sh_helpcenter;
        private String sh_salesrule_num;
        private String sh_cooperation_module_switch;
        /**
         * The share link, title and subname are stored separately. This class never combines them
         * into one message.
         */
        private String sh_share_link;
        private String sh_share_title;
        private String sh_share_subname;
        private String sh_is_partner;
        /**
         * This is the only list-typed field in DataBean, and its accessors are named
         * getSh_middle_ads and setSh_middle_ads. Code that maps by property name sees
         * sh_middle_ads, while code that maps by field name sees sh_ad_arr. Keep this in mind when
         * renaming either one.
         */
        private List<ShMiddleAdsBean> sh_ad_arr;
        /**
         * The points rule, points balance, level icon and the following display values are all
         * text, and none of them is interpreted here.
         */
        private String sh_integral_rule;
        private String sh_integral;
        private String sh_level_icon;
        private String sh_bupiao;
        private String sh_agent_show;
        private String sh_agent_show_img;
        /**
         * The service phone number and the two service-time strings are kept as given. Nothing
         * parses them into times or validates the number.
         */
        private String sh_custom_service_tel;
        private String sh_online_custom_service_time;
        private String sh_tel_custom_service_time;
        private String sh_consumer_card_num;

        public String getSh_no_review_num() {
            return sh_no_review_num;
        }

        public void setSh_no_review_num(String sh_no_review_num) {
            this.sh_no_review_num = sh_no_review_num;
        }

        public String getSh_no_shipped_num() {
            return sh_no_shipped_num;
        }

        public void setSh_no_shipped_num(String sh_no_shipped_num) {
            this.sh_no_shipped_num = sh_no_shipped_num;
        }

        public String getSh_bupiao() {
            return sh_bupiao;
        }

        public void setSh_bupiao(String sh_bupiao) {
            this.sh_bupiao = sh_bupiao;
        }

        public String getSh_level_icon() {
            return sh_level_icon;
        }

        public void setSh_level_icon(String sh_level_icon) {
            this.sh_level_icon = sh_level_icon;
        }

        public String getSh_integral_rule() {
            return sh_integral_rule;
        }

        public void setSh_integral_rule(String sh_integral_rule) {
            this.sh_integral_rule = sh_integral_rule;
        }

        public String getSh_integral() {
            return sh_integral;
        }

        public void setSh_integral(String sh_integral) {
            this.sh_integral = sh_integral;
        }

        public String getSh_agent_show() {
            return sh_agent_show;
        }

        public void setSh_agent_show(String sh_agent_show) {
            this.sh_agent_show = sh_agent_show;
        }

        public String getSh_agent_show_img() {
            return sh_agent_show_img;
        }

        public void setSh_agent_show_img(String sh_agent_show_img) {
            this.sh_agent_show_img = sh_agent_show_img;
        }

        public String getSh_cooperation_url() {
            return sh_cooperation_url;
        }

        public void setSh_cooperation_url(String sh_cooperation_url) {
            this.sh_cooperation_url = sh_cooperation_url;
        }

        public String getSh_cooperation_module_switch() {
            return sh_cooperation_module_switch;
        }

        public void setSh_cooperation_module_switch(String sh_cooperation_module_switch) {
            this.sh_cooperation_module_switch = sh_cooperation_module_switch;
        }

        public String getSh_share_link() {
            return sh_share_link;
        }

        public void setSh_share_link(String sh_share_link) {
            this.sh_share_link = sh_share_link;
        }

        public String getSh_share_title() {
            return sh_share_title;
        }

        public void setSh_share_title(String sh_share_title) {
            this.sh_share_title = sh_share_title;
        }

        public String getSh_share_subname() {
            return sh_share_subname;
        }

        public void setSh_share_subname(String sh_share_subname) {
            this.sh_share_subname = sh_share_subname;
        }

        public String getSh_status() {
            return sh_status;
        }

        public void setSh_status(String sh_status) {
            this.sh_status = sh_status;
        }

        public String getSh_status_label() {
            return sh_status_label;
        }

        public void setSh_status_label(String sh_status_label) {
            this.sh_status_label = sh_status_label;
        }

        public String getSh_status_title() {
            return sh_status_title;
        }

        public void setSh_status_title(String sh_status_title) {
            this.sh_status_title = sh_status_title;
        }

        public String getSh_consumer_card_num() {
            return sh_consumer_card_num;
        }

        public void setSh_consumer_card_num(String sh_consumer_card_num) {
            this.sh_consumer_card_num = sh_consumer_card_num;
        }

        public String getSh_is_partner() {
            return sh_is_partner;
        }

        public void setSh_is_partner(String sh_is_partner) {
            this.sh_is_partner = sh_is_partner;
        }

        public String getSh_online_custom_service_time() {
            return sh_online_custom_service_time;
        }

        public void setSh_online_custom_service_time(String sh_online_custom_service_time) {
            this.sh_online_custom_service_time = sh_online_custom_service_time;
        }

        public String getSh_tel_custom_service_time() {
            return sh_tel_custom_service_time;
        }

        public void setSh_tel_custom_service_time(String sh_tel_custom_service_time) {
            this.sh_tel_custom_service_time = sh_tel_custom_service_time;
        }

        public String getSh_custom_service_tel() {
            return sh_custom_service_tel;
        }

        public void setSh_custom_service_tel(String sh_custom_service_tel) {
            this.sh_custom_service_tel = sh_custom_service_tel;
        }

        public String getSh_about_url() {
            return sh_about_url;
        }

        public void setSh_about_url(String sh_about_url) {
            this.sh_about_url = sh_about_url;
        }

        public String getSh_helpcenter() {
            return sh_helpcenter;
        }

        public void setSh_helpcenter(String sh_helpcenter) {
            this.sh_helpcenter = sh_helpcenter;
        }

        public String getSh_salesrule_num() {
            return sh_salesrule_num;
        }

        public void setSh_salesrule_num(String sh_salesrule_num) {
            this.sh_salesrule_num = sh_salesrule_num;
        }

        public String getSh_mobile() {
            return sh_mobile;
        }

        public void setSh_mobile(String sh_mobile) {
            this.sh_mobile = sh_mobile;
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

        public String getSh_is_vip() {
            return sh_is_vip;
        }

        public void setSh_is_vip(String sh_is_vip) {
            this.sh_is_vip = sh_is_vip;
        }

        public String getSh_end_vip_time() {
            return sh_end_vip_time;
        }

        public void setSh_end_vip_time(String sh_end_vip_time) {
            this.sh_end_vip_time = sh_end_vip_time;
        }

        public String getSh_balance() {
            return sh_balance;
        }

        public void setSh_balance(String sh_balance) {
            this.sh_balance = sh_balance;
        }

        public String getSh_pending_num() {
            return sh_pending_num;
        }

        public void setSh_pending_num(String sh_pending_num) {
            this.sh_pending_num = sh_pending_num;
        }

        public String getSh_shipped_num() {
            return sh_shipped_num;
        }

        public void setSh_shipped_num(String sh_shipped_num) {
            this.sh_shipped_num = sh_shipped_num;
        }

        public String getSh_refund_num() {
            return sh_refund_num;
        }

        public void setSh_refund_num(String sh_refund_num) {
            this.sh_refund_num = sh_refund_num;
        }

        public String getSh_customer_id() {
            return sh_customer_id;
        }

        public void setSh_customer_id(String sh_customer_id) {
            this.sh_customer_id = sh_customer_id;
        }

        public String getSh_is_login() {
            return sh_is_login;
        }

        public void setSh_is_login(String sh_is_login) {
            this.sh_is_login = sh_is_login;
        }

        /**
         * This returns the stored list itself, not a copy. Adding or removing entries through the
         * result changes this bean, and the result is null when no list was ever set.
         */
        public List<ShMiddleAdsBean> getSh_middle_ads() {
            return sh_ad_arr;
        }

        /**
         * This stores the caller's list reference. Later changes the caller makes to that list
         * show through getSh_middle_ads.
         */
        public void setSh_middle_ads(List<ShMiddleAdsBean> sh_ad_arr) {
            this.sh_ad_arr = sh_ad_arr;
        }

        /**
         * Each ShMiddleAdsBean is one entry of sh_ad_arr. sh_target and sh_target_id are two
         * separate strings, and nothing here checks that an id accompanies a target.
         */
        public static class ShMiddleAdsBean {

            private String sh_name;
            /**
             * sh_image and sh_share_image are independent. Code that needs a share picture must
             * read sh_share_image itself, because nothing falls back to sh_image.
             */
            private String sh_image;
            private String sh_share_image;
            private String sh_target;
            private String sh_target_id;
            // 分享时的描述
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
