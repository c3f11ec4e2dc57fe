/*
 * Serializable result holder with code, msg, an address_id at top level and an empty DataBean.
 */
package com.dralabex.baselibrary.bean.address;

import java.io.Serializable;

public class UpdateAddressBean implements Serializable {
    private String code;
    private String msg;
    private String address_id;
    private DataBean data;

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

    public String getAddress_id() {
        return address_id;
    }

    public void setAddress_id(String address_id) {
        this.address_id = address_id;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Has no fields, so only its presence or null carries anything; keep it Serializable, since a
     * non-serializable field type would make serializing the outer object throw.
     */
    public static class DataBean implements Serializable {
    }
}
