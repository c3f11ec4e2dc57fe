/*
 * Holds a single string, sh_qrcode, read and written through its getter and setter.
 */
package com.dralabex.shihanbainian.modules.goods.beans;

public class MiniProgramData {

    String sh_qrcode;

    public String getSh_qrcode() {
        return sh_qrcode;
    }

    public void setSh_qrcode(String sh_qrcode) {
        this.sh_qrcode = sh_qrcode;
    }
}
