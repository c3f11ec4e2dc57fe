/*
 * Gson mapping in which cids arrives as one string, not a list, alongside event_id.
 */
package com.dralabex.livemodule.livebean.msg.lottery;

import com.google.gson.annotations.SerializedName;

/**
 * Des :手动和定时
 */
public class IMManualAndTimingLotteryBean {

    @SerializedName("cids")
    public String cids;
    @SerializedName("event_id")
    public String event_id;
}
