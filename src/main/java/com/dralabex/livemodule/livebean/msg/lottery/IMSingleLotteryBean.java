/*
 * Gson mapping for a single draw result carrying a room_id and a text string.
 */
package com.dralabex.livemodule.livebean.msg.lottery;

import com.google.gson.annotations.SerializedName;

/**
 * Des :单独开奖结果
 */
public class IMSingleLotteryBean {

    @SerializedName("room_id")
    public String room_id;
    @SerializedName("text")
    public String text;
}
