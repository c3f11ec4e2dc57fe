/*
 * Holds one agent's profile, carried as the data of BaseAgentInfoBean. It contains an agent flag,
 * application and promotion URLs, identity and contact details, share-card text, a nested
 * ShAuthArrBean, a list of ShBrandsBean, and the trade and child *_num values. Every scalar,
 * including the flag and the *_num values, is a String, so callers parse them themselves. Members
 * are plain getter and setter pairs with no validation or defaults, so any field never set reads
 * as null. This class and both nested classes implement Serializable without declaring
 * serialVersionUID, so the serialized version id is derived from the class structure and changes
 * when fields are added or renamed.
 */
package com.dralabex.shihanbainian.modules.agent.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 代理信息实体
 */

public class AgentInfoBean implements Serializable{
    /**
     * Kept as text, not a boolean, and its allowed values are not fixed in this class. Compare the
     * exact string sent rather than relying on Boolean.parseBoolean, which yields true only for
     * "true".
     */
    private String sh_is_agent;
    private String sh_apply_wide;
    private String sh_extend_url;
    private String sh_agent_apply_url;
    /**
     * Serializing this bean also serializes the list, so the list implementation and each element
     * must be Serializable. ShBrandsBean is Serializable, and a null list is written as null.
     */
    private List<ShBrandsBean> sh_brands;
    private String sh_nick_name;//微信昵称
    private String sh_headimgurl;//微信头像
    private String sh_real_name;
    private String sh_mobile;
    private String sh_wechat;
    private String sh_id_card;
    private String sh_address;
    /**
     * Stored as received, with no date format applied or checked here, so any conversion to a date
     * is left to the caller.
     */
    private String sh_agent_time;

    private String sh_share_title;//分享标题
    private String sh_share_content;//分享内容
    private String sh_share_img;//分享图片
    private String sh_explain_url;//说明网络地址

    public String getSh_is_agent() {
        return sh_is_agent;
    }

    public void setSh_is_agent(String sh_is_agent) {
        this.sh_is_agent = sh_is_agent;
    }

    public String getSh_apply_wide() {
        return sh_apply_wide;
    }

    public void setSh_apply_wide(String sh_apply_wide) {
        this.sh_apply_wide = sh_apply_wide;
    }

    public String getSh_extend_url() {
        return sh_extend_url;
    }

    public void setSh_extend_url(String sh_extend_url) {
        this.sh_extend_url = sh_extend_url;
    }

    public String getSh_agent_apply_url() {
        return sh_agent_apply_url;
    }

    public void setSh_agent_apply_url(String sh_agent_apply_url) {
        this.sh_agent_apply_url = sh_agent_apply_url;
    }

    /**
     * A single nested object, not a list. Where it is declared among the fields has no effect on
     * its getter and setter.
     */
    private ShAuthArrBean sh_auth_arr;

    /**
     * The *_num values are Strings. Integer.parseInt("12") gives 12, but parseInt throws
     * NumberFormatException on null, on an empty string or on text such as "12.0", so guard before
     * converting.
     */
    private String sh_trade_num;
    private String sh_child_trade_num;
    private String sh_child_agent_num;
    private String sh_child_apply_num;
    private String sh_child_shift_num;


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

    public String getSh_real_name() {
        return sh_real_name;
    }

    public void setSh_real_name(String sh_real_name) {
        this.sh_real_name = sh_real_name;
    }

    public String getSh_mobile() {
        return sh_mobile;
    }

    public void setSh_mobile(String sh_mobile) {
        this.sh_mobile = sh_mobile;
    }

    public String getSh_wechat() {
        return sh_wechat;
    }

    public void setSh_wechat(String sh_wechat) {
        this.sh_wechat = sh_wechat;
    }

    public String getSh_id_card() {
        return sh_id_card;
    }

    public void setSh_id_card(String sh_id_card) {
        this.sh_id_card = sh_id_card;
    }

    public String getSh_address() {
        return sh_address;
    }

    public void setSh_address(String sh_address) {
        this.sh_address = sh_address;
    }

    public String getSh_agent_time() {
        return sh_agent_time;
    }

    public void setSh_agent_time(String sh_agent_time) {
        this.sh_agent_time = sh_agent_time;
    }

    /**
     * Returns the stored nested object itself, not a copy, so setting fields on the result changes
     * this bean's data.
     */
    public ShAuthArrBean getSh_auth_arr() {
        return sh_auth_arr;
    }

    public void setSh_auth_arr(ShAuthArrBean sh_auth_arr) {
        this.sh_auth_arr = sh_auth_arr;
    }

    public String getSh_trade_num() {
        return sh_trade_num;
    }

    public void setSh_trade_num(String sh_trade_num) {
        this.sh_trade_num = sh_trade_num;
    }

