/*
 * Holds one customs clearance record as seven Strings, with a getter and setter per field. Nothing
 * is validated, and the accessors reach fields declared in mixed order across the class.
 */
package com.dralabex.baselibrary.bean.order;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so adding or removing a field changes the computed one, and
 * copies serialized before the change will no longer deserialize.
 */
public class CustomsClearanceMessage implements Serializable {
    String clearance_id;//id
    String real_name;//真实姓名
    String identity_card;//身份证
    String nation;//民族
    String address;//地址

    /**
     * is_default is text rather than a boolean, so callers compare its String value. Its field is
     * declared further down, which Java allows.
     */
    public String getIs_default() {
        return is_default;
    }

    public void setIs_default(String is_default) {
        this.is_default = is_default;
    }

    String is_default;

    public String getAddress() {
        return address;
    }
    public String getClearance_id() {
        return clearance_id;
    }

    public void setClearance_id(String clearance_id) {
        this.clearance_id = clearance_id;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getBirthday() {
        return birthday;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    /**
     * Declared after several accessors. Where a field sits in the source does not change how its
     * getter and setter behave.
     */
    String birthday;//生日

    public String getReal_name() {
        return real_name;
    }

    public void setReal_name(String real_name) {
        this.real_name = real_name;
    }

    public String getNation() {
        return nation;
    }

    public void setNation(String nation) {
        this.nation = nation;
    }

    public String getIdentity_card() {
        return identity_card;
    }

    public void setIdentity_card(String identity_card) {
        this.identity_card = identity_card;
    }


}
