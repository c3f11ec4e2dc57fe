/*
 * Shared constants: Chinese prompt texts for lottery results and for network or server failures, a
 * list page size of 10, and a dialog background dim of 0.4.
 */
package com.dralabex.livemodule.livekit.common.constants;

public class LiveConstants {

    public static final String LOTTERY_SUCCESS_STR = "恭喜您获得奖品～";//领取抽奖弹窗
    public static final String LOTTERY_OPEN_SUCCESS = "恭喜您中奖啦";//抽奖开奖后提示
    public static final String WEB_FAILED_STR = "网络异常";
    public static final String WEB_FAILED_RESET_STR = "网络异常,点击重试";
    public static final String SERVICE_FAILED_STR = "服务器数据异常";

    /**************************直播间常量定义 开始********************************/
    public static final int LIVE_PAGE_SIZE = 10;//列表分页
    public static final float LIVE_DIALOG_DIM = 0.4f;//弹窗背景暗度
    /**************************直播间常量定义 结束********************************/
}
