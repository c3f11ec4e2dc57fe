/*
 * Holds a single string, sh_qrcode, with plain get and set access.
 */
package com.dralabex.baselibrary.bean.goods;

public class MiniProgramData {
    String sh_qrcode;

    public String getSh_qrcode() {
        return sh_qrcode;
    }

    public void setSh_qrcode(String sh_qrcode) {
        this.sh_qrcode = sh_qrcode;
    }
}
