package com.dralabex.livemodule.livebean.msg.lottery;

import java.util.List;

/**
 * Payload of the delete lottery-event message: the event ids to drop.
 */
public class IMLotteryDelEventBean {
    private String event_type;
    private List<String> ids;

    public String getEvent_type() {
        return event_type;
    }

    public List<String> getIds() {
        return ids;
    }
}
