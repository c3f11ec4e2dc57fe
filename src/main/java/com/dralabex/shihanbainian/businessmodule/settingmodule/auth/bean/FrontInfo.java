/*
 * Holds eight string values for the front side of an ID record, which IDOcrData and NewOcrData
 * expose as sh_front_info. Every field has a matching getter and setter that store and return the
 * value unchanged. Nothing is parsed or checked, and each field stays null until it is set.
 */
package com.dralabex.shihanbainian.businessmodule.settingmodule.auth.bean;

public class FrontInfo {
    /**
     * sh_image_url is the one field name this class shares with BackInfo, but each object keeps
     * its own value.
     */
    String sh_image_url;
    String sh_address;
    /**
     * Birthday is kept as a plain string, so no date format is enforced here.
     */
    String sh_birthday;
    String sh_real_name;
    String sh_identity_card;
    /**
     * Sex and nation are free strings; nothing here limits them to a set of values.
     */
    String sh_sex;
    String sh_nation;
    /**
     * Customer id sits beside the card fields, so one FrontInfo carries both the card data and the
     * id it belongs to.
     */
    String sh_customer_id;

    public String getSh_image_url() {
        return sh_image_url;
    }

    public void setSh_image_url(String sh_image_url) {
        this.sh_image_url = sh_image_url;
    }

    public String getSh_address() {
        return sh_address;
    }

    public void setSh_address(String sh_address) {
        this.sh_address = sh_address;
    }

    public String getSh_birthday() {
        return sh_birthday;
    }

    public void setSh_birthday(String sh_birthday) {
        this.sh_birthday = sh_birthday;
    }

    public String getSh_real_name() {
        return sh_real_name;
    }

    public void setSh_real_name(String sh_real_name) {
        this.sh_real_name = sh_real_name;
    }

    public String getSh_identity_card() {
        return sh_identity_card;
    }

    public void setSh_identity_card(String sh_identity_card) {
        this.sh_identity_card = sh_identity_card;
    }

    public String getSh_sex() {
        return sh_sex;
    }

    public void setSh_sex(String sh_sex) {
        this.sh_sex = sh_sex;
    }

    public String getSh_nation() {
        return sh_nation;
    }

    public void setSh_nation(String sh_nation) {
        this.sh_nation = sh_nation;
    }

    public String getSh_customer_id() {
        return sh_customer_id;
    }

    public void setSh_customer_id(String sh_customer_id) {
        this.sh_customer_id = sh_customer_id;
    }
}
