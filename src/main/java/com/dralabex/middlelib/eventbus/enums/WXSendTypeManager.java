/*
 * A lazily created singleton holding one int send type that every caller shares. Until it is set,
 * the value is 0, which matches none of the send-type codes.
 */
package com.dralabex.middlelib.eventbus.enums;

public class WXSendTypeManager {
    public static WXSendTypeManager instance;
    private int wxType;
    
    public static WXSendTypeManager getInstance() {
        synchronized (WXSendTypeManager.class) {
            if (instance == null) {
                instance = new WXSendTypeManager();
            }
        }
        return instance;
    }
    
    public int getWxType() {
        return wxType;
    }
    
    public void setWxType(int wxType) {
        this.wxType = wxType;
    }
}
