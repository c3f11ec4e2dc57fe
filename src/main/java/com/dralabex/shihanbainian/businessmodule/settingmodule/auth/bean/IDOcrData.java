/*
 * Bundles two status strings with one FrontInfo and one BackInfo. It carries the same nested pair
 * as NewOcrData plus the two status fields. All four fields are set only through plain setters and
 * start as null.
 */
package com.dralabex.shihanbainian.businessmodule.settingmodule.auth.bean;

public class IDOcrData {
    //ocr识别返回状态
    String sh_return_status;
    //银行卡校验结果
    String sh_check_bankcard_result;

    /**
     * Either nested object may still be null when read, so a caller must check it before reading
     * its fields.
     */
    FrontInfo sh_front_info;
    BackInfo sh_back_info;

    public String getSh_return_status() {
        return sh_return_status;
    }

    public void setSh_return_status(String sh_return_status) {
        this.sh_return_status = sh_return_status;
    }

    public String getSh_check_bankcard_result() {
        return sh_check_bankcard_result;
    }

    public void setSh_check_bankcard_result(String sh_check_bankcard_result) {
        this.sh_check_bankcard_result = sh_check_bankcard_result;
    }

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
