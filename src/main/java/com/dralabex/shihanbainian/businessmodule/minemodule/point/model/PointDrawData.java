/*
 * Holds the result of a draw request as six string fields with plain getters and setters. It
 * implements Serializable, so an instance can be put in a Bundle or Intent and passed between
 * screens. No field is parsed or checked here, so a value the response omits reads as null.
 */
package com.dralabex.shihanbainian.businessmodule.minemodule.point.model;

import java.io.Serializable;

/*
 * MARK:抽奖回调实体
 */
public class PointDrawData implements Serializable {
    /**
     * sh_jump, sh_jump_url and sh_s_jump_type stay raw strings, so whatever picks the next screen
     * must interpret them itself.
     */
    String sh_jump;
    String sh_jump_url;
    String sh_point;
    String sh_s_jump_type;
    String sh_status;
    String sh_toast_title;

    public String getSh_status() {
        return sh_status;
    }

    public void setSh_status(String sh_status) {
        this.sh_status = sh_status;
    }

    public String getSh_point() {
        return sh_point;
    }

    public void setSh_point(String sh_point) {
        this.sh_point = sh_point;
    }

    public String getSh_jump() {
        return sh_jump;
    }

    public void setSh_jump(String sh_jump) {
        this.sh_jump = sh_jump;
    }

    public String getSh_jump_url() {
        return sh_jump_url;
    }

    public void setSh_jump_url(String sh_jump_url) {
        this.sh_jump_url = sh_jump_url;
    }

    public String getSh_toast_title() {
        return sh_toast_title;
    }

    public void setSh_toast_title(String sh_toast_title) {
        this.sh_toast_title = sh_toast_title;
    }

    public String getSh_s_jump_type() {
        return sh_s_jump_type;
    }

    public void setSh_s_jump_type(String sh_s_jump_type) {
        this.sh_s_jump_type = sh_s_jump_type;
    }
}
