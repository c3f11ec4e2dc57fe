package com.dralabex.middlelib.eventbus.event;

/**
 * Posted by the live room to show or hide the close button of the live page.
 */
public class LiveCloseShowEvent {

    private boolean show;

    public boolean isShow() {
        return show;
    }

    public void setShow(boolean show) {
        this.show = show;
    }
}
