/*
 * Holds the string constants naming IM message types and, in the nested LiveMessageCmd interface,
 * the live-room command names. Every member is an implicitly public static final String, so the
 * interface carries no state or logic, only fixed identifiers. Several command names differ from
 * their values (the like command's value is refresh_stat), so code should match on the value.
 */
package com.dralabex.livemodule.livelib.im.msgenums;

/**
 * 消息类型
 */
public interface LiveMessageType {
    /**
     * The C2C prefix marks point-to-point types and its absence marks group types, and each pair
     * splits into a Text and a Cmd variant; string matches are exact and case-sensitive, so
     * renaming a value changes every comparison made against it.
     */
    String NORMAL_C2C_MESSAGE = "CustomC2CTextMsg";//点对点普通文本信息
    String CUSTOM_C2C_MESSAGE = "CustomC2CCmdMsg";//点对点命令信息
    String NORMAL_GROUP_MESSAGE = "CustomTextMsg";//群组普通文本信息
    String CUSTOM_GROUP_MESSAGE = "CustomCmdMsg";//群组命令信息

    /***
     * 直播间IM命令
     */
    interface LiveMessageCmd {
        //进入直播间
        String LIVE_ENTER_ROOM_CMD = "enter_room";
        //退出直播间
        String LIVE_QUIT_ROOM_CMD = "quit_room";
        //关闭直播间
        String LIVE_CLOSE_CMD = "close_room";
        //主播关闭直播间
        String LIVE_MASTER_CLOSE_LIVE_CMD = "master_close_room";
        //点赞
        String LIVE_LIKE_CMD = "refresh_stat";
        //公告
        String LIVE_NOTICE_CMD = "refresh_notice";
        //提示
        String LIVE_TIP_CMD = "tip";
        //显示横幅
        String LIVE_SHOW_BANNER_CMD = "show_banner";
        //隐藏横幅
        String LIVE_HIDDEN_BANNER_CMD = "hidden_banner";
        //显示背景
        String LIVE_SHOW_BACKGROUND_CMD = "show_background";
        //隐藏背景
        String LIVE_HIDDEN_BACKGROUND_CMD = "hidden_background";
        //刷新库存
        String LIVE_MOD_REFRESH_PRODUCT_CMD = "refresh_product_stock";
        //修改抽奖活动
        String LIVE_MOD_LOTTERY_EVENT_CMD = "modify_event";
        //删除抽奖活动
        String LIVE_DEL_LOTTERY_EVENT_CMD = "remove_event";
        //添加抽奖活动
        String LIVE_ADD_LOTTERY_EVENT_CMD = "add_new_event";
        //定时抽奖
        String LIVE_TIMED_CMD = "timed_lottery";
        //手工抽奖
        String LIVE_MANUAL_CMD = "manual_lottery";
        //抽奖客户
        String LIVE_LOTTERY_CUSTOMER_LIST_CMD = "event_lottery_customer_list";
        //普通禁言
        String LIVE_CUSTOMER_SHUT_UP_CMD = "customer_shut_up";
        //解除普通禁言
        String LIVE_CANCEL_CUSTOMER_SHUT_UP_CMD = "cancel_customer_shut_up";
        //全局禁言
        String LIVE_GLOBAL_SHUT_UP_CMD = "global_shut_up";
        //解除全局禁言
        String LIVE_CANCEL_SHUT_UP_CMD = "cancel_shut_up";
        //拉黑
        String LIVE_ADD_BLACK_CMD = "add_black";
        //刷新直播间数据
        String LIVE_REFRESH_ROOM_DATA_CMD = "refresh_room_stat";
        //领取奖品
        String LIVE_C2C_RECEIVE_LOTTERY_CMD = "receive_lottery";
        //中奖公告
        String LIVE_WINNER_NOTICE_CMD = "winner_notice";
        //产品讲解自定义命令消息
        String LIVE_SHOP_EXPLAIN_CMD = "shop_explain";
    }
}
