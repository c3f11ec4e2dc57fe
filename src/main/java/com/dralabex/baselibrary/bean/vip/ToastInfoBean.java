/*
 * Holds the content of a toast: a logo, info text, an icon, button text and a target described by
 * type, id and title. It has no logic; each getter returns the stored string, or null when it was
 * never set.
 */
package com.dralabex.baselibrary.bean.vip;

public class ToastInfoBean {

    private String toast_logo;
    private String toast_info;
    private String toast_icon;
    private String toast_button;
    /**
     * The three target fields are independent strings; nothing here requires an id or title when a
     * type is set, so readers must handle any of them being null.
     */
    private String toast_target_type;
    private String toast_target_id;
    private String toast_target_title;

    public String getToast_logo() {
        return toast_logo;
    }

    public void setToast_logo(String toast_logo) {
        this.toast_logo = toast_logo;
    }

    public String getToast_info() {
        return toast_info;
    }

    public void setToast_info(String toast_info) {
        this.toast_info = toast_info;
    }

    public String getToast_icon() {
        return toast_icon;
    }

    public void setToast_icon(String toast_icon) {
        this.toast_icon = toast_icon;
    }

    public String getToast_button() {
        return toast_button;
    }

    public void setToast_button(String toast_button) {
        this.toast_button = toast_button;
    }

    public String getToast_target_type() {
        return toast_target_type;
    }

    public void setToast_target_type(String toast_target_type) {
        this.toast_target_type = toast_target_type;
    }

    public String getToast_target_id() {
        return toast_target_id;
    }

    public void setToast_target_id(String toast_target_id) {
        this.toast_target_id = toast_target_id;
    }

    public String getToast_target_title() {
        return toast_target_title;
    }

    public void setToast_target_title(String toast_target_title) {
        this.toast_target_title = toast_target_title;
    }
}
