/*
 * Holds one member's detail record as plain mutable state: a flat set of profile, relation, level
 * and earnings fields, plus a nested ShDetailBean with follower counts, times, inviter and label
 * fields. Every accessor reads or writes its field directly, with no validation, conversion or
 * defaulting, so any field never set stays null. Each getter is paired with a setter named after
 * its field. The fields keep their snake_case names, so a name-based mapper filling this bean
 * depends on those exact names, and renaming a field changes which key fills it.
 */
package com.dralabex.shihanbainian.modules.vip.bean;

public class VipDetailsBean {

    private String sh_id;
    private String sh_avatar;
    private String sh_note_name;
    /**
     * Typed as Object, unlike the other name fields, so whatever value is stored comes back
     * unchanged; callers must check its runtime type before casting or formatting it.
     */
    private Object sh_nick_name;
    private String sh_show_name;
    private String sh_mobile;
    private String sh_relation_id;
    private String sh_relation;
    private String sh_level_icon;
    private String sh_level_app_name;
    private String sh_level_h5_name;
    /**
     * Counts and amounts are kept as text and nothing in this class parses them, so a caller
     * converting them to numbers must handle null and non-numeric values itself.
     */
    private String sh_all_order_num;
    private String sh_today_money;
    private String sh_all_money;
    /**
     * Stays null until setSh_detail is called; getSh_detail does not create one on demand, so
     * callers reading nested fields must check for null first.
     */
    private ShDetailBean sh_detail;

    /**
     * Setters replace the field outright and getters return what was stored, so a null passed in
     * comes back later as null.
     */
    public String getSh_id() {
        return sh_id;
    }

    public void setSh_id(String sh_id) {
        this.sh_id = sh_id;
    }

    public String getSh_avatar() {
        return sh_avatar;
    }

    public void setSh_avatar(String sh_avatar) {
        this.sh_avatar = sh_avatar;
    }

    public String getSh_note_name() {
        return sh_note_name;
    }

    public void setSh_note_name(String sh_note_name) {
        this.sh_note_name = sh_note_name;
    }

    /**
     * Returns the raw Object as stored; it is not converted to text here.
     */
    public Object getSh_nick_name() {
        return sh_nick_name;
    }

    public void setSh_nick_name(Object sh_nick_name) {
        this.sh_nick_name = sh_nick_name;
    }

    public String getSh_show_name() {
        return sh_show_name;
    }

    public void setSh_show_name(String sh_show_name) {
        this.sh_show_name = sh_show_name;
    }

    public String getSh_mobile() {
        return sh_mobile;
    }

    public void setSh_mobile(String sh_mobile) {
        this.sh_mobile = sh_mobile;
    }

    public String getSh_relation_id() {
        return sh_relation_id;
    }

    public void setSh_relation_id(String sh_relation_id) {
        this.sh_relation_id = sh_relation_id;
    }

    public String getSh_relation() {
        return sh_relation;
    }

    public void setSh_relation(String sh_relation) {
        this.sh_relation = sh_relation;
    }

    public String getSh_level_icon() {
        return sh_level_icon;
    }

    public void setSh_level_icon(String sh_level_icon) {
        this.sh_level_icon = sh_level_icon;
    }

    public String getSh_level_app_name() {
        return sh_level_app_name;
    }

    public void setSh_level_app_name(String sh_level_app_name) {
        this.sh_level_app_name = sh_level_app_name;
    }

    public String getSh_level_h5_name() {
        return sh_level_h5_name;
    }

    public void setSh_level_h5_name(String sh_level_h5_name) {
        this.sh_level_h5_name = sh_level_h5_name;
    }

    public String getSh_all_order_num() {
        return sh_all_order_num;
    }

    public void setSh_all_order_num(String sh_all_order_num) {
        this.sh_all_order_num = sh_all_order_num;
    }

    public String getSh_today_money() {
        return sh_today_money;
    }

