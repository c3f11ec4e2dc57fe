/*
 * Models a server response whose payload, a nested DataBean, carries app-wide settings as plain
 * getter/setter properties, with a further nested ShVersionBean for version details and a float-ad
 * object whose type is shared with VideoDetailBean. UpdateBean adds only the data property to
 * whatever BaseBean supplies. Nothing here validates or converts values. Almost every setting is
 * held as a raw String, so code that reads these objects must parse or compare the text itself and
 * must expect null for any value that was never set.
 */
package com.dralabex.shihanbainian.base;

import com.dralabex.shihanbainian.modules.firstpager.fragments.beans.VideoDetailBean;

public class UpdateBean extends BaseBean {
    /**
     * Payload object; it stays null until setData is called, so callers of getData() must allow
     * for a missing payload.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Flat holder of settings with no checks between fields; each accessor reads or overwrites
     * exactly one field.
     */
    public static class DataBean {

        /**
         * Kept as text rather than as a flag or number, and null when never set.
         */
        private String sh_integral_exchange;

        private String sh_login_off;

        public String getSh_integral_exchange() {
            return sh_integral_exchange;
        }

        public void setSh_integral_exchange(String sh_integral_exchange) {
            this.sh_integral_exchange = sh_integral_exchange;
        }

        public String getSh_login_off() {
            return sh_login_off;
        }

        public void setSh_login_off(String sh_login_off) {
            this.sh_login_off = sh_login_off;
        }

        /**
         * The start-ad image, target and target id are three separate Strings with no link
         * enforced between them, so one may be set while the others stay null.
         */
        private String sh_start_ad_image;
        private String sh_start_ad_target;
        private String sh_start_ad_target_id;
        /**
         * Set to 提现 at construction, so this text is present even if the setter is never called;
         * calling the setter with null replaces it with null.
         */
        private String sh_cash_withdrawal_message = "提现";
        /**
         * Defaults to true at construction and, being a primitive boolean, can never be null,
         * unlike the String-typed fields around it.
         */
        private boolean sh_cash_withdrawal_status = true;
        private String sh_service_rule;
        private String sh_privacy_rule;
        private String sh_fans_url;
        private String sh_low_version_url;
        /**
         * Typed as VideoDetailBean.DataBean.ShFloatAdBean, so any change to that nested class also
         * changes the shape of this setting.
         */
        private VideoDetailBean.DataBean.ShFloatAdBean sh_float_ad;
        private String sh_video_menu_name;
        private String sh_video_time_show;
        private String sh_new_product_menu_show;
        private String sh_app_start_image;
        /**
         * Like the other *_show and *_open fields, this is a String rather than a boolean, so its
         * meaning depends on the text a caller compares it with.
         */
        private String sh_slippage_code_open;
        private String sh_custom_service_tel;
        private String sh_reg_agreement;
        /**
         * Nested version object; it is null when never set, so getSh_version() needs a null check
         * before its getters are used.
         */
        private ShVersionBean sh_version;
        private String sh_video_menu_show;


        public String getSh_start_ad_image() {
            return sh_start_ad_image;
        }

        public void setSh_start_ad_image(String sh_start_ad_image) {
            this.sh_start_ad_image = sh_start_ad_image;
        }

        public String getSh_start_ad_target() {
            return sh_start_ad_target;
        }

        public void setSh_start_ad_target(String sh_start_ad_target) {
            this.sh_start_ad_target = sh_start_ad_target;
        }

        public String getSh_start_ad_target_id() {
            return sh_start_ad_target_id;
        }

        public void setSh_start_ad_target_id(String sh_start_ad_target_id) {
            this.sh_start_ad_target_id = sh_start_ad_target_id;
        }

        public String getSh_cash_withdrawal_message() {
            return sh_cash_withdrawal_message;
        }

        public void setSh_cash_withdrawal_message(String sh_cash_withdrawal_message) {
            this.sh_cash_withdrawal_message = sh_cash_withdrawal_message;
        }

        /**
         * This boolean getter uses the is- prefix, while every other property in DataBean uses
         * get-.
         */
        public boolean isSh_cash_withdrawal_status() {
            return sh_cash_withdrawal_status;
        }

        public void setSh_cash_withdrawal_status(boolean sh_cash_withdrawal_status) {
            this.sh_cash_withdrawal_status = sh_cash_withdrawal_status;
        }


