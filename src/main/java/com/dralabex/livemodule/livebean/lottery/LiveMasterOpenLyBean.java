/*
 * Gson response whose data carries a single success_msg string and nothing else.
 */
package com.dralabex.livemodule.livebean.lottery;

import com.dralabex.common.bean.base.CommonBaseBean;
import com.google.gson.annotations.SerializedName;

public class LiveMasterOpenLyBean extends CommonBaseBean {

    @SerializedName("data")
    public Data data;

    public static class Data {

        @SerializedName("success_msg")
        public String success_msg;
    }
}
