/*
 * Gson mapping for a lottery result message: customer IDs and coupons each come as lists of
 * strings, while the reward value, notice text, type and title are single raw strings.
 */
package com.dralabex.livemodule.livebean.msg.lottery;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Des :返回抽奖结果
 */
public class IMBackLotteryBean {

    @SerializedName("customer_ids")
    public List<String> customer_ids;
    @SerializedName("coupons")
    public List<String> coupons;
    @SerializedName("reward_value")
    public String reward_value;
    @SerializedName("notice_text")
    public String notice_text;
    @SerializedName("reward_type")
    public String reward_type;//奖品类型
    @SerializedName("reward_title")
    public String reward_title;//奖品标题
}
