/*
 * One lottery event row parsed by Gson: customer_lottery_status is a JSON boolean, while the event
 * id, name, status and reward_list_url stay strings.
 */
package com.dralabex.livemodule.livebean.winlist;

import com.google.gson.annotations.SerializedName;

public class LiveWinActiveItemBean {
    @SerializedName("customer_lottery_status")
    public boolean customer_lottery_status;
    @SerializedName("event_id")
    public String event_id;
    @SerializedName("event_name")
    public String event_name;
    @SerializedName("event_status")
    public String event_status;
    @SerializedName("reward_list_url")
    public String reward_list_url;
}
