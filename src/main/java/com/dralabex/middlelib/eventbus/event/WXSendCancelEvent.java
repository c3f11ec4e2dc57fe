/*
 * An event carrying the send-type code of a cancelled WeChat request, fixed at construction with
 * no setter.
 */
package com.dralabex.middlelib.eventbus.event;

public class WXSendCancelEvent {

    public static final String TAG = "WXSendCancelEvent";

    private int wxType;

    public int getWxType() {
        return wxType;
    }

    public WXSendCancelEvent(int wxType) {
        this.wxType = wxType;
    }
}
