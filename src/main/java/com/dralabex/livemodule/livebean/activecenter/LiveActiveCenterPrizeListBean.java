/*
 * Gson response for a page of prize records, adding a data object with a has_more flag and the
 * records to what CommonBaseBean declares.
 */
package com.dralabex.livemodule.livebean.activecenter;

import com.dralabex.common.bean.base.CommonBaseBean;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class LiveActiveCenterPrizeListBean extends CommonBaseBean {

    @SerializedName("data")
    public Data data;

    public static class Data {

        @SerializedName("has_more")
        public boolean has_more;
        /**
         * The JSON key here is plain "list", unlike the "live_event_list" key used by the event
         * page response.
         */
        @SerializedName("list")
        public List<LiveActiveCenterPrizeItemBean> list;

    }
}
