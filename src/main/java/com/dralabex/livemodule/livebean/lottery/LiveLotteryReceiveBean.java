/*
 * Gson response whose data reports a receive_status and the event_id it refers to, both as raw
 * strings; no status value is interpreted here.
 */
package com.dralabex.livemodule.livebean.lottery;

import com.dralabex.common.bean.base.CommonBaseBean;
import com.google.gson.annotations.SerializedName;

public class LiveLotteryReceiveBean extends CommonBaseBean {

    @SerializedName("data")
    public Data data;

    public static class Data {

        @SerializedName("receive_status")
        public String receive_status;
        @SerializedName("event_id")
        public String event_id;
    }
}
