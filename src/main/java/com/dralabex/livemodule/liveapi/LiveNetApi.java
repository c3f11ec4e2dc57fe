/*
 * Declares the live-room HTTP endpoints as a Retrofit interface: each method maps to one path and
 * returns an RxJava Observable, which sends its request only when subscribed. POST methods take a
 * RequestBody the caller has already serialized, GET methods take plain query strings, and the
 * report upload sends a list of multipart parts. Each response is parsed into the bean named in
 * the signature; endpoints returning CommonBaseBean carry only the shared status fields. Query
 * values are passed as strings, and Retrofit leaves out a query parameter whose value is null.
 */
package com.dralabex.livemodule.liveapi;

import com.dralabex.baselibrary.bean.goods.ReportBean;
import com.dralabex.baselibrary.bean.goods.ShareBean;
import com.dralabex.baselibrary.bean.personal.UploadImgBean;
import com.dralabex.common.bean.base.CommonBaseBean;
import com.dralabex.livemodule.livebean.LiveDetailBean;
import com.dralabex.livemodule.livebean.LiveEndBean;
import com.dralabex.livemodule.livebean.LivePlayBackDetailBean;
import com.dralabex.livemodule.livebean.LiveShopListBean;
import com.dralabex.livemodule.livebean.activecenter.LiveActiveCenterListBean;
import com.dralabex.livemodule.livebean.activecenter.LiveActiveCenterPrizeListBean;
import com.dralabex.livemodule.livebean.focus.LiveFocusBean;
import com.dralabex.livemodule.livebean.lottery.LiveLotteryReceiveBean;
import com.dralabex.livemodule.livebean.lottery.LiveMasterOpenLyBean;
import com.dralabex.livemodule.livebean.shutblack.LiveShutUpListBean;
import com.dralabex.livemodule.livebean.userinfo.LiveMasterCardBean;
import com.dralabex.livemodule.livebean.winlist.LiveWinActiveListBean;

import java.util.List;

import io.reactivex.Observable;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Query;

/**
 * The live room API. Bodies are JSON built by the callers (room_id, uid, page, ...).
 */
public interface LiveNetApi {

    // 直播间详情（观众进房）
    @POST("/v1/live/room/detail")
    Observable<LiveDetailBean> fetchRoomDetail(@Body RequestBody body);

    // 主播开播
    @POST("/v1/live/room/open")
    Observable<LiveDetailBean> materOpenRoom(@Body RequestBody body);

    // 主播结束直播
    @POST("/v1/live/room/close")
    Observable<LiveEndBean> closeLive(@Body RequestBody body);

    // 预约直播，返回进房资格
    @POST("/v1/live/room/reserve")
    Observable<LiveDetailBean> orderLive(@Body RequestBody body);

    // 取消预约
    @POST("/v1/live/room/reserve/cancel")
    Observable<CommonBaseBean> cancelOrderLive(@Body RequestBody body);

    // 评论敏感词过滤
    @POST("/v1/live/room/comment/filter")
    Observable<CommonBaseBean> filteComment(@Body RequestBody body);

    // 关注/取消关注主播
    @POST("/v1/customer/follow/set")
    Observable<LiveFocusBean> changeFocusStatus(@Body RequestBody body);

    // 上报点赞、观看人数
    @POST("/v1/live/room/stat/update")
    Observable<CommonBaseBean> refreshRoomDetail(@Body RequestBody body);

    // 观看时长抽奖领取
    @POST("/v1/live/lottery/duration/receive")
    Observable<LiveLotteryReceiveBean> userCountDownReceiveReward(@Body RequestBody body);

    // 手动、定时抽奖领取
    @POST("/v1/live/lottery/receive")
    Observable<LiveLotteryReceiveBean> userManualAndTimingReceiveReward(@Body RequestBody body);

    // 主播开奖
    @POST("/v1/live/lottery/open")
    Observable<LiveMasterOpenLyBean> masterOpenReward(@Body RequestBody body);

    // 中奖名单
    @GET("/v1/live/lottery/win/list")
    Observable<LiveWinActiveListBean> getLotteryWinActiveList(@Query("room_id") String room_id, @Query("anchor_id") String anchor_id);

    // 直播分享信息
    @POST("/v1/live/room/share")
    Observable<ShareBean> getLivingShare(@Body RequestBody body);

    /**
     * Tells the server the current user has joined the room's IM group. The caller builds the
     * body, and the reply holds only the base status, so success must be read from those fields.
     */
    @POST("/v1/live/room/im/join")
    Observable<CommonBaseBean> imJoin(@Body RequestBody body);

    /**
     * Counterpart of imJoin for leaving the IM group; it takes the same kind of caller-built body
     * and also returns only the base status.
     */
    @POST("/v1/live/room/im/leave")
    Observable<CommonBaseBean> imLeave(@Body RequestBody body);

    // 主播名片
    @POST("/v1/live/anchor/card")
    Observable<LiveMasterCardBean> getMasterCard(@Body RequestBody body);

    // 直播间商品列表
    @POST("/v1/live/room/product/list")
    Observable<LiveShopListBean> getShopList(@Body RequestBody body);

    // 讲解商品
    @POST("/v1/live/room/product/explain")
    Observable<LiveShopListBean> explainProduct(@Body RequestBody body);

    // 下架商品
    @POST("/v1/live/room/product/delete")
    Observable<LiveShopListBean> deleteProduct(@Body RequestBody body);

    // 禁言名单
    @POST("/v1/live/room/shut_up/list")
    Observable<LiveShutUpListBean> getShutUpList(@Body RequestBody body);

    // 解除禁言
    @POST("/v1/live/room/shut_up/remove")
    Observable<CommonBaseBean> removeShutUp(@Body RequestBody body);

    // 黑名单
    @POST("/v1/live/room/blacklist/list")
    Observable<LiveShutUpListBean> getBlackList(@Body RequestBody body);

    // 移出黑名单
    @POST("/v1/live/room/blacklist/remove")
    Observable<CommonBaseBean> removeBlack(@Body RequestBody body);

    // 回放详情
    @GET("/v1/live/playback/detail")
    Observable<LivePlayBackDetailBean> fetchPlayBackRoomDetail(@Query("room_id") String room_id);

    // 举报分类
    @GET("/v1/live/report/category")
    Observable<ReportBean> getReportCategory();

    // 提交举报
    @POST("/v1/live/report/submit")
    Observable<CommonBaseBean> submitReport(@Body RequestBody body);

    // 上传举报图片
    @Multipart
    @POST("/v1/live/report/upload")
    Observable<UploadImgBean> uploadImage(@Part List<MultipartBody.Part> files);

    // 活动中心
    @GET("/v1/live/event/list")
    Observable<LiveActiveCenterListBean> applyForLiveActiveCenter(@Query("page") String page, @Query("page_size") String page_size);

    // 活动中心 我的奖品
    @GET("/v1/live/event/prize/list")
    Observable<LiveActiveCenterPrizeListBean> applyForLiveActiveCenterPrize(@Query("page") String page, @Query("page_size") String page_size);
}
