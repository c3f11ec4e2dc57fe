/*
 * Pairs one FrontInfo with one BackInfo through plain getters and setters. Both start as null and
 * are not checked when set.
 */
package com.dralabex.shihanbainian.businessmodule.settingmodule.auth.bean;

public class NewOcrData {
    FrontInfo sh_front_info;
    BackInfo sh_back_info;

    public FrontInfo getSh_front_info() {
        return sh_front_info;
    }

    public void setSh_front_info(FrontInfo sh_front_info) {
        this.sh_front_info = sh_front_info;
    }

    public BackInfo getSh_back_info() {
        return sh_back_info;
    }

    public void setSh_back_info(BackInfo sh_back_info) {
        this.sh_back_info = sh_back_info;
    }
}
