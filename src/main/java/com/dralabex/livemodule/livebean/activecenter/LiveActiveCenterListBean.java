/*
 * Gson response for a page of activity-centre events: it adds a data object to what CommonBaseBean
 * declares, and data pairs the entries with a paging flag.
 */
package com.dralabex.livemodule.livebean.activecenter;

import com.dralabex.common.bean.base.CommonBaseBean;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class LiveActiveCenterListBean extends CommonBaseBean {

    @SerializedName("data")
    public Data data;

    public static class Data {

        /**
         * A primitive boolean, so it reads false when the key is absent; the callers cannot tell
         * "no more pages" from "field missing".
         */
        @SerializedName("has_more")
        public boolean has_more;
        @SerializedName("live_event_list")
        public List<LiveActiveCenterItemBean> live_event_list;

    }
}
