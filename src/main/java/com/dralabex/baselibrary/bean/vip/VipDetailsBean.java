/*
 * Holds one detail record as plain mutable fields with getter/setter pairs, plus a nested
 * ShDetailBean for a second level of values. The sample block above the fields lists the expected
 * keys and value shapes, including the nested sh_detail object that maps onto ShDetailBean. To
 * read nested values, call getSh_detail() and check it for null. Every value except sh_nick_name
 * and sh_detail is a String, and no method converts, validates or defaults anything.
 */
package com.dralabex.baselibrary.bean.vip;

public class VipDetailsBean {

    /**
     * sh_id : 19
     * sh_avatar : /image/a8/19/image_a8194c436a57680bf73ecf4cb5ad4a9a.jpg
     * sh_mobile :
     * sh_relation : 2
     * sh_show_name :
     * sh_nick_name : null
     * sh_level_icon : /image/73/f3/image_73f38e79d33c225987353953a8aa3dbc.png
     * sh_level_app_name : VIP会员
     * sh_all_order_num : 19
     * sh_all_money : 10.64
     * sh_today_money : 0
     * sh_detail : {"sh_detail_invite_show_name":"","sh_detail_invite_mobile":"V0001","sh_detail_level_name":"VIP会员","sh_fans_num":"0","sh_vip_a_num":"0","sh_vip_b_num":"0","sh_vip_c_num":"2"}
     */

    private String sh_id;
    /**
     * Sample avatar and level icon values are paths beginning with a slash, not full URLs; the
     * getters return them as stored.
     */
    private String sh_avatar;
    private String sh_mobile;
    private String sh_relation;
    /**
     * sh_relation_id, sh_note_name, sh_level_h5_name and sh_notes are not in the sample block and
     * stay null when not set.
     */
    private String sh_relation_id;
    private String sh_show_name;
    /**
     * Typed as Object, matching the null in the sample, so callers need an instanceof check before
     * treating it as text; String.valueOf on a null value yields the text "null", not an empty
     * string.
     */
    private Object sh_nick_name;
    /**
     * sh_note_name and the later sh_notes are two separate fields; setting one does not change the
     * other.
     */
    private String sh_note_name;
    private String sh_level_icon;
    private String sh_level_h5_name;
    private String sh_level_app_name;
    /**
     * Counts and money are strings, as "10.64" and "0" in the sample show;
     * Double.parseDouble("10.64") gives 10.64, but an empty string throws NumberFormatException.
     */
    private String sh_all_order_num;
    private String sh_all_money;
    private String sh_today_money;
    /**
     * Null until set, so getSh_detail().getSh_fans_num() throws NullPointerException when no
     * detail object was supplied.
     */
    private ShDetailBean sh_detail;

    private String sh_notes;

    public String getSh_notes() {
        return sh_notes;
    }

    public void setSh_notes(String sh_notes) {
        this.sh_notes = sh_notes;
    }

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

    public void setSh_detail(ShDetailBean sh_detail) {
        this.sh_detail = sh_detail;
    }

    /**
     * Second-level values of the detail record; every field in this class is a String.
     */
    public static class ShDetailBean {
        /**
         * sh_detail_invite_show_name :
         * sh_detail_invite_mobile : V0001
         * sh_detail_level_name : VIP会员
         * sh_fans_num : 0
         * sh_vip_a_num : 0
         * sh_vip_b_num : 0
         * sh_vip_c_num : 2
         */
        private String sh_detail_invite_show_name;
        private String sh_detail_invite_mobile;
        private String sh_detail_level_name;
        /**
         * sh_detail_nick_name, sh_detail_note_name and the two time fields below are not in the
         * sample block and stay null when not set.
         */
        private String sh_detail_nick_name;
        private String sh_detail_note_name;
        private String sh_fans_num;
        private String sh_vip_a_num;
        private String sh_vip_b_num;

        /**
         * Times are kept as text; no format is parsed or checked here.
         */
        private String sh_detail_fans_time;
        private String sh_detail_vip_time;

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

        /**
         * Declared after the methods that use it, which is legal because Java field order does not
         * affect access, so getSh_vip_c_num and setSh_vip_c_num work on this field as usual.
         */
        private String sh_vip_c_num;
    }
}
