/*
 * Gson mapping for one activity-centre event entry; every public field is filled from the JSON key
 * named in its annotation, and all values, including status and room number, stay raw strings.
 */
package com.dralabex.livemodule.livebean.activecenter;

import com.google.gson.annotations.SerializedName;

public class LiveActiveCenterItemBean {

    @SerializedName("id")
    public String id;
    @SerializedName("title")
    public String title;
    @SerializedName("cover_image")
    public String cover_image;//封面图
    @SerializedName("nick_name")
    public String nick_name;//昵称
    @SerializedName("event_name")
    public String event_name;//期数
    @SerializedName("live_status")
    public String live_status; //直播间状态
    @SerializedName("live_room_id")
    public String live_room_id; //房号

}
