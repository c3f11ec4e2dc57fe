/*
 * Defines a row type that LitePal persists through its LitePalSupport base, which supplies the
 * save and query methods. Each row records a user id, a live id, an event id, a count of seconds
 * and a millisecond timestamp. second is a boxed Integer, so it can be null and unboxing it would
 * throw, while timeMillis defaults to 0.
 */
package com.dralabex.baselibrary.bean.db;

import java.io.Serializable;
import org.litepal.crud.LitePalSupport;

public class LiveLyTimeSessionBean extends LitePalSupport implements Serializable {
    private String userId;
    private String liveId;
    private String eventId;
    private Integer second;
    private long timeMillis;

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getLiveId() {
        return liveId;
    }

    public void setLiveId(String liveId) {
        this.liveId = liveId;
    }

    public String getEventId() {
        return eventId;
    }

    public void setEventId(String eventId) {
        this.eventId = eventId;
    }

    public Integer getSecond() {
        return second;
    }

    public void setSecond(Integer second) {
        this.second = second;
    }

    public long getTimeMillis() {
        return timeMillis;
    }

    public void setTimeMillis(long timeMillis) {
        this.timeMillis = timeMillis;
    }
}
