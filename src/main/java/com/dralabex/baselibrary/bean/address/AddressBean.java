/*
 * Serializable record of eleven string fields named after address parts. None has a default, check
 * or conversion, so every value is stored and returned exactly as set, null included.
 */
package com.dralabex.baselibrary.bean.address;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so Java derives one from the class shape; adding or removing a
 * field changes it and copies serialized earlier no longer deserialize.
 */
public class AddressBean implements Serializable {
    /**
     * Ids stay strings, so no numeric parsing or range check happens in this class; an id with
     * leading zeros or letters is kept as it is.
     */
    private String id;
    private String area_id;
    private String city_id;
    /**
     * Kept as a String rather than a boolean, so any true/false reading depends on the exact text
     * stored; nothing here converts it.
     */
    private String is_default;
    private String mobile;
    private String full_name;
    private String province;
    private String city;
    private String area;
    private String address;
    private String type;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getArea_id() {
        return area_id;
    }

    public void setArea_id(String area_id) {
        this.area_id = area_id;
    }

    public String getCity_id() {
        return city_id;
    }

    public void setCity_id(String city_id) {
        this.city_id = city_id;
    }

    public String getIs_default() {
        return is_default;
    }

    public void setIs_default(String is_default) {
        this.is_default = is_default;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getFull_name() {
        return full_name;
    }

    public void setFull_name(String full_name) {
        this.full_name = full_name;
    }

    public String getProvince() {
        return province;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getArea() {
        return area;
    }

    public void setArea(String area) {
        this.area = area;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }
}
