/*
 * Gson maps a response whose data object holds an items array, and each element of that array
 * becomes a LiveShutUpBean.
 */
package com.dralabex.livemodule.livebean.shutblack;

import com.dralabex.common.bean.base.CommonBaseBean;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class LiveShutUpListBean extends CommonBaseBean {
    @SerializedName("data")
    public Data data;

    public static class Data{
        @SerializedName("items")
        public List<LiveShutUpBean> items;
    }
}
