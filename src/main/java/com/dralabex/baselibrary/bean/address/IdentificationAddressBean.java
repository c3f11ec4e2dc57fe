/*
 * Serializable record of seven string fields: an area id, province, city and area names, a name, a
 * mobile and a street address. It carries no id or default flag of its own, and each setter stores
 * its argument as is, null included.
 */
package com.dralabex.baselibrary.bean.address;

import java.io.Serializable;

public class IdentificationAddressBean implements Serializable {
    /**
     * Only this one id is held; province, city and area are plain text, so nothing here ties them
     * to area_id or checks that they agree.
     */
    private String area_id;
    private String province;
    private String city;
    private String area;
    private String full_name;
    private String mobile;
    private String address;

    public String getArea_id() {
        return area_id;
    }

    public void setArea_id(String area_id) {
        this.area_id = area_id;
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

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }
}
