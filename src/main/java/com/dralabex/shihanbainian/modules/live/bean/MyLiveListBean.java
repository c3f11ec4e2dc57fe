/*
 * Maps the response listing the user's own live rooms: a data object whose items hold room id,
 * start and end time, title, live status and cover image, all kept as strings just as Gson reads
 * them.
 */
package com.dralabex.shihanbainian.modules.live.bean;

import com.dralabex.common.bean.base.CommonBaseBean;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class MyLiveListBean extends CommonBaseBean {

    @SerializedName("data")
    public MyLiveListDataBean data;

    public class MyLiveListDataBean {

        @SerializedName("items")
        public List<MyLiveListItemBean> items;

        public class MyLiveListItemBean {

            @SerializedName("room_id")
            public String roomId;
            @SerializedName("start_at")
            public String startAt;
            @SerializedName("end_at")
            public String endAt;
            @SerializedName("title")
            public String title;
            @SerializedName("live_status")
            public String liveStatus;
            @SerializedName("cover_image")
            public String coverImage;
        }
    }
}
