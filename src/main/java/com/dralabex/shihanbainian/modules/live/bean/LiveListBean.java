/*
 * Maps the JSON response of the live-room list: a data object holding the room items, a flag
 * telling whether the current user is an anchor, and an event-centre address. Gson fills the
 * public fields by the keys in @SerializedName. Each item carries host, room, timing, promotion
 * and status strings plus a list of product previews. Only play_start_at is private and is read
 * through a getter that turns a missing value into an empty string.
 */
package com.dralabex.shihanbainian.modules.live.bean;

import com.dralabex.common.bean.base.CommonBaseBean;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class LiveListBean extends CommonBaseBean {

    /**
     * Null when the response has no data key; LiveListPresenter hands the whole bean to the view
     * without checking it.
     */
    @SerializedName("data")
    public LiveListDataBean data;

    public class LiveListDataBean {

        @SerializedName("items")
        public List<LiveListItemBean> items;
        @SerializedName("is_anchor")
        public boolean isAnchor;
        @SerializedName("event_center_url")
        public String event_center_url;

        public class LiveListItemBean {

            @SerializedName("customer_id")
            public String customerId;
            @SerializedName("nick_name")
            public String nickName;
            @SerializedName("room_id")
            public String roomId;
            private String play_start_at;
            @SerializedName("title")
            public String title;
            @SerializedName("cover_image")
            public String coverImage;
            @SerializedName("product_num")
            public String productNum;
            @SerializedName("flash_sale_text")
            public String flashSaleText;
            @SerializedName("salesrule_text")
            public String salesRuleText;
            @SerializedName("is_has_event")
            public boolean is_has_event;
            @SerializedName("playback_video_status")
            public String playback_video_status;
            @SerializedName("live_status")
            public String liveStatus;
            @SerializedName("status_tip")
            public String statusTip;
            @SerializedName("products")
            public List<ProductBean> products;
            @SerializedName("headimgurl")
            public String headImgurl;

            /**
             * Returns an empty string instead of null, so callers can show or compare it without a
             * null check.
             */
            public String getPlay_start_at() {
                if(play_start_at == null){
                    return "";
                }else{
                    return play_start_at;
                }
            }

            public void setPlay_start_at(String play_start_at) {
                this.play_start_at = play_start_at;
            }

            public class ProductBean {

                @SerializedName("product_id")
                public String productId;
                @SerializedName("show_price")
                public String showPrice;
                @SerializedName("image")
                public String image;
            }
        }
    }
}
