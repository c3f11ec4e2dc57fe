/*
 * Maps the room detail response onto public fields through Gson's SerializedName keys, so Java
 * names such as backgroundImg or isReserve can differ from the JSON keys without breaking parsing.
 * The one DataBean mixes text, primitive booleans, a boxed Integer, nested beans and lists.
 * StatBean, PullParamsBean and PopErrorBean are plain holders, while the two prepare-item classes
 * keep private fields behind getters.
 */
package com.dralabex.livemodule.livebean;

import com.dralabex.common.bean.base.CommonBaseBean;
import com.dralabex.livemodule.livebean.activityh5.LiveActivityH5Bean;
import com.dralabex.livemodule.livebean.lottery.LiveNewLotteryBean;
import com.dralabex.livemodule.livebean.roomerror.LiveRoomPopErrorBean;
import com.dralabex.livemodule.livebean.userinfo.LiveAnchorInfo;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * 直播间详情（进房、开播、预约都返回它）。Numbers the context parses (live_status, the stat
 * counters, refresh_stat_second) come as text.
 */
public class LiveDetailBean extends CommonBaseBean {

    /**
     * Public and also exposed by getData; both read the same reference, which is null when the
     * response has no data key.
     */
    @SerializedName("data")
    public DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        /*直播状态 0 预告 1 直播中 ... 4 结束*/
        @SerializedName("live_status")
        public String live_status;
        /*1 主播*/
        @SerializedName("is_anchor")
        public int is_anchor;
        @SerializedName("anchor")
        public LiveAnchorInfo anchor;
        @SerializedName("customer_id")
        public String customer_id;
        /**
         * Null when absent, so check it before reading any counter.
         */
        @SerializedName("stat_arr")
        public StatBean stat_arr;
        /**
         * A null or non-numeric value makes a plain Integer.parseInt throw, so parse it with a
         * fallback.
         */
        @SerializedName("refresh_stat_second")
        public String refresh_stat_second;
        @SerializedName("title")
        public String title;
        @SerializedName("cover_image")
        public String cover_image;
        @SerializedName("im_room_id")
        public String im_room_id;
        /*直播内容审核 "1" 开启*/
        @SerializedName("is_content_check")
        public String is_content_check;
        /*拉流地址参数（RSA加密）*/
        @SerializedName("pull_params")
        public PullParamsBean pull_params;
        /**
         * The three plain pull URLs use the same fluent, sd and hd tiers that PullParamsBean holds
         * as separate fields.
         */
        @SerializedName("pull_fluent_url")
        public String pull_fluent_url;
        @SerializedName("pull_sd_url")
        public String pull_sd_url;
        @SerializedName("pull_hd_url")
        public String pull_hd_url;
        @SerializedName("push_url")
        public String push_url;
        /*观看时长抽奖*/
        @SerializedName("duration_arr")
        public List<LiveNewLotteryBean> duration_arr;
        /*手动抽奖*/
        @SerializedName("manual_arr")
        public List<LiveNewLotteryBean> manual_arr;
        /*定时抽奖*/
        @SerializedName("timed_arr")
        public List<LiveNewLotteryBean> timed_arr;
        @SerializedName("show_banner")
        public String show_banner;
        @SerializedName("explain_product")
        public LiveExplainProductBean explain_product;
        /**
         * Primitive booleans here default to false when the key is missing, so an absent flag is
         * indistinguishable from false.
         */
        @SerializedName("is_in_blacklist")
        public boolean is_in_blacklist;
        @SerializedName("black_message")
        public String black_message;
        @SerializedName("is_global_shut_up")
        public boolean is_global_shut_up;
        @SerializedName("is_customer_shut_up")
        public boolean is_customer_shut_up;
        /**
         * Field name differs from its JSON key; renaming the Java field is harmless, but changing
         * the annotation value breaks parsing.
         */
        @SerializedName("background_img")
        public String backgroundImg;
        /**
         * Not the same type as join_room_pop_error below; this one is the local PopErrorBean with
         * just a title and sub_title.
         */
        @SerializedName("pop_error")
        public PopErrorBean pop_error;
        @SerializedName("is_reserve")
        public boolean isReserve;
        @SerializedName("start_at")
        public String start_at;
        @SerializedName("end_at")
        public String end_at;
        /**
         * Boxed, so it is null when absent; auto-unboxing it into an int then throws
         * NullPointerException.
         */
        @SerializedName("count_down_second")
        public Integer count_down_second;
        @SerializedName("prepare_background_image")
        public String prepare_background_image;
        /**
         * Lists are null, not empty, when the key is missing; guard before iterating.
         */
        @SerializedName("prepare_background_video_list")
        public List<PrePareBackGroundVideoItem> prepare_background_video_list;
        @SerializedName("prepare_barrage_list")
        public List<PrePareBarrageItem> prepare_barrage_list;
        @SerializedName("is_open_prepare_barrage")
        public boolean is_open_prepare_barrage;
        @SerializedName("join_room_pop_error")
        public LiveRoomPopErrorBean join_room_pop_error;
        @SerializedName("has_join_qualification")
        public boolean has_join_qualification;
        @SerializedName("show_team_data_icon")
        public boolean show_team_data_icon;
        @SerializedName("ticket_invite_h5_url")
        public String ticket_invite_h5_url;
        @SerializedName("activity_h5_item")
        public LiveActivityH5Bean activity_h5_item;
        @SerializedName("show_agent_product")
        public boolean show_agent_product;
        /*公告*/
        @SerializedName("notice_arr")
        public List<LiveNoticeBean> notice_arr;
        /*直播结束的提示*/
        @SerializedName("close_message")
        public String close_message;
    }

    /**
     * Counters as text; each may be null if its key is absent.
     */
    public static class StatBean {
        @SerializedName("like_num")
        public String like_num;
        @SerializedName("online_num")
        public String online_num;
        @SerializedName("user_num")
        public String user_num;
    }

    public static class PullParamsBean {
        @SerializedName("fluent")
        public String fluent;
        @SerializedName("sd")
        public String sd;
        @SerializedName("hd")
        public String hd;
    }

    public static class PopErrorBean {
        @SerializedName("title")
        public String title;
        @SerializedName("sub_title")
        public String sub_title;
    }

    /**
     * 准直播背景视频；isSel is the local selection, not sent by the server.
     */
    public static class PrePareBackGroundVideoItem {
        @SerializedName("title")
        private String title;
        @SerializedName("video_url")
        private String video_url;
        /**
         * Transient, so Gson neither reads nor writes it: every fresh parse leaves isSel false,
         * and the selection never goes back in JSON.
         */
        private transient boolean isSel;

        public String getTitle() {
            return title;
        }

        public String getVideo_url() {
            return video_url;
        }

        public boolean isSel() {
            return isSel;
        }

        /**
         * Only mutator of the item; the selection lives on this object, so a re-fetched list loses
         * it.
         */
        public void setSel(boolean sel) {
            isSel = sel;
        }
    }

    /**
     * 准直播弹幕
     */
    public static class PrePareBarrageItem {
        @SerializedName("barrage_content")
        private String barrage_content;

        public String getBarrage_content() {
            return barrage_content;
        }
    }
}
