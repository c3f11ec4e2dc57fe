/*
 * Gson mapping for a mute notice: the affected customer ID and its custom tip text.
 */
package com.dralabex.livemodule.livebean.msg.black;

import com.google.gson.annotations.SerializedName;

public class IMBlackMessageBean {

    @SerializedName("customer_id")//被禁言人的ID
    public String customer_id;
    @SerializedName("tips")//自定义提示语
    public String tips;
}
