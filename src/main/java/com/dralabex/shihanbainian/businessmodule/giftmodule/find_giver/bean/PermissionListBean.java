/*
 * Holds two message strings, one for presentation and one for transfer permission. Each has a
 * plain getter and setter and no default, so both start as null.
 */
package com.dralabex.shihanbainian.businessmodule.giftmodule.find_giver.bean;

public class PermissionListBean {
    private String can_presentation_msg;
    private String can_transfer_msg;

    public String getCan_transfer_msg() {
        return can_transfer_msg;
    }

    public void setCan_transfer_msg(String can_transfer_msg) {
        this.can_transfer_msg = can_transfer_msg;
    }

    public String getCan_presentation_msg() {
        return can_presentation_msg;
    }

    public void setCan_presentation_msg(String can_presentation_msg) {
        this.can_presentation_msg = can_presentation_msg;
    }
}
