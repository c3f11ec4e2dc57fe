/*
 * Holds the detail of one medal found under the "data" key. This covers a nick and title, the
 * medal's name and images, its special effects, a mobile value, how the medal is earned, reward
 * content and time, and totals, all as strings.
 */
package com.dralabex.baselibrary.bean.personal;

import com.dralabex.common.bean.base.CommonBaseBean;
import com.google.gson.annotations.SerializedName;

public class MedalDetailBean extends CommonBaseBean {

    @SerializedName("data")
    public Data data;

    public static class Data {
        @SerializedName("nick")
        public String nick;
        @SerializedName("title")
        public String title;
        @SerializedName("medal_name")
        public String medal_name;
        @SerializedName("reward_content")
        public String reward_content;
        @SerializedName("reward_time")
        public String reward_time;
        @SerializedName("big_image")
        public String big_image;
        @SerializedName("small_image")
        public String small_image;
        @SerializedName("medal_image")
        public String medal_image;
        @SerializedName("medal_special_effects")
        public String medal_special_effects;
        @SerializedName("mobile")
        public String mobile;
        @SerializedName("medal_way")
        public String medal_way;
        @SerializedName("medal_way_desc")
        public String medal_way_desc;
        @SerializedName("medal_all_total")
        public String medal_all_total;
        @SerializedName("medal_all_total_desc")
        public String medal_all_total_desc;
    }
}
