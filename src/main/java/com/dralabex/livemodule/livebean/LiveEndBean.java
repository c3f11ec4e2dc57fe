/*
 * Holds the end-of-live stats in one public Data object with no getter; every field there, counts
 * and qrcode alike, is text.
 */
package com.dralabex.livemodule.livebean;

import com.dralabex.common.bean.base.CommonBaseBean;
import com.google.gson.annotations.SerializedName;

/**
 * 结束直播的统计：counts come as text.
 */
public class LiveEndBean extends CommonBaseBean {
    /**
     * A null data means no stats came back; read fields only after checking it.
     */
    @SerializedName("data")
    public Data data;

    public static class Data {
        @SerializedName("user_num")
        public String user_num;
        @SerializedName("like_num")
        public String like_num;
        @SerializedName("play_second")
        public String play_second;
        @SerializedName("add_fans_num")
        public String add_fans_num;
        @SerializedName("qrcode")
        public String qrcode;
    }
}
