/*
 * An event carrying a notice count that stays zero until setNoticeNum is called; it accepts any
 * int.
 */
package com.dralabex.middlelib.eventbus.event;

public class HomeMessageRedEvent {

    public static final String TAG = "HomeMessageRedEvent";

    private int noticeNum = 0;

    public int getNoticeNum() {
        return noticeNum;
    }

    public void setNoticeNum(int noticeNum) {
        this.noticeNum = noticeNum;
    }
}
