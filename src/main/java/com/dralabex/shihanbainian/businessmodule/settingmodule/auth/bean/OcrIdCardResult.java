/*
 * Wraps a single result string with a getter and setter; OcrIdCardData keeps one of these per
 * field.
 */
package com.dralabex.shihanbainian.businessmodule.settingmodule.auth.bean;

public class OcrIdCardResult {
    String result;

    public String getResult() {
        return result;
    }

    public void setResult(String result) {
        this.result = result;
    }
}
