/*
 * Holds team push messages under the "data" key as a has-more flag plus a list. Each message has a
 * creation time, jump type, fan detail id, title, order info, text and id.
 */
package com.dralabex.baselibrary.bean.personal;

import com.dralabex.common.bean.base.CommonBaseBean;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class TeamMessageBean extends CommonBaseBean {

    @SerializedName("data")
    public DataBean data;

    public static class DataBean {
        /**
         * Snake-case keys such as "sh_has_more" reach these camelCase fields only through these
         * annotations.
         */
        @SerializedName("sh_has_more")
        public boolean shHasMore;
        @SerializedName("sh_push_message")
        public List<PushMessageBean> shPushMessage;

        public static class PushMessageBean {
            @SerializedName("sh_create_at")
            public String shCreateAt;
            @SerializedName("sh_jump_type")
            public String shJumpType;
            @SerializedName("sh_fan_detail_id")
            public String shFanDetailId;
            @SerializedName("sh_title")
            public String shTitle;
            @SerializedName("sh_order_info")
            public String shOrderInfo;
            @SerializedName("sh_message")
            public String shMessage;
            @SerializedName("sh_id")
            public String shId;
            /**
             * This field has no annotation, so Gson binds it under the key "isExpand". When that
             * key is absent, the no-argument constructor leaves the field false.
             */
            public boolean isExpand = false;
        }
    }
}
