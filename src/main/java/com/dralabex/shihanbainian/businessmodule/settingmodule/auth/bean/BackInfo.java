/*
 * Holds five string values for the back side of an ID record, which IDOcrData and NewOcrData
 * expose as sh_back_info. Each field has a plain getter and setter that store and return the value
 * unchanged, with no checks, so any field may be null.
 */
package com.dralabex.shihanbainian.businessmodule.settingmodule.auth.bean;

public class BackInfo {
    /**
     * Fields are package-private, so code in this package can read them directly as well as
     * through the accessors.
     */
    String sh_issue;
    String sh_issue_date;
    String sh_expiry_date;
    String sh_back_image;
    String sh_image_url;

    public String getSh_image_url() {
        return sh_image_url;
    }

    public void setSh_image_url(String sh_image_url) {
        this.sh_image_url = sh_image_url;
    }

    public String getSh_issue() {
        return sh_issue;
    }

    public void setSh_issue(String sh_issue) {
        this.sh_issue = sh_issue;
    }

    public String getSh_issue_date() {
        return sh_issue_date;
    }

    public void setSh_issue_date(String sh_issue_date) {
        this.sh_issue_date = sh_issue_date;
    }

    public String getSh_expiry_date() {
        return sh_expiry_date;
    }

    public void setSh_expiry_date(String sh_expiry_date) {
        this.sh_expiry_date = sh_expiry_date;
    }

    public String getSh_back_image() {
        return sh_back_image;
    }

    public void setSh_back_image(String sh_back_image) {
        this.sh_back_image = sh_back_image;
    }
}
