/*
 * Holds a store's name and two mobile-number Strings as a Serializable value. Each field has a
 * plain getter and setter, and nothing is validated or derived.
 */
package com.dralabex.baselibrary.bean.order;

import java.io.Serializable;

/**
 * 订单确认页，store_info
 */
public class ConfirmStoreInfoBean implements Serializable {
    private String store_name;
    private String contact_mobile;
    /**
     * Stored exactly as given and never computed from contact_mobile. Setting one of the two
     * mobile fields leaves the other unchanged, so a caller that changes one must set both.
     */
    private String hide_contact_mobile;

    public String getStore_name() {
        return store_name;
    }

    public void setStore_name(String store_name) {
        this.store_name = store_name;
    }

    public String getContact_mobile() {
        return contact_mobile;
    }

    public void setContact_mobile(String contact_mobile) {
        this.contact_mobile = contact_mobile;
    }

    public String getHide_contact_mobile() {
        return hide_contact_mobile;
    }

    public void setHide_contact_mobile(String hide_contact_mobile) {
        this.hide_contact_mobile = hide_contact_mobile;
    }
}
