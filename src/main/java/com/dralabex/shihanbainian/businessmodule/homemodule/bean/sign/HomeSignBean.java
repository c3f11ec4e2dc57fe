/*
 * Holds a time value, a signed flag, two icon strings and a url string as plain mutable fields.
 * currentTime defaults to 0 and is_signed defaults to false until their setters run.
 */
package com.dralabex.shihanbainian.businessmodule.homemodule.bean.sign;

public class HomeSignBean {
    private long currentTime;
    private boolean is_signed;
    private String signed_icon;
    private String unsigned_icon;
    private String task_url;

    public long getCurrentTime() {
        return currentTime;
    }

    public void setCurrentTime(long currentTime) {
        this.currentTime = currentTime;
    }


    /**
     * A boolean getter named with the is prefix in front of the field name, so it reads as
     * isIs_signed.
     */
    public boolean isIs_signed() {
        return is_signed;
    }

    public void setIs_signed(boolean is_signed) {
        this.is_signed = is_signed;
    }

    public String getSigned_icon() {
        return signed_icon;
    }

    public void setSigned_icon(String signed_icon) {
        this.signed_icon = signed_icon;
    }

    public String getUnsigned_icon() {
        return unsigned_icon;
    }

    public void setUnsigned_icon(String unsigned_icon) {
        this.unsigned_icon = unsigned_icon;
    }

    public String getTask_url() {
        return task_url;
    }

    public void setTask_url(String task_url) {
        this.task_url = task_url;
    }
}
