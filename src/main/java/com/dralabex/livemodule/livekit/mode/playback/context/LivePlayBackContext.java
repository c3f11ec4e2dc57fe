/*
 * Holds the state of one playback room as public fields and binds the playback view, presenter and
 * interactor through LiveBaseDataContext. saveLiveDetailBean copies the server's
 * LivePlayBackDetailBean into these fields and fills defaults when the anchor or play URL is
 * missing. The view later reads these fields to fill the title, video and input areas. getControl
 * and shopManager each create a control-state holder or a product-list holder on first use and
 * return it for as long as this context lives.
 */
package com.dralabex.livemodule.livekit.mode.playback.context;

import com.dralabex.baselibrary.utils.EncryptUtil;
import com.dralabex.livemodule.livebean.LivePlayBackDetailBean;
import com.dralabex.livemodule.livebean.activityh5.LiveActivityH5Bean;
import com.dralabex.livemodule.livebean.roomerror.LiveRoomPopErrorBean;
import com.dralabex.livemodule.livekit.common.mvp.context.LiveBaseDataContext;
import com.dralabex.livemodule.livekit.mode.playback.context.control.LivePlayBackControlManager;
import com.dralabex.livemodule.livekit.mode.playback.context.shop.LivePlayBackShopDataManager;
import com.dralabex.livemodule.livekit.mode.playback.impview.LivePlayBackImpView;
import com.dralabex.livemodule.livekit.mode.playback.interactor.LivePlayBackInteractor;
import com.dralabex.livemodule.livekit.mode.playback.presenter.LivePlayBackPresenter;
import com.google.gson.annotations.SerializedName;

/**
 * 回播上下文
 */
public class LivePlayBackContext extends LiveBaseDataContext<LivePlayBackImpView, LivePlayBackPresenter, LivePlayBackInteractor> {
    /**
     * The SerializedName keys follow the server's field names, so Gson can map those keys onto
     * these fields.
     */
    @SerializedName("room_id")
    public String liveId;//直播间ID
    @SerializedName("anchor_no")
    public String anchor_no;//主播编号
    @SerializedName("customer_id")
    public String customer_id;//客户ID
    @SerializedName("nick_name")
    public String nick_name;//昵称
    @SerializedName("headimgurl")
    public String headimgurl;//头像
    @SerializedName("is_follow")
    public boolean is_follow;//用户是否关注主播
    @SerializedName("is_anchor")
    public boolean is_anchor;//用户是否为主播
    @SerializedName("cover_image")
    public String cover_image;//直播间封面图
    @SerializedName("has_join_qualification")
    public boolean has_join_qualification;//是否拥有加入直播间的资格
    @SerializedName("join_room_pop_error")
    public LiveRoomPopErrorBean join_room_pop_error;//后台根据场景获取的不能直播弹窗对象
    @SerializedName("play_url")
    public String play_url;//播放地址
    @SerializedName("screen_mode")
    public String screen_mode;//视频模式

    @SerializedName("show_agent_product")
    public boolean show_agent_product;//true显示，false不显示
    @SerializedName("introduction")
    public String introduction;//直播公告str
    @SerializedName("show_team_data_icon")
    public boolean show_team_data_icon;//是否显示战队图标
    @SerializedName("ticket_invite_h5_url")
    public String ticket_invite_h5_url;//邀请好友获券 链接
    @SerializedName("activityH5Item")
    public LiveActivityH5Bean activityH5Item;//活动对象
    @SerializedName("playback_num")
    public String playback_num;//观看人数


    private LivePlayBackShopDataManager mLiveShopDataManager;

    /**
     * Created on the first call and reused afterwards, so callers get the same non-null instance
     * each time.
     */
    public LivePlayBackControlManager getControl(){
        if (mControlManager==null){
            mControlManager=new LivePlayBackControlManager();
        }
        return mControlManager;
    }


    private LivePlayBackControlManager mControlManager;


    /**
     * 强制获取商品数据管理器
     */
    public LivePlayBackShopDataManager shopManager() {
        // Same pattern as getControl: created once, then returned on every later call.
        if (mLiveShopDataManager == null) {
            mLiveShopDataManager = new LivePlayBackShopDataManager();
        }
        return mLiveShopDataManager;
    }

    /***
     * 保存从服务器返回的直播房间数据
     * @param mLiveDetailBean
     */
    public void saveLiveDetailBean(LivePlayBackDetailBean mLiveDetailBean) {
        //转存数据
        liveId = mLiveDetailBean.data.room_id;
        // Expects mLiveDetailBean and its data to be non-null, or the room_id copy above throws
        // NullPointerException. When anchor is null, the anchor fields become empty strings and
        // is_follow becomes false.
        if (mLiveDetailBean.data.anchor != null) {
            anchor_no = mLiveDetailBean.data.anchor.anchor_no;
            customer_id = mLiveDetailBean.data.anchor.customer_id;
            nick_name = mLiveDetailBean.data.anchor.nick_name;
            headimgurl = mLiveDetailBean.data.anchor.headimgurl;
            is_follow = mLiveDetailBean.data.anchor.is_follow;
        } else {
            anchor_no = "";
            customer_id = "";
            nick_name = "";
            headimgurl = "";
            is_follow = false;
        }
        cover_image = mLiveDetailBean.data.cover_image;

        // show_agent_product and is_anchor later decide what impViewShowPlayer passes to the input
        // module.
        show_agent_product = mLiveDetailBean.data.show_agent_product;
        playback_num =mLiveDetailBean.data.playback_num;
        is_anchor = mLiveDetailBean.data.is_anchor;
        // play_url arrives encrypted and is decoded with EncryptUtil.decryptionRSA using the
        // embedded key string. A null URL becomes an empty string and is not decrypted.
        if (mLiveDetailBean.data.play_url != null) {
            play_url = EncryptUtil.decryptionRSA(mLiveDetailBean.data.play_url, "MIGfMA0GCSqGSIb3DQEBAQUAA4GNADCBiQKBgQDVlMeaLDuVHKAJculgKHvaDv/CFnRWuELkb1kDiF+2IkhUA/QRpu7Fzqe9gTI/+RYbcMa+1kFMhyD9jmmdqM1xiCf1K3QZmJ6Re+5OpkrLXh4jcvB8u2VobLThIMrvk7BCYmorRvBDFYHMHGHWNh1LHMYw9eTaWFjTA7yObxqF1QIDAQAB");
        } else {
            play_url="";
        }
        // The remaining fields are copied as they are and stay null when the server omits them.
        introduction = mLiveDetailBean.data.introduction;
        show_team_data_icon = mLiveDetailBean.data.show_team_data_icon;
        ticket_invite_h5_url = mLiveDetailBean.data.ticket_invite_h5_url;
        activityH5Item = mLiveDetailBean.data.activity_h5_item;
        join_room_pop_error = mLiveDetailBean.data.join_room_pop_error;
        has_join_qualification = mLiveDetailBean.data.has_join_qualification;
        screen_mode = mLiveDetailBean.data.screen_mode;
    }
}
