/*
 * Gson model for a response whose "data" holds a notice text and a list of reward items. Each item
 * has a type, integral, coupon, bupiao and mission text. All item values are Strings, so numeric
 * types and amounts such as 1 or "100" are read as text, and placeholders like "无" pass through
 * unchanged.
 */
package com.dralabex.shihanbainian.modules.bridge;

import com.dralabex.common.bean.base.CommonBaseBean;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class TaskRetainBean extends CommonBaseBean {
    @SerializedName("data")
    public DataBean data;

    public class DataBean {

        /**
         * notice_top_text : 交易将取消
         * reward_items : [{"type":1,"integral":"100","coupon":"无","bupiao":"无"},{"type":2,"integral":"100","bupiao":"无","coupon":"无"},{"type":3,"integral":"无","bupiao":"无","mission_text":"分享一个商品","coupon":"无"}]
         */

        @SerializedName("notice_top_text")
        public String noticeTopText;
        /**
         * Null when the response omits reward_items; an empty JSON array gives an empty list.
         */
        @SerializedName("reward_items")
        public List<RewardItems> rewardItems;

        public class RewardItems {
            /**
             * type : 1
             * integral : 100
             * coupon : 无
             * bupiao : 无
             * mission_text : 分享一个商品
             */

            @SerializedName("type")
            public String type;
            @SerializedName("integral")
            public String integral;
            @SerializedName("coupon")
            public String coupon;
            @SerializedName("bupiao")
            public String bupiao;
            /**
             * mission_text appears on only some items in the sample, so it is null wherever that
             * key is absent.
             */
            @SerializedName("mission_text")
            public String missionText;
        }
    }
}
