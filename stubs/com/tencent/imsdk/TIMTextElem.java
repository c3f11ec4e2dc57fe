// Stand-in for Tencent IM's TIMTextElem (com.tencent.imsdk), not served here: the text part of a message.
package com.tencent.imsdk;

public class TIMTextElem extends TIMElem {
    private String text;

    public void setText(String text) {
        this.text = text;
    }

    public String getText() {
        return text;
    }
}
