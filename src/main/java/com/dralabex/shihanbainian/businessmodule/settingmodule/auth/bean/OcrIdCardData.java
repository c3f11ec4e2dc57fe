/*
 * Holds two OcrIdCardResult objects, each wrapping one result string. Reading a value takes two
 * steps, such as getName().getResult(), and either step can return null.
 */
package com.dralabex.shihanbainian.businessmodule.settingmodule.auth.bean;

public class OcrIdCardData {

    OcrIdCardResult name;
    OcrIdCardResult idcard_number;

    public OcrIdCardResult getName() {
        return name;
    }

    public void setName(OcrIdCardResult name) {
        this.name = name;
    }

    public OcrIdCardResult getIdcard_number() {
        return idcard_number;
    }

    public void setIdcard_number(OcrIdCardResult idcard_number) {
        this.idcard_number = idcard_number;
    }
}
