package com.dralabex.livemodule.livebean.msg.lottery;

import com.dralabex.livemodule.livebean.lottery.LiveNewLotteryBean;

/**
 * Payload of the add / modify lottery-event messages; only event_type "manual" is used.
 */
public class IMLotteryAddEventBean {
    private String event_type;
    private LiveNewLotteryBean data;

    public String getEvent_type() {
        return event_type;
    }

    public LiveNewLotteryBean getData() {
        return data;
    }
}
