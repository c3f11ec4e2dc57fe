/*
 * Maps the playback detail response into one public Data object with a nested Anchor. Text,
 * primitive booleans and shared nested beans are bound by SerializedName keys, and nothing is
 * parsed or decrypted here.
 */
package com.dralabex.livemodule.livebean;

import com.dralabex.common.bean.base.CommonBaseBean;
import com.dralabex.livemodule.livebean.activityh5.LiveActivityH5Bean;
import com.dralabex.livemodule.livebean.roomerror.LiveRoomPopErrorBean;
import com.google.gson.annotations.SerializedName;

/**
 * 回放详情；play_url comes RSA-encrypted.
 */
public class LivePlayBackDetailBean extends CommonBaseBean {
    @SerializedName("data")
    public Data data;

    public static class Data {
        @SerializedName("room_id")
        public String room_id;
        /**
         * A local Anchor type, not the LiveAnchorInfo used by LiveDetailBean, so anchor fields
         * differ between live and playback.
         */
        @SerializedName("anchor")
        public Anchor anchor;
        @SerializedName("cover_image")
        public String cover_image;
        @SerializedName("show_agent_product")
        public boolean show_agent_product;
        /**
         * Playback count as text; parse with care, since it may be null.
         */
        @SerializedName("playback_num")
        public String playback_num;
        /**
         * Boolean here, whereas the live room detail sends is_anchor as an int; code shared
         * between the two must convert.
         */
        @SerializedName("is_anchor")
        public boolean is_anchor;
        @SerializedName("play_url")
        public String play_url;
        @SerializedName("introduction")
        public String introduction;
        @SerializedName("show_team_data_icon")
        public boolean show_team_data_icon;
        @SerializedName("ticket_invite_h5_url")
        public String ticket_invite_h5_url;
        @SerializedName("activity_h5_item")
        public LiveActivityH5Bean activity_h5_item;
        @SerializedName("join_room_pop_error")
        public LiveRoomPopErrorBean join_room_pop_error;
        @SerializedName("has_join_qualification")
        public boolean has_join_qualification;
        @SerializedName("screen_mode")
        public String screen_mode;
    }

    public static class Anchor {
        @SerializedName("anchor_no")
        public String anchor_no;
        @SerializedName("customer_id")
        public String customer_id;
        @SerializedName("nick_name")
        public String nick_name;
        @SerializedName("headimgurl")
        public String headimgurl;
        /**
         * Primitive, so a missing key reads as not followed.
         */
        @SerializedName("is_follow")
        public boolean is_follow;
    }
}
