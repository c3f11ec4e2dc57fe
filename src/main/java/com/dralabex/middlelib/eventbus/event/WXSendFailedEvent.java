/*
 * An event carrying the send-type code of a failed WeChat request, fixed at construction with no
 * setter.
 */
package com.dralabex.middlelib.eventbus.event;

public class WXSendFailedEvent {

    public static final String TAG = "WXSendFailedEvent";

    private int wxType;

    public int getWxType() {
        return wxType;
    }

    public WXSendFailedEvent(int wxType) {
        this.wxType = wxType;
    }
}
