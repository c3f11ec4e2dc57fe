/*
 * Gson target holding the popup text and the confirm_target_url read from a room error response.
 */
package com.dralabex.livemodule.livebean.roomerror;

import com.google.gson.annotations.SerializedName;

public class LiveRoomPopErrorBean {
    @SerializedName("text")
    public String text;
    @SerializedName("confirm_target_url")
    public String confirm_target_url;
}
