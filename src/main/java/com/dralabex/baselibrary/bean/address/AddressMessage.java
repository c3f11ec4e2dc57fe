/*
 * Serializable record of eight string fields: an address id, a name, a mobile, province, city and
 * area names, a street address and a default flag. Each setter just stores the value it gets.
 */
package com.dralabex.baselibrary.bean.address;

import java.io.Serializable;

/**
 * No equals or hashCode override, so two instances holding the same values compare unequal and
 * count as different keys in sets and maps.
 */
public class AddressMessage implements Serializable {
    private String address_id;
    private String full_name;
    private String mobile;
    private String province;
    private String city;
    private String area;
    private String address;
    /**
     * Kept as a String, so any true/false reading depends on the exact text stored; no conversion
     * happens here.
     */
    private String is_default;

    public String getAddress_id() {
        return address_id;
    }

    public void setAddress_id(String address_id) {
        this.address_id = address_id;
    }

    public String getFull_name() {
        return full_name;
    }

    public void setFull_name(String full_name) {
        this.full_name = full_name;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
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

    public String getIs_default() {
        return is_default;
    }

    public void setIs_default(String is_default) {
        this.is_default = is_default;
    }
}
