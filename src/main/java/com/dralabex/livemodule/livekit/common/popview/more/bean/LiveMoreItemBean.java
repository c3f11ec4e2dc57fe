package com.dralabex.livemodule.livekit.common.popview.more.bean;

/**
 * One entry of the "more" dialog: its label, icon (drawable / mipmap id) and the type code handed
 * to the listener when it is tapped.
 */
public class LiveMoreItemBean {
    private String title;
    private int img;
    private int type;

    public LiveMoreItemBean(String title, int img, int type) {
        this.title = title;
        this.img = img;
        this.type = type;
    }

    public String getTitle() {
        return title;
    }

    public int getImg() {
        return img;
    }

    public int getType() {
        return type;
    }
}
