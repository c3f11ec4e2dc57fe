/*
 * Gson mapping for a stats refresh; every count, for the anchor as well as the room, arrives as a
 * string and is not parsed here.
 */
package com.dralabex.livemodule.livebean.msg.data;

import com.google.gson.annotations.SerializedName;

public class IMRefreshDataBean {

    @SerializedName("anchor_online_num")
    public String anchor_online_num;
    @SerializedName("user_num")
    public String user_num;
    @SerializedName("online_num")
    public String online_num;
    @SerializedName("anchor_user_num")
    public String anchor_user_num;
    @SerializedName("like_num")
    public String like_num;
}
