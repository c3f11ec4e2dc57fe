/*
 * Holds one record of seventeen String fields in a DataBean, next to a code, a message and an
 * ArgsBean with three String values. It does not extend BaseBean, so it declares code and msg
 * itself, as CollectShopBean does. Every member is a plain getter and setter pair: nothing parses,
 * masks or checks a value, and each getter returns null until its setter runs. Numeric-looking
 * fields such as the balance and integral stay Strings, so readers must convert them and handle
 * null or bad text.
 */
package com.dralabex.shihanbainian.modules.personal.beans;

public class CustomerBean {

    /**
     * The status code is kept as a String. Compare it with equals rather than parsing it, since
     * nothing here guarantees it is numeric.
     */
    private String code;
    private String msg;
    private DataBean data;
    private ArgsBean args;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public ArgsBean getArgs() {
        return args;
    }

    public void setArgs(ArgsBean args) {
        this.args = args;
    }

    /**
     * The accessors appear in a different order from the field declarations. That order has no
     * effect, because each accessor reads or writes only its own field.
     */
    public static class DataBean {

        private String sh_customer_id;
        private String sh_email;
        private String sh_mobile;
        /**
         * sh_balance and sh_integral are Strings. For example, Double.parseDouble("10.5") gives
         * 10.5, but a null value throws NullPointerException and an empty one throws
         * NumberFormatException, so check before converting.
         */
        private String sh_balance;
        private String sh_bupiao;
        private String sh_real_name;
        /**
         * sh_real_name and sh_id_card_no are stored as given, with no masking, trimming or format
         * check, and their getters return the full stored value.
         */
        private String sh_id_card_no;
        private String sh_salesrule_num;
        private String sh_headimgurl;
        private String sh_nick_name;
        /**
         * sh_sex and sh_birthday are free-form Strings, and no mapping to an enum or date type
         * happens here.
         */
        private String sh_sex;
        private String sh_birthday;
        private String sh_province_name;
        private String sh_city_name;
        private String sh_integral;
        /**
         * The two invite fields are set independently, so one can be present while the other is
         * null.
         */
        private String sh_invite_nick_name;
        private String sh_invite_mobile;

        public String getSh_invite_mobile() {
            return sh_invite_mobile;
        }

        public void setSh_invite_mobile(String sh_invite_mobile) {
            this.sh_invite_mobile = sh_invite_mobile;
        }

        public String getSh_invite_nick_name() {
            return sh_invite_nick_name;
        }

        public void setSh_invite_nick_name(String sh_invite_nick_name) {
            this.sh_invite_nick_name = sh_invite_nick_name;
        }

        public String getSh_integral() {
            return sh_integral;
        }

        public void setSh_integral(String sh_integral) {
            this.sh_integral = sh_integral;
        }

        public String getSh_real_name() {
            return sh_real_name;
        }

        public void setSh_real_name(String sh_real_name) {
            this.sh_real_name = sh_real_name;
        }

        public String getSh_id_card_no() {
            return sh_id_card_no;
        }

        public void setSh_id_card_no(String sh_id_card_no) {
            this.sh_id_card_no = sh_id_card_no;
        }

        public String getSh_salesrule_num() {
            return sh_salesrule_num;
        }

        public void setSh_salesrule_num(String sh_salesrule_num) {
            this.sh_salesrule_num = sh_salesrule_num;
        }

        public String getSh_bupiao() {
            return sh_bupiao;
        }

        public void setSh_bupiao(String sh_bupiao) {
            this.sh_bupiao = sh_bupiao;
        }

        public String getSh_balance() {
            return sh_balance;
        }

        public void setSh_balance(String sh_balance) {
            this.sh_balance = sh_balance;
        }

        public String getSh_mobile() {
            return sh_mobile;
        }

        public void setSh_mobile(String sh_mobile) {
            this.sh_mobile = sh_mobile;
        }

        public String getSh_email() {
            return sh_email;
        }

        public void setSh_email(String sh_email) {
            this.sh_email = sh_email;
        }

        public String getSh_customer_id() {
            return sh_customer_id;
        }

        public void setSh_customer_id(String sh_customer_id) {
            this.sh_customer_id = sh_customer_id;
        }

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

        public String getSh_sex() {
            return sh_sex;
        }

        public void setSh_sex(String sh_sex) {
            this.sh_sex = sh_sex;
        }

        public String getSh_birthday() {
            return sh_birthday;
        }

        public void setSh_birthday(String sh_birthday) {
            this.sh_birthday = sh_birthday;
        }

        public String getSh_province_name() {
            return sh_province_name;
        }

        public void setSh_province_name(String sh_province_name) {
            this.sh_province_name = sh_province_name;
        }

        public String getSh_city_name() {
            return sh_city_name;
        }

        public void setSh_city_name(String sh_city_name) {
            this.sh_city_name = sh_city_name;
        }
    }

    /**
     * Adds is_partner to the cart_num and is_vip pair found in the ArgsBean classes of
     * CartPriceBean and CollectShopBean. These nested classes are distinct and cannot stand in for
     * one another.
     */
    public static class ArgsBean {

        private String cart_num;
        private String is_vip;
        private String is_partner;

        public String getIs_partner() {
            return is_partner;
        }

        public void setIs_partner(String is_partner) {
            this.is_partner = is_partner;
        }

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
}