    public void setSh_today_money(String sh_today_money) {
        this.sh_today_money = sh_today_money;
    }

    public String getSh_all_money() {
        return sh_all_money;
    }

    public void setSh_all_money(String sh_all_money) {
        this.sh_all_money = sh_all_money;
    }

    public ShDetailBean getSh_detail() {
        return sh_detail;
    }

    /**
     * Stores the given reference itself, so later changes made through that ShDetailBean object
     * are visible through getSh_detail.
     */
    public void setSh_detail(ShDetailBean sh_detail) {
        this.sh_detail = sh_detail;
    }

    /**
     * Static nested type, so it can be built and filled without an enclosing VipDetailsBean and is
     * attached only through setSh_detail.
     */
    public static class ShDetailBean {

        /**
         * Like the outer amounts, these follower and tier counts are Strings, not numbers.
         */
        private String sh_fans_num;
        private String sh_vip_a_num;
        private String sh_vip_b_num;
        private String sh_vip_c_num;
        /**
         * Time values are stored exactly as given; no format is checked or converted here.
         */
        private String sh_detail_vip_time;
        private String sh_detail_fans_time;
        private String sh_detail_invite_show_name;
        private String sh_detail_invite_mobile;
        /**
         * These are separate fields from the outer sh_nick_name and sh_note_name; setting one
         * never changes the other.
         */
        private String sh_detail_nick_name;
        private String sh_detail_note_name;
        private String sh_detail_level_name;

        public String getSh_detail_note_name() {
            return sh_detail_note_name;
        }

        public void setSh_detail_note_name(String sh_detail_note_name) {
            this.sh_detail_note_name = sh_detail_note_name;
        }

        public String getSh_detail_nick_name() {
            return sh_detail_nick_name;
        }

        public void setSh_detail_nick_name(String sh_detail_nick_name) {
            this.sh_detail_nick_name = sh_detail_nick_name;
        }

        public String getSh_detail_vip_time() {
            return sh_detail_vip_time;
        }

        public void setSh_detail_vip_time(String sh_detail_vip_time) {
            this.sh_detail_vip_time = sh_detail_vip_time;
        }

        public String getSh_detail_fans_time() {
            return sh_detail_fans_time;
        }

        public void setSh_detail_fans_time(String sh_detail_fans_time) {
            this.sh_detail_fans_time = sh_detail_fans_time;
        }

        public String getSh_detail_invite_show_name() {
            return sh_detail_invite_show_name;
        }

        public void setSh_detail_invite_show_name(String sh_detail_invite_show_name) {
            this.sh_detail_invite_show_name = sh_detail_invite_show_name;
        }

        public String getSh_detail_invite_mobile() {
            return sh_detail_invite_mobile;
        }

        public void setSh_detail_invite_mobile(String sh_detail_invite_mobile) {
            this.sh_detail_invite_mobile = sh_detail_invite_mobile;
        }

        public String getSh_detail_level_name() {
            return sh_detail_level_name;
        }

        public void setSh_detail_level_name(String sh_detail_level_name) {
            this.sh_detail_level_name = sh_detail_level_name;
        }

        public String getSh_fans_num() {
            return sh_fans_num;
        }

        public void setSh_fans_num(String sh_fans_num) {
            this.sh_fans_num = sh_fans_num;
        }

        public String getSh_vip_a_num() {
            return sh_vip_a_num;
        }

        public void setSh_vip_a_num(String sh_vip_a_num) {
            this.sh_vip_a_num = sh_vip_a_num;
        }

        public String getSh_vip_b_num() {
            return sh_vip_b_num;
        }

        public void setSh_vip_b_num(String sh_vip_b_num) {
            this.sh_vip_b_num = sh_vip_b_num;
        }

        public String getSh_vip_c_num() {
            return sh_vip_c_num;
        }

        public void setSh_vip_c_num(String sh_vip_c_num) {
            this.sh_vip_c_num = sh_vip_c_num;
        }
    }
}
