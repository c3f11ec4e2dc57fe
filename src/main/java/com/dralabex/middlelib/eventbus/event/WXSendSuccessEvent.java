/*
 * An event carrying a send-type code fixed at construction, plus a code string that stays null
 * until setCode is called.
 */
package com.dralabex.middlelib.eventbus.event;

public class WXSendSuccessEvent {

    public static final String TAG = "WXSendSuccessEvent";

    private int wxType;

    private String code;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public int getWxType() {
        return wxType;
    }

    public WXSendSuccessEvent(int wxType) {
        this.wxType = wxType;
    }
}
