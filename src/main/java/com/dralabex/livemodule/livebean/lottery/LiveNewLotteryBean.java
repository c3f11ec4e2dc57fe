/*
 * Lottery event filled by Gson from the annotated keys, plus client state without annotations:
 * lotteryType, isWinning and two cached time labels. getIsWinning lets lottery_type "5" override
 * the stored isWinning. Both card-time getters read lottery_at_timestamp as seconds, multiply it
 * by 1000 for TimeUtil, and format it as HH:mm. Only the small-card label appends a suffix and
 * caches its result.
 */
package com.dralabex.livemodule.livebean.lottery;

import com.dralabex.baselibrary.utils.TimeUtil;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class LiveNewLotteryBean {

    @SerializedName("pop_image")
    public String pop_image;
    @SerializedName("event_id")
    public String event_id;
    @SerializedName("event_name")
    public String event_name;
    @SerializedName("lottery_type")
    public String lottery_type;
    @SerializedName("is_cumulative")
    public boolean isCumulative;
    @SerializedName("prize_name")
    public String prize_name;
    @SerializedName("reward_type")
    public String reward_type;
    @SerializedName("coupons")
    public List<LiveLotteryCouponsBean> coupons;
    @SerializedName("integral")
    public String integral;
    @SerializedName("second")
    public String second;
    @SerializedName("show_animation")
    public String show_animation;
    @SerializedName("lottery_at_timestamp")
    public String lottery_at_timestamp;
    private int lotteryType;
    /**
     * Starts at -1 until setIsWinning is called; getIsWinning returns 1 instead whenever
     * lottery_type is "5".
     */
    private int isWinning = -1;
    private String smallCardTime;//小卡片定时用到的时间
    private String bigCardTime;//大卡片定时用到的时间

    public int getLotteryType() {
        return lotteryType;
    }

    public void setLotteryType(int lotteryType) {
        this.lotteryType = lotteryType;
    }

    public int getIsWinning() {
        // The constant is on the left, so a null lottery_type falls through to isWinning instead
        // of throwing.
        if ("5".equals(lottery_type)) {
            return 1;
        }
        return isWinning;
    }

    public void setIsWinning(int isWinning) {
        this.isWinning = isWinning;
    }


    public String getSmallCardTime() {
        if (smallCardTime == null) {
            // Returns empty without caching, so a later call retries once the timestamp is
            // present; a non-numeric timestamp makes Long.parseLong throw NumberFormatException.
            if (lottery_at_timestamp == null) return "";
            // Example: a timestamp of "1234" becomes 1234000 ms before formatting. The label is
            // cached, so a later change to lottery_at_timestamp is not reflected.
            smallCardTime = TimeUtil.getDate2String(Long.parseLong(lottery_at_timestamp) * 1000, "HH:mm") + " 开奖";
        }
        return smallCardTime;
    }

    public String getBigCardTime(){
        // Nothing in this class assigns bigCardTime, so this branch runs on every call and
        // reformats the timestamp without the suffix the small card adds.
        if (bigCardTime == null){
            if (lottery_at_timestamp != null) {
                return TimeUtil.getDate2String(Long.parseLong(lottery_at_timestamp) * 1000, "HH:mm");
            }else {
                return "";
            }
        }
        return bigCardTime;
    }
}
