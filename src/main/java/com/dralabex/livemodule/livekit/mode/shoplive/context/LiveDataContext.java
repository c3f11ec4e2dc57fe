/*
 * Holds the state of one shop live room: stream URLs, room status, counters, chat restrictions and
 * pre-live content. saveLiveDetailBean stores a LiveDetailBean and hands it to a LiveDataManager,
 * created on first save, which converts the bean's values and writes them into the public fields
 * here. Control, lottery and shop state live in separate managers, each created on first access
 * and reused afterwards. Fields the bean does not fill, such as liveId, must be set by callers
 * before saving, because the lottery lookup during the save reads liveId.
 */
package com.dralabex.livemodule.livekit.mode.shoplive.context;

import android.support.annotation.NonNull;

import com.dralabex.livemodule.livebean.LiveDetailBean;
import com.dralabex.livemodule.livebean.LiveEndBean;
import com.dralabex.livemodule.livebean.LiveExplainProductBean;
import com.dralabex.livemodule.livebean.activityh5.LiveActivityH5Bean;
import com.dralabex.livemodule.livebean.roomerror.LiveRoomPopErrorBean;
import com.dralabex.livemodule.livebean.userinfo.LiveAnchorInfo;
import com.dralabex.livemodule.livekit.common.mvp.context.LiveBaseDataContext;
import com.dralabex.livemodule.livekit.mode.shoplive.context.control.LiveControlManager;
import com.dralabex.livemodule.livekit.mode.shoplive.context.data.LiveDataManager;
import com.dralabex.livemodule.livekit.mode.shoplive.context.lottery.LiveLotteryDataManager;
import com.dralabex.livemodule.livekit.mode.shoplive.context.shop.LiveShopDataManager;
import com.dralabex.livemodule.livekit.mode.shoplive.impview.LiveImpView;
import com.dralabex.livemodule.livekit.mode.shoplive.interactor.LiveInteractor;
import com.dralabex.livemodule.livekit.mode.shoplive.presenter.LivePresenter;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class LiveDataContext extends LiveBaseDataContext<LiveImpView, LivePresenter, LiveInteractor> {


    /*主播信息*/
    private LiveAnchorInfo anchor;

    private LiveDetailBean liveDetailBean;
    /**
     * Null until the first saveLiveDetailBean.
     */
    public LiveDetailBean getLiveDetailBean() {
        return liveDetailBean;
    }

    /**
     * Created on first call and the same instance is returned afterwards, so flags set through it
     * persist for this context.
     */
    public LiveControlManager getControl() {
        if (mLiveControlManager == null) {
            mLiveControlManager = new LiveControlManager();
        }
        return mLiveControlManager;
    }

    /**
     * Same lazy pattern; the save writes the lottery lists and error texts into this instance, so
     * it exists after any save.
     */
    public LiveLotteryDataManager lotteryManager() {
        if (mLiveLotteryDataManager == null) {
            mLiveLotteryDataManager = new LiveLotteryDataManager();
        }
        return mLiveLotteryDataManager;
    }

    public LiveShopDataManager shopManager() {
        if (mLiveShopDataManager == null) {
            mLiveShopDataManager = new LiveShopDataManager();
        }
        return mLiveShopDataManager;
    }

    private LiveDataManager mLiveDataManager;
    private LiveControlManager mLiveControlManager;
    private LiveLotteryDataManager mLiveLotteryDataManager;
    private LiveShopDataManager mLiveShopDataManager;

    //当前需要拉流的地址
    public String currentPullUrl;//拉流地址
    /**
     * After a save, currentPullUrl equals pull_hd_url, and the three quality URLs already include
     * the decrypted pull parameters when the bean carried them.
     */
    @SerializedName("pull_fluent_url")
    public String pull_fluent_url;//流畅
    @SerializedName("pull_sd_url")
    public String pull_sd_url;//超清
    @SerializedName("pull_hd_url")
    public String pull_hd_url;//高清
    @SerializedName("push_url")
    public String push_url;//推流

    /**
     * Reset to 1 by every save, whatever the bean holds.
     */
    @SerializedName("im_status")
    public Integer im_status = 1;

    /**
     * Parsed from the bean's string status, so a non-numeric value makes the save throw.
     */
    @SerializedName("live_status")
    /*直播状态*/
    public int live_status;

    @SerializedName("liveId")
    public String liveId;

    @SerializedName("customer_id")
    public String customer_id = "";

    /**
     * The like, online and user counts keep their previous values when the bean has no stat block.
     */
    @SerializedName("like_num")
    public Integer like_num = 0;

    @SerializedName("online_num")
    public Integer online_num = 0;

    @SerializedName("user_num")
    public Integer user_num = 0;

    /**
     * Set to 0 when the bean omits the refresh interval.
     */
    @SerializedName("refresh_stat_second")
    public int refresh_stat_second;

    @SerializedName("title")
    public String title;

    @SerializedName("cover_image")
    public String cover_image;

    /**
     * Taken from the anchor's fans count, or 0 when the anchor or its count is missing.
     */
    @SerializedName("fans_num")
    public Integer fans_num = 0;

    @SerializedName("shopAlertCount")
    public Integer shopAlertCount = 0;

    @SerializedName("im_room_id")
    public String im_room_id;

    //直播内容审核
    @SerializedName(" is_content_check")
    public boolean is_content_check;

    /**
     * Copied from the bean's is_anchor value and tested by isMaster.
     */
    @SerializedName("userType")
    public int userType;

    /*黑屏播放内容*/
    @SerializedName("black_message")
    public String black_message;

    /*explain_product 讲解商品*/
    @SerializedName("explain_product")
    public LiveExplainProductBean explain_product;

    @SerializedName("show_banner")
    public String show_banner;

    @SerializedName("end_at")
    public String end_at;

    /*用户是否被拉黑*/
    @SerializedName("is_in_blacklist")
    public boolean is_in_blacklist;

    /*是否全体禁言*/
    @SerializedName("is_global_shut_up")
    public boolean is_global_shut_up;

    /*是否被禁言*/
    @SerializedName("is_customer_shut_up")
    public boolean is_customer_shut_up;

    /*直播间滤镜 背景图片*/
    @SerializedName("background_img")
    public String backgroundImg;

    /**
     * 是否已预约
     */
    @SerializedName("is_reserve")
    public boolean isReserve;

    /*准备直播开始时间*/
    @SerializedName("start_at")
    public String start_at;

    /*是否开启准直播弹幕*/
    @SerializedName("is_open_prepare_barrage")
    public boolean is_open_prepare_barrage;

    /* count_down_second 预估开始还有多久开始；*/
    @SerializedName("count_down_second")
    public Integer count_down_second = 0;

    /**
     * Empty string rather than null after a save when the bean has no image; the video and barrage
     * lists below become empty lists instead of null.
     */
    @SerializedName("prepare_background_image")
    public String prepareBackgroundImage;

    @SerializedName("prepare_background_video_list")
    public List<LiveDetailBean.PrePareBackGroundVideoItem> prepareBackgroundVideoList;

    @SerializedName("prepare_barrage_list")
    public List<LiveDetailBean.PrePareBarrageItem> prepare_barrage_list;

    @SerializedName("isShowList")
    public boolean isShowList;

    @SerializedName("join_room_pop_error")
    public LiveRoomPopErrorBean join_room_pop_error;

    /**
     * 是否有进入直播间的资格
     */
    @SerializedName("has_join_qualification")
    public boolean has_join_qualification;

    @SerializedName("liveEndBean")
    public LiveEndBean liveEndBean;

    @SerializedName("show_team_data_icon")
    public boolean show_team_data_icon;

    @SerializedName("ticket_invite_h5_url")
    public String ticket_invite_h5_url;

    /**
     * H5活动信息
     */
    @SerializedName("activityH5Item")
    public LiveActivityH5Bean activityH5Item;

    /**
     * 是否展示代卖商品
     */
    @SerializedName("show_agent_product")
    public boolean show_agent_product;


    /**
     * True only when userType is exactly 1; the default 0 before any save gives false.
     */
    public boolean isMaster(){
        return userType == 1;
    }

    /**
     * Reads the stored bean, so saveLiveDetailBean must have run first; the anchor is cached on
     * the first call and that same object is returned even after a later save brings a new bean.
     */
    public LiveAnchorInfo getAnchor() {
        if(anchor == null)
            anchor = getLiveDetailBean().data.anchor;
        return anchor;
    }

    /**
     * The bean is stored before the copy starts, so getLiveDetailBean already returns it while the
     * manager fills the other fields.
     */
    public void saveLiveDetailBean(@NonNull LiveDetailBean liveDetailBean) {
        if (mLiveDataManager == null) {
            mLiveDataManager = new LiveDataManager(this);
        }
        this.liveDetailBean = liveDetailBean;
        mLiveDataManager.saveLiveDetailBean(liveDetailBean);
    }

    @Override
    public void onDestroy() {
    }

}