        public String getSh_service_rule() {
            return sh_service_rule;
        }

        public void setSh_service_rule(String sh_service_rule) {
            this.sh_service_rule = sh_service_rule;
        }

        public String getSh_privacy_rule() {
            return sh_privacy_rule;
        }

        public void setSh_privacy_rule(String sh_privacy_rule) {
            this.sh_privacy_rule = sh_privacy_rule;
        }

        public String getSh_fans_url() {
            return sh_fans_url;
        }

        public void setSh_fans_url(String sh_fans_url) {
            this.sh_fans_url = sh_fans_url;
        }

        public String getSh_low_version_url() {
            return sh_low_version_url;
        }

        public void setSh_low_version_url(String sh_low_version_url) {
            this.sh_low_version_url = sh_low_version_url;
        }

        public VideoDetailBean.DataBean.ShFloatAdBean getSh_float_ad() {
            return sh_float_ad;
        }

        public void setSh_float_ad(VideoDetailBean.DataBean.ShFloatAdBean sh_float_ad) {
            this.sh_float_ad = sh_float_ad;
        }

        public String getSh_video_menu_name() {
            return sh_video_menu_name;
        }

        public void setSh_video_menu_name(String sh_video_menu_name) {
            this.sh_video_menu_name = sh_video_menu_name;
        }

        public String getSh_video_time_show() {
            return sh_video_time_show;
        }

        public void setSh_video_time_show(String sh_video_time_show) {
            this.sh_video_time_show = sh_video_time_show;
        }

        public String getSh_new_product_menu_show() {
            return sh_new_product_menu_show;
        }

        public void setSh_new_product_menu_show(String sh_new_product_menu_show) {
            this.sh_new_product_menu_show = sh_new_product_menu_show;
        }


        public String getSh_app_start_image() {
            return sh_app_start_image;
        }

        public void setSh_app_start_image(String sh_app_start_image) {
            this.sh_app_start_image = sh_app_start_image;
        }


        public String getSh_slippage_code_open() {
            return sh_slippage_code_open;
        }

        public void setSh_slippage_code_open(String sh_slippage_code_open) {
            this.sh_slippage_code_open = sh_slippage_code_open;
        }

        public String getSh_custom_service_tel() {
            return sh_custom_service_tel;
        }

        public void setSh_custom_service_tel(String sh_custom_service_tel) {
            this.sh_custom_service_tel = sh_custom_service_tel;
        }

        public String getSh_reg_agreement() {
            return sh_reg_agreement;
        }

        public void setSh_reg_agreement(String sh_reg_agreement) {
            this.sh_reg_agreement = sh_reg_agreement;
        }

        public ShVersionBean getSh_version() {
            return sh_version;
        }

        public void setSh_version(ShVersionBean sh_version) {
            this.sh_version = sh_version;
        }

        public String getSh_video_menu_show() {
            return sh_video_menu_show;
        }

        public void setSh_video_menu_show(String sh_video_menu_show) {
            this.sh_video_menu_show = sh_video_menu_show;
        }

        /**
         * Version details, all five held as Strings; the version number is text, so no ordering of
         * versions (for example 1.10 against 1.9) happens here.
         */
        public static class ShVersionBean {

            private String sh_apk_url;
            private String sh_introduce;
            private String sh_is_update;
            private String sh_prompt;
            private String sh_version_number;

            public String getSh_apk_url() {
                return sh_apk_url;
            }

            public void setSh_apk_url(String sh_apk_url) {
                this.sh_apk_url = sh_apk_url;
            }

            public String getSh_introduce() {
                return sh_introduce;
            }

            public void setSh_introduce(String sh_introduce) {
                this.sh_introduce = sh_introduce;
            }

            public String getSh_is_update() {
                return sh_is_update;
            }

            public void setSh_is_update(String sh_is_update) {
                this.sh_is_update = sh_is_update;
            }

            public String getSh_prompt() {
                return sh_prompt;
            }

            public void setSh_prompt(String sh_prompt) {
                this.sh_prompt = sh_prompt;
            }

            public String getSh_version_number() {
                return sh_version_number;
            }

            public void setSh_version_number(String sh_version_number) {
                this.sh_version_number = sh_version_number;
            }
        }
    }
}
