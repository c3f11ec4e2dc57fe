/*
 * Serializable holder for a cross-border person. It keeps id, name, ID card number, nation, sex,
 * birthday, address, front image URL and a default flag, all as strings with plain getters and
 * setters. Its fields carry no serialized-name annotations, unlike NewCrossBorderUserMessage, so
 * any mapping that uses field names sees the sh_ names as they stand.
 */
package com.dralabex.shihanbainian.businessmodule.settingmodule.crossborder.model;

import java.io.Serializable;

public class CrossBorderUserMessage implements Serializable {

    /**
     * The fields are package-private, so code outside this package reaches them only through the
     * accessors.
     */
    String sh_id;         //跨境人ID
    String sh_real_name;         //真实姓名
    String sh_identity_card;        //身份证号
    String sh_nation;        //民族
    String sh_sex;         //性别
    String sh_birthday;         //生日：19990101
    String sh_address;        //住址
    String sh_image_url;        //身份证正面图
    /**
     * The flag is a string, not a boolean as in NewCrossBorderUserMessage. Moving data between the
     * two classes needs an explicit mapping, for example "1" to true.
     */
    String sh_is_default;         //是否默认:1=是,0=否

    public String getSh_id() {
        return sh_id;
    }

    public void setSh_id(String sh_id) {
        this.sh_id = sh_id;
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

    public String getSh_image_url() {
        return sh_image_url;
    }

    public void setSh_image_url(String sh_image_url) {
        this.sh_image_url = sh_image_url;
    }

    /**
     * Returns the raw string, so a null or unexpected value is passed through unchanged to
     * callers.
     */
    public String getSh_is_default() {
        return sh_is_default;
    }

    public void setSh_is_default(String sh_is_default) {
        this.sh_is_default = sh_is_default;
    }
}
