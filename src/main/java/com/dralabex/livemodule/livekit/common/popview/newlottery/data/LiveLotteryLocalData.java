/*
 * Holds what one lottery popup shows: room and event ids, titles for the coupon, money, package
 * and image results, the coupon list, error texts, server time, a countdown and an image link,
 * filled by Gson from the keys named in @SerializedName. The unannotated lotteryState and
 * lotteryPage are read and written through accessors; the dialog reads lotteryPage to pick its
 * result view and sets lotteryState before each refresh.
 */
package com.dralabex.livemodule.livekit.common.popview.newlottery.data;

import com.dralabex.livemodule.livebean.lottery.LiveLotteryCouponsBean;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class LiveLotteryLocalData {

    private int  lotteryState  ;

    public String lottery_type ;

    @SerializedName("room_id")
    public String room_id ;

    @SerializedName("event_id")
    public String event_id ;

    @SerializedName("couponTitle")
    public String couponTitle; //优惠券标题

    @SerializedName("moneyTitle")
    public String moneyTitle; //金币或者余额标题

    @SerializedName("packageTitle")
    public String packageTitle; //礼包标题

    @SerializedName("coupons")
    public List<LiveLotteryCouponsBean> coupons; // 券集合

    @SerializedName("errTitle")
    public String errTitle; // 错误大标题

    @SerializedName("errSubTitle")
    public String errSubTitle; // 错误小标题

    @SerializedName("serviceErrMsg")
    public String serviceErrMsg; // 服务器异常

    @SerializedName("time")
    public String time; // 当前服务器时间

    /**
     * A primitive long, so it reads 0 when the JSON leaves it out.
     */
    @SerializedName("countDownTime")
    public long countDownTime; // 倒计时count

    @SerializedName("otherTitle")
    public String otherTitle; // 图片标题

    @SerializedName("otherImage")
    public String otherImage; // 图片链接

    public int getLotteryState() {
        return lotteryState;
    }

    public void setLotteryState(int lotteryState) {
        this.lotteryState = lotteryState;
    }

    /**
     * Defaults to 0, so data whose page is never set shows the image view.
     */
    private int  lotteryPage ;   //0  --- 图片  ，  1 ---  余额， 2--- 单卷  3--- 多卷  4 ---礼包

    public int getLotteryPage() {
        return lotteryPage;
    }

    public void setLotteryPage(int lotteryPage) {
        this.lotteryPage = lotteryPage;
    }


}
