// Stand-in for Tencent IM's TIMCustomElem (com.tencent.imsdk), not served here: app-defined bytes in a
// message.
package com.tencent.imsdk;

public class TIMCustomElem extends TIMElem {
    private byte[] data;

    public void setData(byte[] data) {
        this.data = data;
    }

    public byte[] getData() {
        return data;
    }
}