    public String getSh_child_trade_num() {
        return sh_child_trade_num;
    }

    public void setSh_child_trade_num(String sh_child_trade_num) {
        this.sh_child_trade_num = sh_child_trade_num;
    }

    public String getSh_child_agent_num() {
        return sh_child_agent_num;
    }

    public void setSh_child_agent_num(String sh_child_agent_num) {
        this.sh_child_agent_num = sh_child_agent_num;
    }

    public String getSh_child_apply_num() {
        return sh_child_apply_num;
    }

    public void setSh_child_apply_num(String sh_child_apply_num) {
        this.sh_child_apply_num = sh_child_apply_num;
    }

    public String getSh_child_shift_num() {
        return sh_child_shift_num;
    }

    public void setSh_child_shift_num(String sh_child_shift_num) {
        this.sh_child_shift_num = sh_child_shift_num;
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

    public String getSh_explain_url() {
        return sh_explain_url;
    }

    public void setSh_explain_url(String sh_explain_url) {
        this.sh_explain_url = sh_explain_url;
    }

    /**
     * Returns the stored list reference, or null when no list was set, so check for null before
     * iterating.
     */
    public List<ShBrandsBean> getSh_brands() {
        return sh_brands;
    }

    /**
     * Stores the caller's list as is, so later changes to that list are visible through this bean.
     */
    public void setSh_brands(List<ShBrandsBean> sh_brands) {
        this.sh_brands = sh_brands;
    }

    /**
     * Nested record for sh_auth_arr, holding display text in plain, bold and hint forms, an image,
     * a show flag, and the wechat, head image, name and auth time values. It implements
     * Serializable because it is a field of the outer class; without that, ObjectOutputStream
     * would throw NotSerializableException whenever sh_auth_arr is non-null.
     */
    public static class ShAuthArrBean implements Serializable {
        private String sh_wechat;
        private String sh_headimgurl;
        private String sh_name;
        private String sh_auth_time;
        private String sh_text;
        private String sh_bold_text;
        private String sh_hint_text;
        private String sh_image;
        /**
         * A show flag kept as a String, like sh_is_agent, with no parsing or default applied.
         */
        private String sh_is_show;


        public String getSh_name() {
            return sh_name;
        }

        public void setSh_name(String sh_name) {
            this.sh_name = sh_name;
        }

        public String getSh_headimgurl() {
            return sh_headimgurl;
        }

        public void setSh_headimgurl(String sh_headimgurl) {
            this.sh_headimgurl = sh_headimgurl;
        }

        public String getSh_wechat() {
            return sh_wechat;
        }

        public void setSh_wechat(String sh_wechat) {
            this.sh_wechat = sh_wechat;
        }

        public String getSh_auth_time() {
            return sh_auth_time;
        }

        public void setSh_auth_time(String sh_auth_time) {
            this.sh_auth_time = sh_auth_time;
        }

        public String getSh_text() {
            return sh_text;
        }

        public void setSh_text(String sh_text) {
            this.sh_text = sh_text;
        }

        public String getSh_bold_text() {
            return sh_bold_text;
        }

        public void setSh_bold_text(String sh_bold_text) {
            this.sh_bold_text = sh_bold_text;
        }

        public String getSh_image() {
            return sh_image;
        }

        public void setSh_image(String sh_image) {
            this.sh_image = sh_image;
        }

        public String getSh_is_show() {
            return sh_is_show;
        }

        public void setSh_is_show(String sh_is_show) {
            this.sh_is_show = sh_is_show;
        }

        public String getSh_hint_text() {
            return sh_hint_text;
        }

        public void setSh_hint_text(String sh_hint_text) {
            this.sh_hint_text = sh_hint_text;
        }
    }

    /**
     * One element of sh_brands, holding an id, name, logo, URL and status, all as Strings. It
     * implements Serializable so that the brand list can be written along with the outer bean.
     */
    public static class ShBrandsBean implements Serializable{
        private String sh_id;
        private String sh_name;
        private String sh_logo;
        private String sh_url;
        /**
         * Status is raw text, and its values are not defined in this class.
         */
        private String sh_status;

        public String getSh_id() {
            return sh_id;
        }

        public void setSh_id(String sh_id) {
            this.sh_id = sh_id;
        }

        public String getSh_name() {
            return sh_name;
        }

        public void setSh_name(String sh_name) {
            this.sh_name = sh_name;
        }

        public String getSh_logo() {
            return sh_logo;
        }

        public void setSh_logo(String sh_logo) {
            this.sh_logo = sh_logo;
        }

        public String getSh_url() {
            return sh_url;
        }

        public void setSh_url(String sh_url) {
            this.sh_url = sh_url;
        }

        public String getSh_status() {
            return sh_status;
        }

        public void setSh_status(String sh_status) {
            this.sh_status = sh_status;
        }
    }
}
