/*
 * Gson response wrapper with a data object that holds room_id and a list of LiveWinActiveItemBean
 * rows.
 */
package com.dralabex.livemodule.livebean.winlist;

import com.dralabex.common.bean.base.CommonBaseBean;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class LiveWinActiveListBean extends CommonBaseBean {
    @SerializedName("data")
    public Data data;

    public static class Data {
        @SerializedName("room_id")
        public String room_id;
        /**
         * This field is unannotated, so Gson reads it from the JSON key list.
         */
        public List<LiveWinActiveItemBean> list;
    }
}
