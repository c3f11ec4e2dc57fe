/*
 * Gson mapping for one prize record; every field, create_at included, is kept as the raw JSON
 * string, and no parsing or formatting of the date is done here.
 */
package com.dralabex.livemodule.livebean.activecenter;

import com.google.gson.annotations.SerializedName;

public class LiveActiveCenterPrizeItemBean {

    @SerializedName("id")
    public String id;
    @SerializedName("event_name")
    public String event_name;
    @SerializedName("prize_name")
    public String prize_name;
    @SerializedName("title")
    public String title;
    @SerializedName("cover_image")
    public String cover_image;
    @SerializedName("create_at")
    public String create_at;
}
